/*
 * Fills one history row. The entry's type string chooses the description message, the text colour
 * and whether the amount carries a minus sign. The date is shown exactly as created_at.
 */
package com.weltedor.consumer.screens.wallet.viewholder

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.response.Wallet
import com.weltedor.consumer.databinding.ListItemWalletHistoryBinding

class WalletHistoryViewHolder(
    private val binding: ListItemWalletHistoryBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {
    fun onBindView(position: Int, debitMsg: String, creditMsg: String, wallet: Wallet.WalletHistory) {
        // Only the exact strings "debit" and "credit" match. For any other type, the description
        // and amount are not set in this call.
        if (wallet.type == "debit") {
            binding.txtDescription.text = debitMsg
            binding.txtAmount?.setTextColor(ContextCompat.getColor(context, R.color.red_cancelled))
            // The amount is converted to a Double and then truncated to an Int, so 150.75 shows as
            // "-Rs 150". A null amount shows as 0.
            binding.txtAmount.text = "-Rs ${wallet.amount?.toDouble()?.toInt() ?: 0}"
        }else if (wallet.type == "credit") {
            binding.txtDescription.text = creditMsg
            binding.txtAmount?.setTextColor(ContextCompat.getColor(context, R.color.green_status))
            binding.txtAmount.text = "Rs ${wallet.amount?.toDouble()?.toInt() ?: 0}"
        }
        binding.txtDate.text = wallet.created_at
    }
}
