/*
 * Keeps its own copy of the vouchers and its type ("available" or "used") from the arguments, and
 * redraws the list whenever data is set or its view is created. An Apply tap checks the cart, then
 * asks VoucherViewModel to apply the voucher; the applyVoucherResponse observer stores the result
 * as the cart's voucher, sends it to each analytics helper and closes the activity. hasData
 * separates "not loaded yet" from "loaded and empty", so the empty message shows only for the
 * latter.
 */
package com.weltedor.consumer.screens.voucher.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.data.VoucherModel
import com.weltedor.consumer.data.model.response.VoucherResponse.Voucher
import com.weltedor.consumer.databinding.FragmentAvailableVoucherBinding
import com.weltedor.consumer.screens.base.BaseFragment
import com.weltedor.consumer.screens.utils.toast
import com.weltedor.consumer.screens.voucher.adapters.VoucherAdapter
import com.weltedor.consumer.viewmodel.VoucherViewModel
import com.lib.pulse.PulseHelper
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * One page of the voucher screen: the available or the used vouchers of the store. From checkout
 * an available voucher can be applied to the cart.
 */
class VoucherFragment : BaseFragment() {
    /**
     * Held only between onCreateView and onDestroyView, so every use goes through a null check.
     */
    private var binding: FragmentAvailableVoucherBinding? = null
    private var type: String = ""
    private var fromCheckout = false
    private val vouchers = mutableListOf<Voucher>()
    private var hasData = false
    private val voucherViewModel: VoucherViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getString(TYPE, "")
            fromCheckout = it.getBoolean(FROM_CHECKOUT, false)
        }
        // Observers are tied to the fragment, not its view, so they are registered once per
        // instance here.
        setObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = FragmentAvailableVoucherBinding.inflate(inflater, container, false)
        b.lifecycleOwner = viewLifecycleOwner
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data may have arrived before the view existed; it is shown now.
        showVouchers()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun setObservers() {
        voucherViewModel.error.observe(this) { toast(it) }
        voucherViewModel._loaderVisisble.observe(this) {
            binding?.llProgress?.visibility = if (it) View.VISIBLE else View.GONE
        }
        voucherViewModel.applyVoucherResponse.observe(this) {
            // A result without data changes nothing.
            val data = it?.data ?: return@observe
            val code = data["code"]
            val discount = data["discount"]
            // The returned code, discount and store_type replace the cart's voucher.
            cartController.voucher = VoucherModel(false, code, discount, data["store_type"])
            ttHelper.voucherAppliedEvent(code, discount)
            adjustHelper.triggerEventVoucherApplied(code, discount)
            mixPanelHelper.triggerEventVoucherApplied(code, discount)
            moEngager.triggerEventVoucherApplied(code, discount)
            facebookHelper.triggerEventVoucherApplied(code, discount)
            fireBaseHelper.triggerEventVoucherApplied(code, discount)
            PulseHelper.triggerEventVoucherApplied(code, discount)
            it.message?.let { message -> toast(message) }
            // Closes the hosting activity once the voucher is applied.
            activity?.finish()
        }
    }

    /** Replaces the list; null (as on refresh) empties it. */
    fun updateData(list: List<Voucher>?) {
        vouchers.clear()
        list?.let { vouchers.addAll(it) }
        // Example: null leaves the list empty with no message; an empty list shows the empty
        // message.
        hasData = list != null
        showVouchers()
    }

    /** Hides the empty message while fresh vouchers are loading. */
    fun hideTextMessageBeforeRefresh() {
        // Until updateData runs again, showVouchers keeps the empty message hidden.
        hasData = false
        binding?.lblEmpty?.visibility = View.GONE
    }

    private fun showVouchers() {
        val b = binding ?: return
        if (vouchers.isEmpty()) {
            b.rcvVoucher.visibility = View.GONE
            b.lblEmpty.text = rm.appString(if (type == "used") R.string.lbl_no_used_vouchers else R.string.lbl_no_available_vouchers)
            b.lblEmpty.visibility = if (hasData) View.VISIBLE else View.GONE
            return
        }
        b.lblEmpty.visibility = View.GONE
        b.rcvVoucher.visibility = View.VISIBLE
        // A new layout manager and adapter are built on each call; the adapter gets a copy of the
        // list, so a later clear does not change rows already bound.
        b.rcvVoucher.layoutManager = LinearLayoutManager(requireContext())
        // false selects the VoucherViewHolder cards; only the voucher reaches onApplyClick, the
        // position is dropped.
        b.rcvVoucher.adapter = VoucherAdapter(requireContext(), vouchers.toList(), type, fromCheckout, false) { _, voucher ->
            onApplyClick(voucher)
        }
    }

    private fun onApplyClick(voucher: Voucher) {
        if (cartController.cartList.isEmpty()) {
            toast(rm.appString(R.string.msg_cart_is_empty))
            return
        }
        // String?.equals is null-safe: with no applied voucher and a voucher without code, both
        // sides are null and it counts as already applied.
        if (cartController.voucher?.code.equals(voucher.code)) {
            toast(rm.appString(R.string.msg_voucher_is_already_applied))
            return
        }
        // A missing store type or code is sent as an empty string.
        voucherViewModel.applyVoucher(voucher.storeType ?: "", voucher.code ?: "")
    }

    companion object {
        const val TYPE = "type"
        const val FROM_CHECKOUT = "from_checkout"

        @JvmStatic
        fun newInstance(type: String, fromCheckout: Boolean) = VoucherFragment().apply {
            arguments = Bundle().apply {
                putString(TYPE, type)
                putBoolean(FROM_CHECKOUT, fromCheckout)
            }
        }
    }
}
