/*
 * Shows an order's price summary inside a host screen. The order comes from newInstance or the
 * arguments bundle, and once the view exists initViews inflates one collapsible multi-store card
 * into the cc container. The card lists products and additional costs through two adapters and
 * fills the subtotal, voucher, delivery fee, wallet and total rows. Tapping the card header, and
 * each resume, calls setVPSelection on the host when it is an OrderDetailV2Activity or an
 * OrderTrackActivity; other hosts get no call.
 */
package com.weltedor.consumer.screens.order_detail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.databinding.FragmentOrderSummaryV2Binding
import com.weltedor.consumer.databinding.LayoutOrderTrackMultiStoreBinding
import com.weltedor.consumer.screens.base.BaseFragment
import com.weltedor.consumer.screens.checkout.adapters.CheckoutAdditionalCostAdapter
import com.weltedor.consumer.screens.checkout.adapters.CheckoutMultiStoreProductAdapter
import com.weltedor.consumer.screens.order_detail.OrderDetailV2Activity
import com.weltedor.consumer.screens.order_detail.OrderTrackActivity
import com.weltedor.consumer.screens.utils.view.IdleItemAnimator

class OrderSummaryV2Fragment : BaseFragment() {
    private lateinit var binding: FragmentOrderSummaryV2Binding

    /**
     * Set by newInstance, and read back from the arguments bundle when the fragment is recreated
     * from saved state.
     */
    private var order: OrderHistoryResponse? = null
    private var rootView: View? = null


    /**
     * Runs before onCreateView, so order is set by the time initViews reads it; a missing or null
     * argument leaves order null and no card is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        order = arguments?.getParcelable("order")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
         binding = FragmentOrderSummaryV2Binding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        rootView = binding.root

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Does nothing when order is null, which leaves cc empty.
     */
    private fun initViews() {
        if (order != null) {
            val itemView  = LayoutOrderTrackMultiStoreBinding.inflate(layoutInflater)
            binding.cc.addView(itemView.root)

            // Toggles the product list and its divider together. Opening rotates the arrow to 270
            // degrees and closing rotates it to 90, each over 500 ms; the first tap opens the list
            // only if the layout starts with rcvItems GONE.
            itemView.ccTop.setOnClickListener {
                if (itemView.rcvItems.visibility == View.GONE) {
                    itemView.rcvItems.visibility = View.VISIBLE
                    itemView.line2.visibility = View.VISIBLE
                    itemView.imgArrow.animate().rotation(270f).setDuration(500).withLayer()
                } else {
                    itemView.rcvItems.visibility = View.GONE
                    itemView.line2.visibility = View.GONE
                    itemView.imgArrow.animate().rotation(90f).setDuration(500).withLayer()
                }
                if (activity is OrderDetailV2Activity) {
                    (activity as OrderDetailV2Activity).setVPSelection()
                } else if (activity is OrderTrackActivity) {
                    (activity as OrderTrackActivity).setVPSelection()
                }
            }
            // The multi-store card is reused here, so its title is replaced and the delivery icon
            // and time estimate are hidden.
            itemView.txtStoreName.text = rm.appString(R.string.order_summary)
            itemView.imgDeliveryIcon.visibility = View.GONE
            itemView.txtEstTime.visibility = View.GONE

            // A null product list becomes an empty list, so the adapter gets no rows instead of
            // null.
            val adapter = CheckoutMultiStoreProductAdapter(requireContext(), order!!.products ?: ArrayList())
            itemView.rcvItems.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            itemView.rcvItems.adapter = adapter
            itemView.rcvItems.itemAnimator = IdleItemAnimator()


            itemView.subtotal.text = "Rs  " + order!!.subtotal()
            val voucher = order!!.voucher
            // The voucher row is shown only when the order has a voucher, and its amount carries a
            // minus sign.
            if (voucher != null) {
                itemView.ccVoucher.visibility = View.VISIBLE
                itemView.voucher.text = "-Rs  " + voucher.voucherPrice()
            }
            itemView.deliveryFee.text = "Rs  " + order!!.deliveryFees()

            itemView.total.text = "Rs  " + order!!.total()

            // filterNotNull drops null entries, but a null additionalCosts list is passed to the
            // adapter as null.
            val additionAdapter = CheckoutAdditionalCostAdapter(requireContext(), order!!.additionalCosts?.filterNotNull(), null)
            itemView.rcvAdditonalCost.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            itemView.rcvAdditonalCost.adapter = additionAdapter

            val walletAmount = order!!.payment_method.find { it.slug == "wallet" }
            walletAmount?.let {
                // A null wallet amount makes return@let yield Unit, which is not null, so the
                // branch below is skipped and the total keeps the text set above. Otherwise the
                // amount is subtracted and truncated: a total of 1250 minus a wallet amount of
                // 300.5 gives 949.5, shown as Rs 949.
                val value = walletAmount.amount?.toDouble() ?: return@let
                itemView.ccWallet.visibility = View.VISIBLE
                itemView.walletAmount.text = "-Rs  " + value
                itemView.total.text = "Rs  " + (order!!.total() - value).toInt()
            } ?: let {
                itemView.total.text = "Rs  " + order!!.total()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        if (activity is OrderDetailV2Activity) {
            (activity as OrderDetailV2Activity).setVPSelection()
        } else if (activity is OrderTrackActivity) {
            (activity as OrderTrackActivity).setVPSelection()
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(orderArg: OrderHistoryResponse?) =
            OrderSummaryV2Fragment().apply {
                arguments = Bundle().apply {
                    // Runs inside the Bundle's apply but still assigns the fragment's own field;
                    // the order is also put in the bundle for a recreated fragment.
                    order = orderArg
                    putParcelable("order", orderArg)
                }
            }
    }
}
