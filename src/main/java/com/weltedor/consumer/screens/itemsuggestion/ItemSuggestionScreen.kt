/*
 * Compose content of the item suggestion screen, driven by the activity's `productsViewModel`.
 * Typing a name stores it and then asks the view model to recompute `isSubmitEnabled`. The submit
 * button sends the suggestion with the stored user's phone number, and `loader` both disables the
 * button and overlays a spinner. Once `productSuggestionResponse` holds any text, the success
 * dialog appears, and its callback finishes the activity. The gallery row first requests the read
 * permission that fits the Android version, and `onRemoveImage` removes a picture by the index
 * shown in the grid.
 */
package com.weltedor.consumer.screens.itemsuggestion

import android.Manifest
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.lib.helpcenter.customer.presentation.compose.theme.cyber_yellow
import com.lib.helpcenter.customer.presentation.compose.theme.disable_text
import com.lib.helpcenter.customer.presentation.compose.theme.raisin_black

/**
 * The item suggestion form: the product's name, pictures of it from the gallery, and a submit
 * button enabled once both are given. A loader covers the form while the suggestion is sent,
 * and the thank-you dialog closes the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenContent(activity: ItemSuggestionActivity) {
    // All form state lives in the view model and is read again on each composition; the only state
    // the screen keeps itself is the scroll position below.
    val viewModel = activity.productsViewModel
    // The context is captured here because the submit click lambda runs outside composition, where
    // `LocalContext` cannot be read.
    val context = LocalContext.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = ComposableSingletons.lambda1,
                navigationIcon = { IconButton(onClick = { activity.finish() }, content = ComposableSingletons.lambda2) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = cyber_yellow),
            )
        },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The column scrolls, so every field and the button stay reachable when the form is
            // taller than the screen.
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                Text(text = stringResource(R.string.lbl_item_suggestion_name), style = labelStyle())
                Spacer(modifier = Modifier.height(8.dp))
                // `onValueChange` must store the new name before calling `getIsSubmitEnabled`, so
                // that the recomputed flag sees the current text and not the previous one.
                OutlinedTextField(
                    value = viewModel.productSuggestionName.value,
                    onValueChange = {
                        viewModel.productSuggestionName.value = it
                        viewModel.getIsSubmitEnabled()
                    },
                    placeholder = ComposableSingletons.lambda3,
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(modifier = Modifier.height(20.dp))
                Text(text = stringResource(R.string.lbl_item_suggestion_images), style = labelStyle())
                Spacer(modifier = Modifier.height(8.dp))
                activity.ImageUploadCard()
                Spacer(modifier = Modifier.height(20.dp))
                // Requiring `!loader` as well blocks a second submit while one is still being
                // sent.
                activity.AppButton(
                    btnText = stringResource(R.string.lbl_item_suggestion_submit),
                    isEnabled = viewModel.isSubmitEnabled && !viewModel.loader,
                ) {
                    // When no user is stored, an empty phone number is sent.
                    viewModel.submitItemSuggestion(context, AppPreferences.getUser()?.phone ?: "")
                }
            }
            // The indicator is a later child of the `Box`, so it draws on top of the form,
            // centred.
            if (viewModel.loader) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = raisin_black)
            }
        }
    }
    // This check sits outside the `Scaffold`, so the dialog shows over the whole screen as soon as
    // any response text arrives.
    if (viewModel.productSuggestionResponse.value.isNotEmpty()) {
        activity.SuccessDialog { activity.finish() }
    }
}

/** Label of the app's rounded buttons. */
@Composable
fun AppButtonLabel(text: String) {
    // Weight 700 makes button labels bolder than the 600 used for field labels.
    Text(
        text = text,
        modifier = Modifier.padding(vertical = 6.dp),
        style = TextStyle(
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.opensans_regular)),
            fontWeight = FontWeight(700),
            color = raisin_black,
        ),
    )
}

/**
 * The "add pictures" row of the upload card. A tap asks for read access to the user's pictures;
 * the launcher opens the gallery once it is granted.
 */
@Composable
fun PermissionCardContent(requestPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>) {
    // `clickable` comes before `padding`, so the touch area includes the 16dp padding around the
    // content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { requestPermissionLauncher.launch(galleryPermission()) }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative; the two texts beside it describe the action.
        Icon(imageVector = Icons.Filled.Add, contentDescription = null, tint = raisin_black)
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Text(text = stringResource(R.string.lbl_item_suggestion_upload), style = labelStyle())
            Text(
                text = stringResource(R.string.lbl_item_suggestion_upload_hint),
                style = TextStyle(fontSize = 12.sp, color = disable_text, fontFamily = FontFamily(Font(R.font.opensans_regular))),
            )
        }
    }
}

/** Drops the picture shown at index of the gallery grid. */
fun ItemSuggestionActivity.onRemoveImage(index: Int) {
    // `getOrNull` turns a stale or out-of-range index into a no-op instead of a crash; the picture
    // is then removed by its uri, not by its position.
    productsViewModel.galleryImages.getOrNull(index)?.let { productsViewModel.removeUri(it) }
}

/**
 * From Android 13 (API 33) gallery images need `READ_MEDIA_IMAGES`; older versions use
 * `READ_EXTERNAL_STORAGE`.
 */
private fun galleryPermission(): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
    else Manifest.permission.READ_EXTERNAL_STORAGE

/**
 * Shared style for the form's section labels; a new `TextStyle` is built on each call.
 */
private fun labelStyle() = TextStyle(
    fontSize = 14.sp,
    fontFamily = FontFamily(Font(R.font.opensans_regular)),
    fontWeight = FontWeight(600),
    color = raisin_black,
)
