package com.lib.helpcenter.customer.presentation.helpcenter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lib.helpcenter.customer.presentation.compose.theme.background
import com.lib.helpcenter.customer.presentation.compose.theme.cyber_yellow

// Places a top app bar above its content inside a full-size surface.
@Composable
fun HelpCenterScreen(
    title: String,
    onUpPressed: () -> Unit,
    content: @Composable () -> Unit
) {

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = background
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxSize()
        ) {
            TopAppBar(
                title = { HelpCenterScreenTitle(title = title) },
                navigationIcon = { HelpCenterScreenNavigation(onUpPressed) },
                colors = TopAppBarDefaults.smallTopAppBarColors(containerColor = cyber_yellow)

            )

            // Content sits below the bar and gets no scrolling from this Column.
            content()
        }
    }
}

/**
 * Same layout as HelpCenterScreen, except the top bar can be shown or hidden.
 */
@Composable
fun HelpCenterScreenShimmerEffect(
    title: String, topAppBarVisibility: Boolean,
    onUpPressed: () -> Unit,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = background
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxSize()
        ) {
            // When topAppBarVisibility is false the bar animates out and content, as the next
            // child of the Column, moves up into its space.
            AnimatedVisibility(visible = topAppBarVisibility) {
                // No colors argument here, so this bar uses the TopAppBar default container color
                // rather than cyber_yellow.
                TopAppBar(
                    title = { HelpCenterScreenTitle(title = title) },
                    navigationIcon = { HelpCenterScreenNavigation(onUpPressed) },
                )
            }
            content()
        }
    }
}
