/*
 * Lowers one product's selected quantity by one, held in a Compose state. When the count hits
 * zero, it clears the product's checkbox, the select-all flag and its productList entry. It then
 * copies the count onto the Detail and asks the view model to recheck submission.
 */
package com.lib.helpcenter.customer.presentation.issues

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

import com.lib.helpcenter.common.data.model.response.Detail
import com.lib.helpcenter.common.data.model.response.HelpApiViewResponse
import com.lib.helpcenter.customer.presentation.viewmodels.HelpCenterViewModel

import kotlin.jvm.internal.Ref

/**
 * Clicking of decrement button minus 1 from current selected quantity
 * if 0, individual product check is unselected. and  all products unselected
 * */

internal class OrderDetailsQuantityDecrementAction(private val checkList: Ref.ObjectRef<MutableList<MutableState<Boolean>>>, private val index: Int, private val allChecked: Ref.ObjectRef<MutableState<Boolean>>, private val viewModel: HelpCenterViewModel, private val detail: Detail, private val response: HelpApiViewResponse, private val quantityDelegate: MutableState<Int>) : () -> Unit {
    /**
     * Reads and writes go straight through to the Compose state shared with the UI.
     */
    private var quantity by quantityDelegate

    override fun invoke() {
        // Clamps at zero. From 1, or any value at or below it, the quantity becomes 0 and the item
        // is deselected. From 3, it becomes 2 and the selection is untouched.
        if (quantity - 1 <= 0) {
            quantity = 0
            checkList.element[index].value = false
            allChecked.element.value = false
            viewModel.productList.remove(detail)
        } else {
            quantity -= 1
        }
        // Runs in both branches, so the Detail always mirrors the displayed count.
        detail.selectedQuantity = quantity
        viewModel.getIsSubmitEnabled(response.data?.get(0)?.image_upload ?: false)
    }
}
