/*
 * Shows a list of CardResponse entries in a RecyclerView, one PaymentOptionViewHolder row per
 * entry. Every position reports view type 600, the only type onCreateViewHolder accepts, and
 * binding hands each row its position, card, both click callbacks and the fromCheckout flag.
 */
package com.weltedor.consumer.screens.payment_option.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.data.model.response.CardResponse
import com.weltedor.consumer.databinding.ListItemPaymentOptionBinding
import com.weltedor.consumer.screens.payment_option.viewholder.PaymentOptionViewHolder

class PaymentOptionAdapter(private val context: Context, private val options: List<CardResponse>, private val onClick:(Int, CardResponse) -> Unit, private val onDeleteClick: (Int, CardResponse) -> Unit,private val fromCheckout:Boolean = false): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 600 throws a RuntimeException, so getItemViewType and this
        // branch must keep the same number.
        when(viewType){
            600 -> {
                val itemBinding = ListItemPaymentOptionBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return PaymentOptionViewHolder(itemBinding)
            }
            else -> throw RuntimeException("No viewtype found exception!")
        }
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val response = options[position]

        when (holder) {
            is PaymentOptionViewHolder -> {
                holder.onBindView(position, response, onClick, onDeleteClick, fromCheckout)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 600
    }
}
