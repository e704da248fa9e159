/*
 * Shows a paged list of the user's orders, either current or past, selected by the type argument.
 * onCreate reads that argument and registers observers on the order view model. onViewCreated
 * builds the adapter over the shared orderList map and attaches a scroll listener that requests
 * further pages. Each order history response is flattened into orderList under increasing keys,
 * and then the adapter is refreshed. An order status update broadcast resets the page, the key and
 * the map, then loads from page one again.
 */
package com.weltedor.consumer.screens.order.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.databinding.FragmentCurrentOrderBinding
import com.weltedor.consumer.screens.base.BaseFragment
import com.weltedor.consumer.screens.order.adapters.OrderHistoryAdapter
import com.weltedor.consumer.screens.utils.getMyApp
import com.weltedor.consumer.screens.utils.toast
import com.weltedor.consumer.screens.utils.validationToast
import com.weltedor.consumer.screens.utils.view.EndlessRecyclerOnScrollListener
import com.weltedor.consumer.utils.Constants
import com.weltedor.consumer.viewmodel.OrderViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class CurrentOrderFragment : BaseFragment() {
    private var rootView: View? = null
    private lateinit var type: String
    private lateinit var binding: FragmentCurrentOrderBinding
    private lateinit var orderAdapter: OrderHistoryAdapter
    private var isViewCreated = false
    /**
     * The adapter is built with this same map instance, and the fragment only adds to it or clears
     * it, never replaces it, so new entries show once the adapter is notified.
     */
    private var orderList: HashMap<Int, List<OrderHistoryResponse>> = HashMap()
    private val orderViewModel by viewModel<OrderViewModel>()
    /**
     * Becomes false once the page just loaded equals last_page from the response pagination.
     */
    internal var shouldLoadMore: Boolean = true
    internal var page = 1
    private var scrollListener: EndlessRecyclerOnScrollListener? = null
    /**
     * Next map key, carried across pages so later pages follow earlier ones; reset to 0 only on an
     * order status update.
     */
    private var key: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing TYPE entry gives an empty string, which matches neither CURRENT nor
            // HISTORY, so getOrders then sends no request.
            type = it.getString(TYPE, "")
        }
        setObservers()
    }

    private fun setObservers() {
        orderViewModel.error.observe(this) {
            if (it != null) {
                toast(it)
            }
        }

        orderViewModel._loaderVisisble.observe(this) {
            if (it) {
                binding.llProgress.visibility = View.VISIBLE
            } else {
                binding.llProgress.visibility = View.GONE
            }
        }

        orderViewModel.orderHistoryResponse.observe(this, {
            val pagination = it.pagination
            val lastPage = pagination?.meta?.last_page
            // For example, page 3 with last_page 3 gives false. A null pagination or meta makes
            // lastPage null, so the comparison stays true and loading continues.
            shouldLoadMore = (page != lastPage)

            // A null data list leaves the list and the empty label unchanged, but the loading
            // state is still cleared and the adapter refreshed.
            it.data?.apply {
                if (isEmpty()) {
                    if (type == CURRENT) {
                        binding.lblEmpty.text = rm.appString(R.string.no_current_orders)
                        binding.lblEmpty.visibility = View.VISIBLE
                        binding.rcvOrders.visibility = View.GONE
                    } else {
                        binding.lblEmpty.text = rm.appString(R.string.no_past_orders)
                        binding.lblEmpty.visibility = View.VISIBLE
                        binding.rcvOrders.visibility = View.GONE
                    }
                } else {
                    binding.lblEmpty.visibility = View.GONE
                    binding.rcvOrders.visibility = View.VISIBLE
                    // Each entry holds the parent order first, followed by its child orders
                    for (order in this) {
                        val childOrderList = ArrayList<OrderHistoryResponse>()
                        order.child_orders?.let { childOrderList.addAll(it) }
                        // For example, a parent with two children becomes a three-item list with
                        // the parent at index 0. Clearing child_orders leaves that list as the
                        // only place the children appear.
                        order.child_orders = null
                        childOrderList.add(0, order)
                        orderList[key] = childOrderList
                        key++
                    }
                }
            }
            // Clears the scroll listener's loading state so a later scroll to the end can call
            // onLoadMore again.
            scrollListener?.setLoading(false)
            orderAdapter.notifyDataSetChanged()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater and no parent, ignoring the passed
        // inflater and container.
        binding = FragmentCurrentOrderBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this.viewLifecycleOwner
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        orderAdapter = OrderHistoryAdapter(
            requireContext(),
            type,
            orderList,
            this::onItemClicked,
            this::onCollapseClick
        )
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rcvOrders.layoutManager = layoutManager
        binding.rcvOrders.adapter = orderAdapter
        scrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {
            override fun onLoadMore(current_page: Int) {
                // Page is updated even when shouldLoadMore is false; in that case no request is
                // made.
                page = current_page
                if (shouldLoadMore) {
                    getOrders()
                }
            }
        }
        binding.rcvOrders.addOnScrollListener(scrollListener!!)
        // Requests the current page, which starts at 1, each time the view is created.
        getOrders()
    }

    internal fun getOrders() {
        // Both branches make the same call with the type string; any other type value sends no
        // request.
        when (type) {
            CURRENT -> {
                orderViewModel.getMyOrdersV2(type, page.toString())
            }
            HISTORY -> {
                orderViewModel.getMyOrdersV2(type, page.toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isViewCreated) {
            isViewCreated = true
        }
    }

    internal fun onCollapseClick() {
        orderAdapter.notifyDataSetChanged()
    }

    internal fun onItemClicked(itemPosition: Int, order: OrderHistoryResponse, isInvoiceClicked: Boolean) {
        if (type == CURRENT) {
            getMyApp().navigationUtils.navigateToOrderTrack(requireActivity(), order)
        } else if (type == HISTORY) {
            if (ConfigData.instance.isMultiStoreOn) {
                getMyApp().navigationUtils.navigateToOrderDetail(requireActivity(), order, isInvoiceClicked)
            } else {
                // `toString()` on a null store id gives "null", which does not parse to a number,
                // so the store is then treated as not available.
                val storeId = NewAppData.instance.findStore?.getStoreIdOnTheBasisOfOrderHistory(order).toString()
                // Opens the details only when the store id parses to an Int and the store lookup
                // for it returns non-null; otherwise the store-not-available toast is shown.
                if (storeId.toIntOrNull()?.let { NewAppData.instance.findStore?.getD10StoreByStoreId(it) } != null) {
                    getMyApp().navigationUtils.navigateToOrderDetail(requireActivity(), order, isInvoiceClicked)
                } else {
                    // The toast is shown only while the fragment is attached to an activity.
                    activity?.apply {
                        validationToast(rm.appString(R.string.lbl_error_store_not_available))
                    }
                }
            }
        }
    }

    companion object {

        const val TYPE = "type"
        const val HISTORY = "history"
        const val CURRENT = "current"

        @JvmStatic
        fun newInstance(type: String) =
            CurrentOrderFragment().apply {
                arguments = Bundle().apply {
                    putString(TYPE, type)
                }
            }
    }

    override fun onReceivedData(intent: Intent) {
        super.onReceivedData(intent)
        // Only the order status command reloads. Resetting page, key and the map before getOrders
        // makes the next response fill from key 0, while the adapter is only refreshed when that
        // response arrives.
        if (dataCommandName == Constants.BCR_COMMAND_VALUE_ORDER_STATUS_UPDATED) {
            page = 1
            orderList.clear()
            key = 0
            getOrders()
        }
    }
}
