/*
 * Displays the invoices of one order in a vertical RecyclerView inside the order detail screen.
 * The order comes from newInstance, its id is sent to OrderViewModel.getInvoices once the view
 * exists, and the invoiceResponse observer registered in onCreate fills the shared invoices list,
 * which the adapter renders. The error and loader observers show a toast or toggle the progress
 * layout while the request runs.
 */
package com.weltedor.consumer.screens.order_detail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.response.InvoiceResponse
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.databinding.FragmentInvoiceBinding
import com.weltedor.consumer.screens.base.BaseFragment
import com.weltedor.consumer.screens.order_detail.OrderDetailActivity
import com.weltedor.consumer.screens.order_detail.adapter.InvoiceAdapter
import com.weltedor.consumer.screens.utils.toast
import com.weltedor.consumer.viewmodel.OrderViewModel

import org.koin.android.viewmodel.ext.android.viewModel

class InvoiceFragment : BaseFragment() {
    private var rootView: View? = null
    private var invoiceAdapter: InvoiceAdapter? = null
    private lateinit var binding: FragmentInvoiceBinding
    private var list: MutableList<OrderHistoryResponse.Product> = mutableListOf()
    /**
     * The adapter is built over this list; the observer clears and refills it in place rather than
     * reassigning it.
     */
    private var invoices: MutableList<InvoiceResponse> = mutableListOf()
    val orderViewModel: OrderViewModel  by viewModel()
    private var order: OrderHistoryResponse? = null

    companion object {
        @JvmStatic
        fun newInstance(orderArg: OrderHistoryResponse?): InvoiceFragment {
            return InvoiceFragment().apply {
                // The order also goes in the arguments bundle, which the system keeps when it
                // recreates the fragment; onCreateView reads it back.
                order = orderArg
                arguments = Bundle().apply {
                    putParcelable("order", orderArg)
                }
            }
        }
    }

    private fun setObservers() {
        with(orderViewModel){
            // These observers use the fragment as lifecycle owner, and LiveData delivers only once
            // it is STARTED, which is after onCreateView has set binding.
            error.observe(this@InvoiceFragment, Observer { if (it != null) this@InvoiceFragment.toast(it) })

            _loaderVisisble.observe(this@InvoiceFragment, Observer {
                if (it) {
                    binding.llProgress.visibility = View.VISIBLE
                } else {
                    binding.llProgress.visibility = View.GONE
                }
            })
            invoiceResponse.observe(this@InvoiceFragment, Observer {
                // A null invoice field leaves the views unchanged; only a non-null but empty list
                // shows the empty label.
                if(null != it.data?.invoice) {
                    var invoicesResponse = it.data?.invoice
                    if (invoicesResponse.isNullOrEmpty()) {
                        binding.lblEmpty.visibility = View.VISIBLE
                        binding.lblEmpty.text= rm.appString(R.string.invoice_was_not_created)
                        binding.rcvInvoice.visibility = View.GONE
                    } else {
                        binding.lblEmpty.visibility = View.GONE
                        binding.rcvInvoice.visibility = View.VISIBLE

                        invoices.clear()
                        invoices.addAll(invoicesResponse)
                        invoiceAdapter?.notifyDataSetChanged()
                        // With multi-store off, the host activity must be an OrderDetailActivity,
                        // or this cast throws ClassCastException.
                        if(!ConfigData.instance.isMultiStoreOn)
                        {
                            (activity as OrderDetailActivity).setVPSelection()
                        }
                    }
                }
            })
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here rather than in onViewCreated, so the observers are added once per
        // fragment instance.
        setObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInvoiceBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        rootView = binding.root
        arguments?.let {
            // If the arguments hold no "order" entry, order is set to null here.
            order = it.getParcelable("order")
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        getInvoices()
    }

    private fun initViews() {
        // invoices may already hold data from an earlier view, so the new adapter starts with
        // those rows.
        invoiceAdapter = InvoiceAdapter(requireContext(), invoices)
        binding.rcvInvoice.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = invoiceAdapter
        }
    }

    private fun getInvoices() {
        // If order or its id is null, an empty string is sent as the order id.
        orderViewModel.getInvoices(order?.id?.toString() ?: "")
    }

    override fun onResume() {
        super.onResume()

        binding.root.requestLayout()
    }
}
