/*
 * ARGB colors for the help center theme and screens; the leading byte of each value is alpha.
 */
package com.lib.helpcenter.customer.presentation.compose.theme

import androidx.compose.ui.graphics.Color

val background = Color(0xFFF5F5F5)
val white = Color(0xFFFFFFFF)
val black = Color(0xFF000000)
/**
 * Alpha 00 makes this fully see-through, whatever its RGB part.
 */
val transparent = Color(0x00000000)
val cyber_yellow = Color(0xFFFFD200)
val blond2 = Color(0xFFFFF3B0)
val eerie_black = Color(0xFF1B1B1B)
val raisin_black = Color(0xFF242424)
val disable_text = Color(0xFF9E9E9E)
val green_secondary = Color(0xFF2E9E4F)
val link_blue = Color(0xFF1A6FD8)
val tart_orange = Color(0xFFF2473F)
val separator = Color(0xFFE6E6E6)
val separator2 = Color(0xFFEDEDED)
