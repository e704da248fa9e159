/*
 * Shared Compose building blocks and helpers for the help-center customer screens: fixed-style
 * text, pill-shaped yellow buttons, a dismissible message dialog, a bottom-sheet alert, loading
 * indicators, toasts and timestamp formatting. The dialog and the bottom-sheet alert both put an
 * AppButton inside their own layouts, and their dismiss callbacks go back to the caller, who owns
 * any visibility flag. Error handling builds on toast: it shows the server message and then runs a
 * follow-up action unless the response was a 401. Both date helpers parse the same UTC ISO-8601
 * pattern with milliseconds, and both return an empty string instead of throwing when parsing
 * fails.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.lib.helpcenter.customer.utils

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.weltedor.consumer.R
import com.lib.helpcenter.common.data.model.response.Data
import com.lib.helpcenter.common.data.model.response.HCErrorResponse
import com.lib.helpcenter.customer.presentation.compose.theme.background
import com.lib.helpcenter.customer.presentation.compose.theme.cyber_yellow
import com.lib.helpcenter.customer.presentation.compose.theme.eerie_black
import com.lib.helpcenter.customer.presentation.compose.theme.raisin_black
import com.lib.helpcenter.customer.presentation.compose.theme.transparent
import com.lib.helpcenter.customer.presentation.compose.theme.white
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * Horizontal inset of 20dp, shared by the dialog's title and its button row so their left and
 * right edges line up.
 */
val horizontalMargin = 20.dp

// Centers the content horizontally and caps its width at 840dp on wide screens
fun Modifier.supportWideScreen() =
    this.fillMaxSize()
        .background(background)
        .wrapContentWidth(Alignment.CenterHorizontally)
        .widthIn(max = 840.dp)

/**
 * Single-line, bold 18sp title in raisin_black; text longer than the available width is cut off
 * with an ellipsis.
 */
@Composable
fun ToolbarTitle(text: String) {
    Text(
        text = text, style = TextStyle(
            color = raisin_black,
            fontSize = 18.sp,
            fontWeight = FontWeight(700),
            fontFamily = FontFamily(Font(R.font.montserrat_bold))
        ), overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Top-level mutable holder that starts as null. It is a plain var, not Compose state, so assigning
 * to it never triggers recomposition.
 */
var orderr: Data? = null


/**
 * Draws nothing unless showDialog is true, so the caller must keep that flag and set it to false
 * inside onDismiss. A tap outside the dialog, a back press and the button all lead to the same
 * onDismiss.
 */
@Composable
fun CustomStyledDialog(text: String, showDialog: Boolean = false, onDismiss: () -> Unit) {
    if (showDialog) {
        Dialog(
            onDismissRequest = onDismiss, // Close dialog when clicking outside
        ) {
            Box(
                modifier = Modifier.background(
                    color = white,
                    shape = RoundedCornerShape(10.dp)
                )
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(20.dp))

                    // Title text
                    Text(
                        text = text,
                        modifier = Modifier.padding(horizontal = horizontalMargin),
                        style = TextStyle(
                            color = eerie_black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(R.font.montserrat_semibold))
                        )
                    )

                    Spacer(modifier = Modifier.height(30.dp))
                    Box(modifier = Modifier.padding(horizontal = horizontalMargin)) {
                        AppButton(btnText = "Check request status",
                            onClick = { onDismiss() })
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
        }
    }
}

/**
 * A message sheet that slides up by itself when it first appears. Swiping is turned off, so the Ok
 * button is the only way to close it.
 */
@Composable
fun BottomSheetAlert(
    title: String = "",
    msg: String,
    onClick: () -> Unit
) {

    val coroutineScope = rememberCoroutineScope()
    // Starts collapsed so the expand call below shows the sheet animating up instead of appearing
    // already open.
    val sheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)

    // Keyed on Unit, so the sheet expands once each time this composable enters composition, and
    // not again on recomposition.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            sheetState.expand()
        }
    }
    // Both backgrounds are transparent and the body lambda is empty, so only the sheet itself
    // shows over the caller's screen.
    BottomSheetScaffold(
        sheetContent = {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .background(white)
                    .padding(20.dp),
                horizontalAlignment = Alignment.Start
            ) {

                // When the title is empty, both the title and the space below it are skipped, and
                // the message starts at the top padding.
                if (title.isNotEmpty()) {
                    Text(
                        text = title,
                        style = TextStyle(
                            color = raisin_black,
                            fontSize = 18.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(R.font.montserrat_semibold))
                        )
                    )
                    // Vertical padding of 16dp on an empty Spacer adds 16dp above and 16dp below,
                    // which makes a 32dp gap.
                    Spacer(modifier = Modifier.padding(vertical = 16.dp))
                }

                Text(
                    text = msg,
                    style = TextStyle(
                        color = raisin_black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.opensans_regular))
                    )
                )

                // Same technique as above: 20dp each side gives a 40dp gap before the button.
                Spacer(modifier = Modifier.padding(vertical = 20.dp))

                AppButton(
                    btnText = "Ok",
                    onClick = {
                        coroutineScope.launch {
                            // Collapse runs in a launched coroutine, so onClick below is called
                            // right away, without waiting for the sheet animation to finish.
                            sheetState.collapse()
                        }
                        onClick()
                    }
                )

            }
        },
        scaffoldState = scaffoldState,
        sheetGesturesEnabled = false,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetElevation = 12.dp,
        sheetBackgroundColor = transparent,
        backgroundColor = transparent
    ) {
    }
}

/**
 * Full-width, pill-shaped button in cyber_yellow. The label colour is set on the Text itself, so
 * it stays raisin_black even when isEnabled is false; the container uses Material3's default
 * disabled colour.
 */
@Composable
fun AppButton(btnText: String, isEnabled: Boolean = true, onClick: () -> Unit) {
    Box(contentAlignment = Alignment.Center) {
        Button(
            onClick = onClick, modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            shape = RoundedCornerShape(50.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = cyber_yellow,
                contentColor = raisin_black
            )
        ) {

            Text(
                text = btnText,
                style = TextStyle(
                    color = raisin_black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.montserrat_semibold))
                ),
                maxLines = 1
            )
        }
    }
}

/**
 * Compact button whose width follows its label. Content padding is zero, so the Text's 32dp
 * horizontal padding alone sets the side spacing, and the height is at least 32dp.
 */
@Composable
fun AppButtonWrapAndSleek(
    btnText: String,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .defaultMinSize(minHeight = 32.dp),
        shape = RoundedCornerShape(50.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = cyber_yellow,
            contentColor = eerie_black
        ),
        contentPadding = PaddingValues(0.dp)) {
        Text(
            text = btnText, modifier = Modifier.padding(horizontal = 32.dp),
            style = TextStyle(
                color = raisin_black,
                fontSize = 12.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.montserrat_semibold))
            ),
            maxLines = 1
        )
    }
}

/**
 * Fills its parent and centres an 80dp spinner, so it should be placed in a container that already
 * has the size it should cover.
 */
@Composable
fun Loader() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(80.dp), color = cyber_yellow)
    }
}

/**
 * Blocking progress dialog. A tap outside is ignored, while a back press still calls onDismiss
 * because the default dialog properties keep back dismissal on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CircularProgressDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = {
            onDismiss()
        },
        properties = DialogProperties(
            dismissOnClickOutside = false
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
}

/**
 * Shows the message for Toast.LENGTH_LONG; the context must be able to show a toast.
 */
fun toast(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
}

/**
 * The toast is shown first whenever message is non-null. A 401 in either statusCode or code then
 * stops here, so action does not run. For example, statusCode 401 with message "x" gives only the
 * toast, while statusCode 500 gives the toast and then action().
 */
fun HCErrorResponse.handle(context: Context, action: () -> Unit = {}) {
    message?.let { toast(context, it) }
    if (statusCode == 401 || code == 401) {
        return
    }
    action()
}

/**
 * Turns a UTC timestamp into a relative label. Any parse failure is caught and returns an empty
 * string.
 */
fun dateCreatedAtToMinAgo(date: String): String {
    try {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        val createdAt = dateFormat.parse(date)?.time ?: 0L
        // Despite its name, timeInSec holds whole elapsed minutes; the next two lines give whole
        // hours and days from the same difference.
        val timeInSec = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - createdAt)
        val timeInHrs = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - createdAt)
        val timeInDays = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - createdAt)
        // Worked values: 30 seconds elapsed gives 0 minutes and "few seconds ago"; 90 minutes
        // gives timeInHrs 1 and "1 hours ago"; 30 hours gives "1 days ago". A timestamp in the
        // future gives a negative count and also lands on "few seconds ago".
        return when {
            timeInSec <= 0 -> "few seconds ago"
            timeInSec < 60 -> "$timeInSec mins ago"
            timeInHrs < 24 -> "$timeInHrs hours ago"
            else -> "$timeInDays days ago"
        }
    } catch (e: Exception) {
        return ""
    }
}

/**
 * Reformats a UTC timestamp for display at a fixed GMT+05:00 offset, with month names in the
 * default locale; any parse failure returns an empty string.
 */
fun formatTicketDate(date: String): String {
    try {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        // Dividing by 1000 here and multiplying back below drops the milliseconds. For example, a
        // parsed value of 1500 ms becomes 1 and is formatted as 1000 ms.
        val createdAt = (dateFormat.parse(date)?.time ?: 0) / 1000
        val dateFormatter = SimpleDateFormat("d MMM, yyyy, h:mm a")
        dateFormatter.timeZone = TimeZone.getTimeZone("GMT+05:00")
        return dateFormatter.format(createdAt * 1000)
    } catch (e: Exception) {
        return ""
    }
}
