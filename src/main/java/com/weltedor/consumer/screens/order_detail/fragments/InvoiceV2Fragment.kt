/*
 * Lists the invoices of one order and mirrors OrderViewModel state into the view. Observers are
 * registered once in onCreate. onCreateView restores the order from the arguments, and
 * onViewCreated builds the list before asking the view model for that order's invoices. Results
 * arrive through invoiceResponse, which either refills the invoices list the adapter was built
 * over or shows the empty label instead. The loader flag toggles the progress overlay and errors
 * become toasts. Some host activities are also asked to update their pager selection.
 */
package com.weltedor.consumer.screens.order_detail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.response.InvoiceResponse
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.databinding.FragmentInvoiceV2Binding
import com.weltedor.consumer.screens.base.BaseFragment
import com.weltedor.consumer.screens.order_detail.OrderDetailActivity
import com.weltedor.consumer.screens.order_detail.OrderDetailV2Activity
import com.weltedor.consumer.screens.order_detail.OrderTrackActivity
import com.weltedor.consumer.screens.order_detail.adapter.InvoiceAdapter
import com.weltedor.consumer.screens.utils.toast
import com.weltedor.consumer.viewmodel.OrderViewModel

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Shows the invoices for one order; the order is handed in through newInstance and kept in the
 * arguments, so a recreated fragment still has it.
 */
class InvoiceV2Fragment : BaseFragment() {

    private lateinit var binding: FragmentInvoiceV2Binding
    private var rootView: View? = null
    private var invoiceAdapter: InvoiceAdapter? = null
    private var order: OrderHistoryResponse? = null

    val orderViewModel: OrderViewModel by viewModel<OrderViewModel>()
    private val list = mutableListOf<OrderHistoryResponse.Product>()
    /**
     * Backing list handed once to InvoiceAdapter. Each result clears and refills this same list
     * object rather than replacing it.
     */
    private val invoices = mutableListOf<InvoiceResponse>()

    private fun setObservers() {
        orderViewModel.error.observe(this, Observer {
            it?.let {
                toast(it)
            }
        })
        // Shows the progress overlay while the view model reports loading. GONE rather than
        // INVISIBLE means it takes no space when hidden.
        orderViewModel._loaderVisisble.observe(this, Observer {
            if (it) {
                binding.llProgress.visibility = View.VISIBLE
            } else {
                binding.llProgress.visibility = View.GONE
            }
        })
        // Acts only when the response carries a non-null invoice list. A null data or invoice
        // field leaves the screen unchanged and also skips the pager update below.
        orderViewModel.invoiceResponse.observe(this, Observer {
            it.data?.invoice?.let {
                if (it.isEmpty()) {
                    binding.lblEmpty.visibility = View.VISIBLE
                    binding.rcvInvoice.visibility = View.GONE
                    // The slug match ignores case. A null store type or slug compares false, so
                    // the empty label keeps its current text.
                    if (order?.storeType?.slug.equals("dvago", true))
                        binding.lblEmpty.text = rm.appString(R.string.dvago_invoice_details)
                } else {
                    binding.lblEmpty.text = rm.appString(R.string.invoice_was_not_created)
                    binding.lblEmpty.visibility = View.GONE
                    binding.rcvInvoice.visibility = View.VISIBLE
                    // Clearing before adding keeps old invoices from piling up across repeated
                    // results. notifyDataSetChanged then redraws the whole list.
                    invoices.clear()
                    invoices.addAll(it)
                    invoiceAdapter?.notifyDataSetChanged()
                }
                // With multi-store off, setVPSelection is called only when the host is
                // OrderDetailActivity; any other host is skipped.
                if (!ConfigData.getInstance().isMultiStoreOn) {
                    (activity as? OrderDetailActivity)?.setVPSelection()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use the fragment as owner, so each one is added once per fragment instance,
        // not again on every view recreation.
        setObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentInvoiceV2Binding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        rootView = binding.root
        // Reading the order from the arguments, rather than from the field set in newInstance,
        // keeps it available after the system recreates the fragment.
        arguments?.let { order = it.getParcelable("order") }
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // Runs after initViews so the adapter is already attached when an invoice result comes in.
        getInvoices()
    }

    private fun initViews() {
        invoiceAdapter = InvoiceAdapter(requireContext(), invoices)
        binding.rcvInvoice.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = invoiceAdapter
        }
    }

    private fun getInvoices() {
        orderViewModel.getInvoices(order?.id?.toString() ?: "")
    }

    override fun onResume() {
        super.onResume()
        // Only these two host types get setVPSelection. Any other host is left untouched.
        if (activity is OrderDetailV2Activity) {
            (activity as OrderDetailV2Activity).setVPSelection()
        } else if (activity is OrderTrackActivity) {
            (activity as OrderTrackActivity).setVPSelection()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(orderArg: OrderHistoryResponse?): InvoiceV2Fragment {
            val fragment = InvoiceV2Fragment()
            // Setting both the field and the arguments makes the order usable at once and also
            // lets onCreateView restore it later.
            fragment.order = orderArg
            fragment.arguments = Bundle().apply { putParcelable("order", orderArg) }
            return fragment
        }
    }

}
