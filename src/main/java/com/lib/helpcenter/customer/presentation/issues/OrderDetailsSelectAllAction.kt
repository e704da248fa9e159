/*
 * Toggles the select-all flag for an order's products and rebuilds the view model's productList
 * from scratch to match. It replaces the checkbox states in the shared Ref-wrapped list, then asks
 * the view model to recheck submission.
 */
package com.lib.helpcenter.customer.presentation.issues

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.lib.helpcenter.common.data.model.response.Detail
import com.lib.helpcenter.common.data.model.response.DynamicData
import com.lib.helpcenter.common.data.model.response.HelpApiViewResponse
import com.lib.helpcenter.customer.presentation.viewmodels.HelpCenterViewModel

import kotlin.jvm.internal.Ref

/**
 * Clicking of select all order products, if selected add the data to the cleared productList
 * if unselected keep only the products with a selected quantity in productList
 * */
internal class OrderDetailsSelectAllAction(private val allChecked: Ref.ObjectRef<MutableState<Boolean>>, private val viewModel: HelpCenterViewModel, private val checkList: Ref.ObjectRef<MutableList<MutableState<Boolean>>>, private val arr: DynamicData, private val response: HelpApiViewResponse) :
    () -> Unit {
    override fun invoke() {
        allChecked.element.value = !allChecked.element.value
        // Clearing first lets each branch refill the list without keeping earlier entries twice.
        viewModel.productList.clear()
        if (allChecked.element.value) {
            // Swaps in new state objects instead of setting the old ones. Every entry becomes true
            // here.
            checkList.element.replaceAll {
                mutableStateOf(allChecked.element.value)
            }
            // Assumes arr is ArrayData holding Detail items; any other shape throws a
            // ClassCastException.
            for (detail in (arr as DynamicData.ArrayData).list) {
                viewModel.productList.add(detail as Detail)
            }
        } else {
            // Sets checkList by position, so it needs at least as many entries as the data list.
            for ((index, detail) in (arr as DynamicData.ArrayData).list.withIndex()) {
                detail as Detail
                // On deselect-all, items with a nonzero selectedQuantity stay checked and listed.
                // For example, quantities 2 and 0 leave only the first checked.
                if (detail.selectedQuantity != 0) {
                    checkList.element[index] = mutableStateOf(true)
                    viewModel.productList.add(detail)
                } else {
                    checkList.element[index] = mutableStateOf(false)
                    viewModel.productList.remove(detail)

                }
            }
        }

        // Called after the rebuild, so the check sees the final selection.
        viewModel.getIsSubmitEnabled(response.data?.get(0)?.image_upload ?: false)
    }

}
