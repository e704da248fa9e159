/*
 * Feeds wallet history entries to a RecyclerView that has one row type. getItemViewType returns
 * the same constant for every position, and onCreateViewHolder inflates a history row for that
 * constant. onBindViewHolder passes each entry, together with the debit and credit messages shared
 * by all rows, to WalletHistoryViewHolder.
 */
package com.weltedor.consumer.screens.wallet.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.data.model.response.Wallet
import com.weltedor.consumer.databinding.ListItemWalletHistoryBinding
import com.weltedor.consumer.screens.wallet.viewholder.WalletHistoryViewHolder

class WalletAdapter(private val context: Context, private val debitMsg: String, private val creditMsg: String, private val list: List<Wallet.WalletHistory>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the only view type the adapter reports. Any other viewType reaching
     * onCreateViewHolder throws.
     */
    private val VIEW_TYPE_ITEM by lazy { 350 }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                WalletHistoryViewHolder(
                    ListItemWalletHistoryBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    ), context
                )
            }
            else -> {
                throw RuntimeException("No viewtype found exception!")
            }

        }
    }

    /**
     * The activity passes its own mutable list here, so clearing or refilling that list changes
     * this count.
     */
    override fun getItemCount(): Int {
        return list.count()
    }

    /**
     * Only WalletHistoryViewHolder instances are bound. Any other holder type is left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        when (holder) {
            is WalletHistoryViewHolder -> {
                holder.onBindView(position, debitMsg, creditMsg, item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_ITEM
    }
}
