/*
 * Builds an item suggestion screen in Jetpack Compose, hosted by an activity that sets its content
 * inside the help-center theme. Images the user picks flow from a system content picker into
 * productsViewModel. The screen reads them back from its galleryImages list and draws a two-column
 * grid with a remove icon on each image. The gallery picker is only launched from the permission
 * launcher's result, so a grant must come before any image can be chosen. A grid helper lays items
 * out eagerly in rows, and a one-shot dialog shows a text resource with a shared pill-shaped
 * button and hands dismissal back to its caller.
 */
package com.weltedor.consumer.screens.itemsuggestion

import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import com.weltedor.consumer.R
import com.weltedor.consumer.screens.base.BaseActivity
import com.lib.helpcenter.customer.presentation.compose.theme.CustomerHelpCenterTheme
import com.lib.helpcenter.customer.presentation.compose.theme.cyber_yellow
import com.lib.helpcenter.customer.presentation.compose.theme.raisin_black
import com.lib.helpcenter.customer.presentation.compose.theme.white

/**
 * The composables here read productsViewModel and call onRemoveImage without qualification, so
 * both must be reachable from this class.
 */
class ItemSuggestionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The whole UI is composed under CustomerHelpCenterTheme, and ScreenContent receives the
        // activity itself.
        setContent {
            CustomerHelpCenterTheme {
                ScreenContent(this)
            }
        }

    }

    @Composable
    fun ImageUploadCard() {
        val context = LocalContext.current

        // GetMultipleContents returns a list of content URIs, which is empty if the user cancels.
        // The list is copied into a mutable list before it is handed to the view model.
        val launcher =
            androidx.activity.compose.rememberLauncherForActivityResult(
                contract =
                androidx.activity.result.contract.ActivityResultContracts
                    .GetMultipleContents()
            ) { uri ->
                productsViewModel.onGalleryUris(uri.toMutableList())
            }
        var showPermissionDialog by remember { mutableStateOf(false) }
        // Only a granted result opens the picker with the image MIME filter; a denial leaves the
        // screen unchanged.
        val requestPermissionLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { isGranted: Boolean ->
                if (isGranted) {
                    // Open the gallery picker once permission is granted
                    launcher.launch("image/*")
                }
            }
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(5.dp),
                colors = CardDefaults.cardColors(
                    containerColor = white
                )
            ) {
                // The permission launcher is passed down rather than the picker launcher, so which
                // permission is requested is decided inside PermissionCardContent.
                PermissionCardContent(requestPermissionLauncher = requestPermissionLauncher)
            }
            Spacer(modifier = Modifier.height(20.dp))
            // The item count and each image come from productsViewModel.galleryImages, so grid
            // index i is list index i. The remove icon passes that same index to onRemoveImage.
            NonlazyGrid(columns = 2, itemCount = productsViewModel.galleryImages.size) { index ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(150.dp)
                        .padding(8.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    AsyncImage(
                        model = productsViewModel.galleryImages[index],
                        contentDescription = null,
                        modifier = Modifier
                            .clip(RoundedCornerShape(10.dp)),
                        contentScale = ContentScale.FillWidth
                    )
                    // The cross icon is aligned to the top-right corner of its cell box, and tint
                    // Unspecified keeps the drawable's own colours.
                    Icon(
                        painter = painterResource(R.drawable.ic_cross_red),
                        contentDescription = "image",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .clickable { onRemoveImage(index) },
                        tint = Color.Unspecified,
                    )
                }
            }
        }

    }

    /**
     * This is a full-width rounded button in the theme's yellow and black. isEnabled defaults to
     * true, and the label is drawn by AppButtonLabel.
     */
    @Composable
    fun AppButton(
        btnText: String,
        isEnabled: Boolean = true,
        onClick: () -> Unit
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                enabled = isEnabled,
                shape = RoundedCornerShape(50.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = cyber_yellow, contentColor = raisin_black
                )
            ) {
                AppButtonLabel(btnText)
            }
        }
    }

    /**
     * The grid is eager: every cell is composed at once rather than on demand as a lazy grid would
     * do. The content lambda receives the item index.
     */
    @Composable
    fun NonlazyGrid(
        columns: Int,
        itemCount: Int,
        modifier: Modifier = Modifier,
        content: @Composable()
        (Int) -> Unit
    ) {
        Column(modifier = modifier) {
            // Rows are itemCount divided by columns, rounded up. With 5 items and 2 columns, 5 / 2
            // gives 2 and 5 mod 2 is 1, so rows becomes 3. With 0 items no rows are drawn.
            var rows = (itemCount / columns)
            if (itemCount.mod(columns) > 0) {
                rows++
            }
            for (rowId in 0 until rows) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    for (columnId in 0 until columns) {
                        // Indices run row by row, so with 2 columns the third row (rowId 2) holds
                        // indices 4 and 5.
                        val itemId = (rowId * columns) + columnId

                        // Each cell takes an equal weight of the row even when it stays empty, so
                        // a lone last item keeps the same width as the others instead of
                        // stretching across the row.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f), contentAlignment = Alignment.TopStart
                        ) {
                            // Cells past itemCount stay as empty boxes; in the 5-item example,
                            // index 5 is skipped and the third row shows one image.
                            if (itemId < itemCount) {
                                content(itemId)
                            }
                        }
                    }
                }
            }
        }

    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SuccessDialog(onDismiss: () -> Unit) {
        // Visibility is local state that starts true. Once either dismissal path sets it false,
        // the dialog stays hidden while this composable remains in the composition, and the caller
        // is told through onDismiss.
        var showDialog by remember { mutableStateOf(true) }
        if (showDialog) {
            AlertDialog(
                onDismissRequest = {
                    showDialog = false
                    onDismiss.invoke()
                },
                properties = DialogProperties(
                    dismissOnClickOutside = false
                )
            ) {
                    Box(
                        modifier = Modifier
                            .wrapContentHeight()
                            .background(
                                color = white, shape = RoundedCornerShape(
                                    20.dp
                                )
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(20.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.item_suggestion_dialog_txt),
                                style = TextStyle(
                                    fontSize = 14.sp,
                                    fontFamily = FontFamily(Font(R.font.opensans_regular)),
                                    fontWeight = FontWeight(400),
                                    color = raisin_black,

                                    )
                            )
                            Spacer(modifier = Modifier.height(20.dp))
                            // The button runs the same two steps as onDismissRequest, so closing
                            // by button or by back press looks the same to the caller.
                            AppButton(btnText = stringResource(R.string.item_suggestion_dialog_btn_txt)) {
                                showDialog = false
                                onDismiss.invoke()
                            }

                        }
                    }
                }

        }
    }

}
