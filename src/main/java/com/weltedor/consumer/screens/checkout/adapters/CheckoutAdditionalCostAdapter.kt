/*
 * Shows a store's additional costs in a RecyclerView, one CheckoutAdditionalCostViewHolder row per
 * entry. Every row uses view type 100, which onCreateViewHolder checks before inflating. Binding
 * hands each row its position, its cost, the optional toggle callback and the
 * isAdditionalCostMessageAndPriceClub flag, and the holder handles display and toggling.
 */
package com.weltedor.consumer.screens.checkout.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.data.model.response.Store
import com.weltedor.consumer.databinding.ListItemAdditionalCostBinding
import com.weltedor.consumer.screens.checkout.viewholder.CheckoutAdditionalCostViewHolder

class CheckoutAdditionalCostAdapter(
    private val context: Context,
    private val additionalCostList: List<Store.AdditionalCosts>? = ArrayList(),
    private val setToggleChangeListener: ((position: Int, isOn: Boolean) -> Unit)? = null,
    private val isAdditionalCostMessageAndPriceClub: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            // Only 100, the value getItemViewType returns, is handled, and any other type throws.
            // A new row kind therefore needs both methods changed together.
            100 -> {
                CheckoutAdditionalCostViewHolder(
                    ListItemAdditionalCostBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false,
                    ),
                )
            }

            else -> throw RuntimeException("No viewtype found exception!")
        }

    /**
     * A null list counts as empty, so no rows are shown and onBindViewHolder is never reached.
     */
    override fun getItemCount(): Int = additionalCostList?.size ?: 0

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // With a null list, or a holder of another type, nothing is bound.
        additionalCostList?.get(position)?.let { additionalCost ->
            when (holder) {
                is CheckoutAdditionalCostViewHolder -> {
                    // The position goes along so that the toggle callback can report which cost
                    // row changed.
                    holder.onBindView(
                        position,
                        additionalCost,
                        setToggleChangeListener,
                        isAdditionalCostMessageAndPriceClub,
                    )
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int = 100
}
