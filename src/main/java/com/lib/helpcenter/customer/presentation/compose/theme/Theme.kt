package com.lib.helpcenter.customer.presentation.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Only these roles are set; every other role keeps Material 3's light defaults.
 */
private val HelpCenterColors = lightColorScheme(
    primary = cyber_yellow,
    onPrimary = raisin_black,
    secondary = green_secondary,
    background = background,
    onBackground = eerie_black,
    surface = white,
    onSurface = eerie_black,
    error = tart_orange,
    outline = separator
)

/**
 * The help center's light Material 3 theme: yellow bars and buttons on a light grey page.
 */
@Composable
fun CustomerHelpCenterTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = HelpCenterColors, content = content)
}
