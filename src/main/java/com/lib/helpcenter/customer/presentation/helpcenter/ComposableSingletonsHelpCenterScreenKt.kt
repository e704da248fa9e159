/*
 * Holds fixed pieces of Compose UI, each built once with composableLambdaInstance and stored in a
 * val, so callers can pass the same instance as slot content instead of creating a new lambda on
 * every recomposition. None of them read state or parameters, so what they draw depends only on
 * resources and theme colours. Each instance gets its own integer key, and the false argument
 * marks it as untracked. Callers must run each lambda in the scope it declares as its receiver.
 */
package com.lib.helpcenter.customer.presentation.helpcenter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.weltedor.consumer.R
import com.lib.helpcenter.customer.presentation.compose.theme.black
import com.lib.helpcenter.customer.presentation.compose.theme.raisin_black

// Shared composable lambdas used by HelpCenterScreen.
internal object `ComposableSingletons$HelpCenterScreenKt` {
   /**
    * Back-navigation icon tinted black; "Back" is the text accessibility services read for it.
    */
   val lambda_1: @Composable () -> Unit = composableLambdaInstance(596290339, false) @Composable { ->
     Icon(
        painter = painterResource(id = R.drawable.ic_left_arrow_chc),
        contentDescription = "Back",
        tint = black,
    )
  } as @Composable () -> Unit

   /**
    * Takes LazyItemScope as receiver so it can be used directly as a lazy list item; it ignores
    * the scope and only adds a 30.dp vertical gap.
    */
   val lambda_2: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(756669503, false) @Composable { _: LazyItemScope ->
     Spacer(modifier = Modifier.height(30.dp))
  } as @Composable LazyItemScope.() -> Unit

   /**
    * Copy icon with no tint argument, so Icon's default tint applies; lambda_5, lambda_6 and
    * lambda_7 draw the same icon under their own keys.
    */
   val lambda_3: @Composable () -> Unit = composableLambdaInstance(-78768415, false) @Composable { ->
     Icon(
        painter = painterResource(id = R.drawable.ic_copy),
        contentDescription = "copy",
    )
  } as @Composable () -> Unit

   /**
    * Single-line label padded 32.dp on each side, drawn in a RowScope; weight 600 matches the
    * semibold font file loaded from resources.
    */
   val lambda_4: @Composable RowScope.() -> Unit = composableLambdaInstance(1372819410, false) @Composable { _: RowScope ->
    Text(
        "Get help",
        modifier = Modifier.padding(horizontal = 32.dp),
        maxLines = 1,
        style = TextStyle(
            color = raisin_black,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.opensans_semibold)),
            fontWeight = FontWeight(600))
    )
  } as @Composable RowScope.() -> Unit

   /**
    * Draws the same icon as lambda_3 under a separate key.
    */
   val lambda_5: @Composable () -> Unit = composableLambdaInstance(1383974072, false) @Composable { ->
     Icon(
        painter = painterResource(id = R.drawable.ic_copy),
        contentDescription = "copy",
    )
  } as @Composable () -> Unit

   val lambda_6: @Composable () -> Unit = composableLambdaInstance(1878551428, false) @Composable { ->
     Icon(
        painter = painterResource(id = R.drawable.ic_copy),
        contentDescription = "copy",
    )
  } as @Composable () -> Unit

   val lambda_7: @Composable () -> Unit = composableLambdaInstance(1501921951, false) @Composable { ->
     Icon(
        painter = painterResource(id = R.drawable.ic_copy),
        contentDescription = "copy",
    )
  } as @Composable () -> Unit

   /**
    * Draws the same label as lambda_4, kept as a separate instance with its own key.
    */
   val lambda_8: @Composable RowScope.() -> Unit = composableLambdaInstance(-1433867497, false) @Composable { _: RowScope ->
    Text(
        "Get help",
        modifier = Modifier.padding(horizontal = 32.dp),
        maxLines = 1,
        style = TextStyle(
            color = raisin_black,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.opensans_semibold)),
            fontWeight = FontWeight(600))
    )
  } as @Composable RowScope.() -> Unit
}
