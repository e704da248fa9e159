package com.lib.helpcenter.customer.presentation.helpcenter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.LocalIndication
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weltedor.consumer.R
import com.lib.helpcenter.common.data.model.response.HelpResponse
import com.lib.helpcenter.customer.presentation.compose.theme.eerie_black
import kotlin.math.roundToInt

@Composable
fun CustomUnderlineTabRow(
    tabs: List<HelpResponse>,
    selectedTabIndex: Int,
    onTabClick: (Int) -> Unit,
    underlineColor: Color = Color.Blue,
    underlineHeight: Dp = 1.5.dp,
) {
    val tabPositions = remember { mutableStateOf<List<IntOffset>>(listOf()) }
    val tabSizes = remember { mutableStateOf<List<IntSize>>(listOf()) }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            tabs.forEachIndexed { index, item ->

                val interactionSource = remember { MutableInteractionSource() }
                val indication = LocalIndication.current

                // Sizes and positions are known only after layout, so the first frame has empty
                // lists and no underline. Writing the state below triggers the recomposition that
                // draws it.
                Box(
                    modifier = Modifier
                        .onGloballyPositioned { coordinates ->
                            // Get position and size of each tab
                            val positions = tabPositions.value.toMutableList()
                            // y holds the tab's height, not its vertical position; only x is read
                            // for the underline.
                            val position = IntOffset(
                                x = coordinates.positionInParent().x.roundToInt(),
                                y = coordinates.size.height
                            )
                            // Replacing an existing slot keeps one entry per tab index when a tab
                            // is laid out again.
                            if (index < tabPositions.value.size) {
                                positions[index] = position
                            } else {
                                positions.add(position)
                            }
                            // A new list is assigned so the state change is observed.
                            tabPositions.value = positions

                            val sizes = tabSizes.value.toMutableList()
                            val size =
                                IntSize(coordinates.size.width, coordinates.size.height)

                            if (index < tabSizes.value.size) {
                                sizes[index] = size
                            } else {
                                sizes.add(size)
                            }

                            tabSizes.value = sizes

                        }
                        .clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            onClick = {
                                onTabClick(index)
                            }
                        )
                        .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 6.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // A null text shows as an empty tab. The selected tab switches to the bold
                    // font and weight 700.
                    Text(
                        text = item.text ?: "",
                        modifier = Modifier.wrapContentWidth(),
                        style = TextStyle(
                            color = eerie_black,
                            fontSize = 14.sp,
                            fontWeight = if (index == selectedTabIndex) FontWeight(700) else FontWeight(400),
                            fontFamily = if (index == selectedTabIndex) FontFamily(
                                Font(R.font.montserrat_bold)
                            ) else FontFamily(Font(R.font.opensans_regular))
                        )
                    )
                }
            }
        }

        // Draw the underline below the selected tab
        if (tabPositions.value.isNotEmpty() && tabSizes.value.isNotEmpty()) {
            // getOrNull leaves the underline out when selectedTabIndex is outside the measured
            // tabs.
            val selectedTabPosition = tabPositions.value.getOrNull(selectedTabIndex)
            val selectedTabSize = tabSizes.value.getOrNull(selectedTabIndex)

            if (selectedTabPosition != null && selectedTabSize != null) {
                // This Box sits in the Column under the Row, so only the horizontal offset is
                // needed.
                Box(
                    modifier = Modifier
                        .offset {
                            // The 16.dp matches the tab's start padding, so the underline starts
                            // where the text starts rather than at the tab edge.
                            IntOffset(
                                selectedTabPosition.x + 16.dp.roundToPx(),
                                0
                            )
                        }
                        .width((LocalDensity.current.run { selectedTabSize.width.toDp() }) - 32.dp)
                        .height(underlineHeight)
                        .background(underlineColor)
                )
            }
        }
    }
}
