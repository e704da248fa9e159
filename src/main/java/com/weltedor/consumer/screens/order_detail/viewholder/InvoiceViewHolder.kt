/*
 * Binds one invoice into a list row. It fills the header fields, a payment-method label, a nested
 * list of ordered items, charge rows chosen by name, and the total after any wallet payment. Null
 * text fields are shown as empty strings.
 */
package com.weltedor.consumer.screens.order_detail.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.response.InvoiceResponse
import com.weltedor.consumer.databinding.ItemInvoiceBinding
import com.weltedor.consumer.screens.order_detail.adapter.OrderItemInvoiceAdapter
import com.weltedor.consumer.screens.utils.getRm

class InvoiceViewHolder (private val binding: ItemInvoiceBinding, private val context: Context): RecyclerView.ViewHolder(binding.root) {

    fun onBindView(position: Int, invoice: InvoiceResponse) {
        binding.orderid.text = invoice.order_id?.toString() ?: ""
        binding.deliveryAddress.text = invoice.order_address?.fullAddress ?: ""
        binding.orderTime.text = invoice.created_time ?: ""
        binding.orderDate.text = invoice.created_date ?: ""

        if (invoice.payment_methods.isNotEmpty()) {
            // With several methods, the label follows the first non-wallet slug, or an empty
            // string if there is none. The wallet branch is therefore reached only when wallet is
            // the single method, which makes index 0 that entry. Slugs outside the three cases
            // leave the label unchanged.
            val slug = if (invoice.payment_methods.size > 1) {
                invoice.payment_methods.find { it.slug != "wallet" }?.slug ?:""
            } else invoice.payment_methods[0].slug
            when(slug) {
                "checkout" -> {
                    binding.paymentMethod.text = context.getRm()?.appString(R.string.card)
                }
                "wallet" -> {
                    binding.paymentMethod.text = invoice.payment_methods[0].slug?.uppercase()
                }
                "cod" -> {
                    binding.paymentMethod.text = slug?.uppercase()
                }
            }
        }

        // The items list is built only when details are present; otherwise the nested list keeps
        // whatever adapter it already has.
        invoice.order_item_invoice_details?.let {
            val adapter = OrderItemInvoiceAdapter(context, it)
            binding.rcvOrderItems.layoutManager = LinearLayoutManager(binding.rcvOrderItems.context, RecyclerView.VERTICAL, false)
            binding.rcvOrderItems.adapter = adapter
        }

        binding.ntn.text = invoice.ntn ?: ""

        binding.subtotal.text = "Rs  " + invoice.subtotal()
        // Charges are matched by exact name. Unknown names are ignored, a repeated name overwrites
        // the earlier amount, and rows are only ever made visible here.
        invoice.additional_charges.forEach {
            when(it.name) {
                "SERV.CHRG" -> {
                    binding.ccServiceFee.visibility = View.VISIBLE
                    binding.serviceFee.text = "Rs  " + it.amount()
                }
                "DlVR.CHRG" -> {
                    binding.ccDeliveryFee.visibility = View.VISIBLE
                    binding.deliveryFee.text = "Rs  " + it.amount()
                }
                "Voucher" -> {
                    binding.ccVoucher.visibility = View.VISIBLE
                    binding.voucher.text = "-Rs  " + it.amount()
                }
                "Small ordr" -> {
                    binding.ccSmallOrderFee.visibility = View.VISIBLE
                    binding.smallOrderFee.text = "Rs  " + it.amount()
                }
            }
        }
        val walletAmount = invoice.payment_methods.find { it.slug == "wallet" }
        // The wallet amount is truncated before it is subtracted: an amount of 1000 with a wallet
        // of 250.75 gives a value of 250 and a total of Rs 750. A null invoice amount shows 0.
        // Without a wallet entry or wallet amount, the plain amount is shown.
        walletAmount?.amount?.let {
            val value = it.toDouble().toInt()
            binding.ccWallet.visibility = View.VISIBLE
            binding.walletAmount.text = "-Rs  " + value
            binding.total.text = "Rs  " + (invoice.amount?.toDouble()?.minus(value)?.toInt() ?: 0)
        } ?: let {
            binding.total.text = "Rs  " + invoice.amount()
        }
    }
}
