/*
 * Runs a product search screen: once the typed text reaches the minimum length and a store is
 * selected, the query is stored in the parameter model and handed to the category view model,
 * whose searchResponse observer later refills the shared product list, caches the products in the
 * store map, fires search events and syncs cart quantities before redrawing. Shorter or empty
 * text, or an empty result, resets the model and list and shows the popular-search chips. Tapping
 * a chip only sets the field text, so it reaches the search through the same text watcher. Adapter
 * callbacks redraw single rows, while onRestart and dialog dismissal resync or redraw the whole
 * list.
 */
package com.weltedor.consumer.screens.search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.data.ParamDataModel
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.ActivitySearchBinding
import com.weltedor.consumer.databinding.LayoutSearchChipBinding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.search.adapters.SearchProductAdapter
import com.weltedor.consumer.screens.utils.getMyApp
import com.weltedor.consumer.screens.utils.toast
import com.weltedor.consumer.screens.utils.view.IdleItemAnimator
import com.weltedor.consumer.utils.Monengager
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class SearchActivity : BaseActivity() {

    private lateinit var binding: ActivitySearchBinding
    private var isViewCreated = false
    private lateinit var productAdapter: SearchProductAdapter
    /**
     * The same list instance is passed to the adapter and is only ever cleared and refilled, so
     * every change here must be followed by a notify call for the rows to update.
     */
    private val productList = mutableListOf<ProductResponse>()
    /**
     * Holds the current query in search; clearSearch swaps in a fresh instance instead of editing
     * this one.
     */
    private var paramDataModel = ParamDataModel()
    private val moEngager: Monengager by inject()
    /**
     * Minimum query length: with 3, typing "ab" clears the results and typing "abc" starts a
     * search.
     */
    var maxCharactersAllowForSearch = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@SearchActivity
        }
        setContentView(binding.root)
        setObservers()
        initViews()

    }

    override fun onRestart() {
        super.onRestart()
        updateAdapter()
    }

    private fun setObservers() {
        categoryViewModel.error.observe(this) {
            it?.let { toast(it) }
        }
        categoryViewModel.searchResponse.observe(this) {
            // Responses are applied only while the stored query has at least two characters.
            if (paramDataModel.search?.length!! >= 2) {
                val triggerProducts = paramDataModel.search
                val products = mutableListOf<ProductResponse>()
                // The response is a pair: first is the product list, second is the elapsed time
                // shown in milliseconds.
                it?.first?.let {
                    products.addAll(it)
                }
                k2PanelHelper.triggerEventSearch(triggerProducts.toString(), products, this)
                // Each product with a product_id is cached in the selected store's product map
                // under its integer id, overwriting any earlier entry with that id.
                products.forEach { item ->
                    item?.product_id?.toInt().let { productId ->
                        if (null != productId) {
                            NewAppData.instance.store?.hashMapAllProducts?.put(productId, item)
                        }
                    }
                }
                if (products.isNotEmpty()) {
                    productList.clear()
                    productList.addAll(products)
                    mixPanelHelper.triggerEventSearch(paramDataModel.search, productList)
                    // The count is taken before the extra row is appended, so 12 products show "12
                    // results" even though the list then holds 13 rows.
                    binding.txtResponseTime.text = "${productList.size} results in ${it.second} ms"

                    // extra row appended for signed-in users
                    if (null != AppPreferences.user)
                        productList.add(ProductResponse(viewType = 165))

                    binding.txtResponseTime.visibility = View.VISIBLE

                    // Cart sync runs before the full redraw so that rows show current cart
                    // quantities.
                    cartController.syncListWithCart(productList)
                    productAdapter.notifyDataSetChanged()
                    moEngager.triggerProductSearched(paramDataModel.search, productList)
                    rtbHelper.triggerEventSearchOrProductListing(productList)
                } else {
                    noProductAvailable()
                }
            }
        }
    }

    /**
     * clearSearch shows the popular searches and hides the delete icon, so both are set again
     * afterwards: the chips are hidden and the delete icon stays visible so the unmatched text can
     * be cleared.
     */
    private fun noProductAvailable() {
        clearSearch()
        binding.ccPopularSearches.visibility = View.GONE
        binding.imgDelete.visibility = View.VISIBLE
        binding.lblNoResultFound.visibility = View.VISIBLE
        binding.lblNoResultFound.text =
            rm.appString(R.string.lbl_error_search_item_not_available)
    }

    private fun initViews() {

        binding.imgDelete.visibility = View.GONE
        binding.etSearch.requestFocus()

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                when {
                    // Covers lengths 1 and 2 when the minimum is 3, so a query that is too short
                    // drops the previous results.
                    str.length in 1 until maxCharactersAllowForSearch -> {
                        clearSearch()
                    }

                    str.isEmpty() -> {
                        clearSearch()
                    }

                    str.isNotEmpty() && str.length >= maxCharactersAllowForSearch -> {

                        // When no store id or name is set, a long enough query does nothing and
                        // the list keeps whatever it showed before.
                        if (NewAppData.instance.store?.id != null
                            && NewAppData.instance.store?.name != null
                        ) {
                            binding.apply {
                                rcvSearch.visibility = View.VISIBLE
                                lblNoResultFound.visibility = View.GONE
                                ccPopularSearches.visibility = View.GONE
                                paramDataModel.search = str.toString()
                                imgDelete.visibility = View.VISIBLE
                                searchProducts()
                            }
                        }
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Clearing the text fires afterTextChanged with an empty string, which runs clearSearch.
        binding.imgDelete.setOnClickListener {
            binding.etSearch.text?.clear()
            binding.imgDelete.visibility = View.GONE
            binding.etSearch.requestFocus()
        }

        productAdapter = SearchProductAdapter(this, cartController, productList,
            onAddItemClicked = this::onAddItemClicked,
            onRemoveItemClicked = this::onRemoveItemClicked,
            onBrowseClick = this::onBrowseClick,
            onItemClick = this::onItemClick,
            outOfStock = this::outOfStockToast,
            onImageClick = this::onImageClick
        )
        binding.rcvSearch.apply {
            // Passes reverseLayout as true and then sets it to false, so the list lays out top to
            // bottom.
            layoutManager = LinearLayoutManager(this@SearchActivity, RecyclerView.VERTICAL, true).apply {
                reverseLayout = false
            }
            adapter = productAdapter
            itemAnimator = IdleItemAnimator()
        }

        binding.chipGroup.removeAllViews()

        // The default chip list, kept when the selected store type matches neither branch below.
        var arrSearch = rm.appString(R.string.popular_searches_items).split(",").map {
            it.trim()
        }

        when (NewAppData.instance.selectedStoreType) {
            AppPreferences.StoreType.darkstore -> {
                arrSearch = rm.appString(R.string.popular_searches_items).split(",").map {
                    it.trim()
                }
                binding.etSearch.hint =
                    rm.appString(R.string.popular_searches_hint_search_for_anything)
            }

            AppPreferences.StoreType.superstore -> {
                arrSearch = rm.appString(R.string.popular_searches_items_superstore).split(",").map {
                    it.trim()
                }
                binding.etSearch.hint =
                    rm.appString(R.string.popular_searches_hint_search_for_anything_superstore)
            }

            else -> {
            }
        }

        arrSearch.forEach { item ->
            val chip = LayoutSearchChipBinding.inflate(layoutInflater).chip
            chip.text = item

            chip.setOnClickListener {
                // Setting the text fires the text watcher, so a chip of at least three characters
                // starts a search exactly as typing would, and the cursor is then moved to the
                // end.
                binding.etSearch.setText(chip.text)
                binding.etSearch.setSelection(binding.etSearch.length())
            }
            binding.chipGroup.addView(chip)
        }
        initCartView(binding.llCartBtn)
    }

    /**
     * The result arrives asynchronously through the searchResponse observer in setObservers.
     */
    private fun searchProducts() {
        categoryViewModel.searchProductsAlgo(paramDataModel)
    }

    private fun clearSearch() {
        binding.apply {
            ccPopularSearches.visibility = View.VISIBLE
            lblNoResultFound.visibility = View.GONE
            productList.clear()
            // A fresh model drops the previous query, so search is empty until the next search is
            // set.
            paramDataModel = ParamDataModel()
            // The list was emptied above, so this redraw removes all rows before the layout
            // manager is replaced.
            productAdapter.notifyDataSetChanged()

            txtResponseTime.text = ""
            txtResponseTime.visibility = View.GONE

            imgDelete.visibility = View.GONE
            // Installs a new non-reversed layout manager together with the adapter and animator
            // each time the search is cleared.
            rcvSearch.apply {
                layoutManager = LinearLayoutManager(
                    this@SearchActivity,
                    RecyclerView.VERTICAL,
                    false
                )
                adapter = productAdapter
                itemAnimator = IdleItemAnimator()
            }
        }
    }

    internal fun onItemClick(itemPosition: Int, product: ProductResponse?) {

    }

    /**
     * Only the tapped row is redrawn; the launch posts the redraw on the lifecycle scope instead
     * of running it inside the adapter callback.
     */
    private fun onAddItemClicked(itemPosition: Int, product: ProductResponse?) {
        lifecycleScope.launch {
            productAdapter.notifyItemChanged(itemPosition)
        }
    }

    private fun onRemoveItemClicked(itemPosition: Int, product: ProductResponse?) {
        lifecycleScope.launch {
            productAdapter.notifyItemChanged(itemPosition)
        }
    }

    private fun onBrowseClick(itemPosition: Int) {
        getMyApp(this).navigationUtils.navigateToItemSuggestion(this)
    }

    private fun onImageClick(product: ProductResponse?) {
        // When the product dialog is dismissed, every row is redrawn, not only the product that
        // was opened.
        openProductDialog(product?.product_id, onDismiss = {
            productAdapter.notifyDataSetChanged()
        })
    }

    override fun onResume() {
        super.onResume()
        if (!isViewCreated) {
            isViewCreated = true
        }
    }

    private fun updateAdapter() {
        // The check protects against a call before initViews has created the adapter; otherwise
        // cart quantities are resynced and the whole list is redrawn when the activity returns
        // from being stopped.
        if (this::productAdapter.isInitialized) {
            cartController.syncListWithCart(productList)
            productAdapter.notifyDataSetChanged()
        }
    }

    override fun onReceivedData(intent: Intent) {
        super.onReceivedData(intent)

    }

}
