/*
 * A no-argument callback that closes the item suggestion activity by calling its finish method.
 */
package com.weltedor.consumer.screens.itemsuggestion

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private class FinishAction(private val activity: ItemSuggestionActivity) :
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
