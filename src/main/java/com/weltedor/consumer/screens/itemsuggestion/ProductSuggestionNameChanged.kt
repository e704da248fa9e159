/*
 * Text-change callback for the suggestion name: it stores each new name in the view model, then
 * has the view model recheck whether submitting is enabled.
 */
package com.weltedor.consumer.screens.itemsuggestion

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

private class ProductSuggestionNameChanged(private val activity: ItemSuggestionActivity) :
    Lambda<Unit>(1),
    Function1<String, Unit> {
    override fun invoke(name: String) {
        activity.productsViewModel.productSuggestionName.value = name
        activity.productsViewModel.getIsSubmitEnabled()
    }
}
