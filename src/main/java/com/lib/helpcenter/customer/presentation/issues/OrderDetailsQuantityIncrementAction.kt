package com.lib.helpcenter.customer.presentation.issues

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

import com.lib.helpcenter.common.data.model.response.Detail
import com.lib.helpcenter.common.data.model.response.HelpApiViewResponse
import com.lib.helpcenter.customer.presentation.viewmodels.HelpCenterViewModel

import kotlin.jvm.internal.Ref

/**
 * Clicking on the increment button checks whether the current quantity + 1 is less than or equal to actual purchase quantity
 * if so, quantity increment happens. if the data is not existing in the productList, it will add to the list
 * and then check whether all the products are selected
 * */

internal class OrderDetailsQuantityIncrementAction(private val detail: Detail, private val checkList: Ref.ObjectRef<MutableList<MutableState<Boolean>>>, private val index: Int, private val viewModel: HelpCenterViewModel, private val allChecked: Ref.ObjectRef<MutableState<Boolean>>, private val response: HelpApiViewResponse, private val quantityDelegate: MutableState<Int>) : () -> Unit {
    private var quantity by quantityDelegate

    override fun invoke() {
        // The count cannot pass the purchased quantity; a null purchase quantity blocks every
        // increment, e.g. 2 of 2 stays 2.
        if (quantity + 1 <= (detail.quantity ?: 0)) {
            quantity += 1
            detail.selectedQuantity = quantity
            checkList.element[index].value = true
            // The presence check avoids a second entry when the item was already checked.
            if (!viewModel.productList.contains(detail)) {
                viewModel.productList.add(detail)
                // The header box is only rechecked when this item is newly added, since an item
                // already in the list leaves the all-checked state as it was.
                if (checkList.element.all { it.value }) {
                    allChecked.element.value = true
                }
            }
        }
        viewModel.getIsSubmitEnabled(response.data?.get(0)?.image_upload ?: false)
    }
}
