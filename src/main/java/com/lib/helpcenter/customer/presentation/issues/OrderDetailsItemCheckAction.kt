/*
 * Toggles one product's checkbox in an order-details list, then keeps the shared select-all flag
 * and the view model's productList in step with it. Last, it asks the view model to recompute
 * whether submission is enabled.
 */
package com.lib.helpcenter.customer.presentation.issues

import androidx.compose.runtime.MutableState

import com.lib.helpcenter.common.data.model.response.Detail
import com.lib.helpcenter.common.data.model.response.HelpApiViewResponse
import com.lib.helpcenter.customer.presentation.viewmodels.HelpCenterViewModel

import kotlin.jvm.internal.Ref

/**
 * Clicking of individual product, if selected adds the data to productList
 * if unselected removes the data from productList
 * */
internal class OrderDetailsItemCheckAction(private val checkList: Ref.ObjectRef<MutableList<MutableState<Boolean>>>, private val index: Int, private val allChecked: Ref.ObjectRef<MutableState<Boolean>>, private val viewModel: HelpCenterViewModel, private val detail: Detail, private val response: HelpApiViewResponse) : () -> Unit {
    override fun invoke() {
        // Index must fall within checkList, or this throws.
        checkList.element[index].value = !checkList.element[index].value
        if (!checkList.element[index].value) {
            allChecked.element.value = false
        }
        // Runs after the unchecking step, so allChecked becomes true only when every entry is
        // true. For example, with three items and two already checked, checking the third sets it.
        if (checkList.element.all { it.value }) {
            allChecked.element.value = true
        }
        if (checkList.element[index].value) {
            viewModel.productList.add(detail)
        } else {
            viewModel.productList.remove(detail)
        }
        // Passes the first data entry's image_upload flag, or false when data or that entry is
        // null.
        viewModel.getIsSubmitEnabled(response.data?.get(0)?.image_upload ?: false)
    }
}
