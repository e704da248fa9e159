/*
 * A no-argument callback that asks the view model to submit the item suggestion, passing along the
 * given context and the stored user's phone number.
 */
package com.weltedor.consumer.screens.itemsuggestion

import android.content.Context
import com.weltedor.consumer.data.local.AppPreferences
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private class SubmitSuggestionAction(
    private val activity: ItemSuggestionActivity,
    private val context: Context,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        activity.productsViewModel.submitItemSuggestion(
            context,
            AppPreferences.user?.phone ?: "",
        )
    }
}
