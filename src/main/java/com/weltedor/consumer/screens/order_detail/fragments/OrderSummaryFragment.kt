/*
 * Fills an order summary view from the order passed to newInstance: id, store and delivery
 * address, time, payment method and a price breakdown. onCreateView reads the order back from the
 * arguments, and onViewCreated then writes every field once; nothing reloads the data afterwards.
 * Both the payment label and the total depend on which payment_method entries are present, and any
 * wallet share is shown as a deduction.
 */
package com.weltedor.consumer.screens.order_detail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.databinding.FragmentOrderDetailBinding
import com.weltedor.consumer.screens.base.BaseFragment

class OrderSummaryFragment : BaseFragment() {

    private lateinit var binding: FragmentOrderDetailBinding
    private var rootView: View? = null
    private var order: OrderHistoryResponse? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOrderDetailBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        rootView = binding.root
        // Restoring from the arguments keeps the order after the fragment is recreated.
        arguments?.let { order = it.getParcelable("order") }
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        // A null order leaves every field with its layout text.
        order?.let { order ->
            binding.orderid.text = order.id.toString()
            binding.storeName.text = order.store?.displayAddress
            binding.deliveryAddress.text = order.address?.fullAddress
            binding.orderTime.text = order.createdAt
            if (order.payment_method.isNotEmpty()) {
                // With several methods, the first non-wallet slug is used, or an empty slug if
                // every entry is wallet. For example, [wallet, checkout] gives "checkout" and so
                // the card label. A single method is used as is. A slug matching no branch below
                // leaves the payment text unchanged.
                val slug = if (order.payment_method.size > 1)
                    order.payment_method.firstOrNull { it.slug != "wallet" }?.slug ?: ""
                else order.payment_method[0].slug

                when (slug) {
                    "cod", "wallet" -> {
                        // This shows the chosen slug.
                        binding.paymentMethod.text = slug?.uppercase()
                    }
                    "checkout" -> {
                        binding.paymentMethod.text = rm.appString(R.string.card)
                    }
                }
            }
            binding.subtotal.text = "Rs  ${order.subtotal()}"
            // The voucher row keeps its layout visibility unless a voucher is present.
            if (order.voucher != null) {
                binding.ccVoucher.visibility = View.VISIBLE
                binding.voucher.text = "-Rs  ${order.voucher?.discount}"
            }
            binding.deliveryFee.text = "Rs  ${order.delivery_fee}"
            var walletAmount: String? = null
            // Takes the amount of the first wallet entry, if any. It drives both the wallet row
            // and the reduced total.
            order.payment_method.firstOrNull { it.slug == "wallet" }?.let {
                walletAmount = it.amount
            }
            // The wallet share is deducted from the shown total
            walletAmount?.let {
                binding.ccWallet.visibility = View.VISIBLE
                binding.walletAmount.text = "-Rs  $it"
                // Total minus the wallet amount, truncated by toInt. For example, a total of 500
                // with a wallet amount of "120.5" gives 379.5 and shows "Rs  379".
                binding.total.text =
                        "Rs  ${order.total?.toDouble()?.minus(it.toDouble())?.toInt()}"
            } ?: let {
                // Without a wallet entry the total is shown unchanged.
                binding.total.text = "Rs  ${order.total}"
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Requests a fresh layout pass on every resume.
        binding.root.requestLayout()
    }

    companion object {
        @JvmStatic
        fun newInstance(orderArg: OrderHistoryResponse?): OrderSummaryFragment {
            val fragment = OrderSummaryFragment()
            // Both the field and the arguments are set, so onCreateView can restore the order
            // after recreation.
            fragment.order = orderArg
            fragment.arguments = Bundle().apply { putParcelable("order", orderArg) }
            return fragment
        }
    }

}
