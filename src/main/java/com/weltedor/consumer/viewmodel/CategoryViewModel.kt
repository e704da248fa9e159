/*
 * Loads categories and product lists for the current store, stores them in the shared store object
 * from NewAppData, and publishes them through LiveData fields that observers watch. Each public
 * method cancels its own earlier Job, starts a coroutine in viewModelScope, turns the shared
 * loader flag on, calls a repository, and writes the results into the store. It then reads the
 * merged state back from the store to publish it. Every fetched product batch is also passed to
 * CartController so cart entries get current details. Category products are cached per category
 * index, and later pages are appended using pagination state that the first category fetch
 * recorded, so paging depends on that earlier call.
 */
package com.weltedor.consumer.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.data.ParamDataModel
import com.weltedor.consumer.data.model.response.CategoryResponse
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.data.repository.ElasticSearchProductsRepository
import com.weltedor.consumer.data.repository.K2ProductsRepository
import com.weltedor.consumer.utils.addProductsBySubCatId
import com.weltedor.consumer.utils.getStoreSwimLaneProducts
import com.weltedor.consumer.utils.getSubCatById
import com.weltedor.consumer.utils.getSubCatPagination
import com.weltedor.consumer.utils.getSubCatProducts
import com.weltedor.consumer.utils.inventoryAvailable
import com.weltedor.consumer.utils.isProductAddedAlready
import com.weltedor.consumer.utils.setAlgoCategories
import com.weltedor.consumer.utils.setAlgoCategoriesV2
import com.weltedor.consumer.utils.setProductsBySubCatId
import com.weltedor.consumer.utils.setStoreSwimLaneProducts
import com.weltedor.consumer.utils.setSubCatPagination
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CategoryViewModel(
    private val app: CustomerApplication,
    internal val k2ProductsRepository: K2ProductsRepository,
    private val elasticSearchOnlyRepository: ElasticSearchProductsRepository,
    val cartController: CartController
) : BaseViewModel(app) {
    /**
     * Each field keeps the coroutine last started by one method, so a new call cancels the request
     * still running and only the latest one writes its LiveData.
     */
    var algCategoriesJob: Job? = null
    var productJob: Job? = null
    var productPaginationJob: Job? = null
    var storeSwimLaneProductsJob: Job? = null
    var searchJob: Job? = null

    val onCategoryClick = MutableLiveData<Int>()
    /**
     * Carries human-readable timing text for the category product request.
     */
    val onCategoryProductsResponse = MutableLiveData<String>()
    val onCategoriesResponse = MutableLiveData<String>()
    /**
     * Receives the whole product list for a category, while productPagination receives only the
     * page just fetched.
     */
    val productList = MutableLiveData<List<ProductResponse>>()
    val productPagination = MutableLiveData<List<ProductResponse>>()
    /**
     * Receives the product item that triggered paging once the last page has been loaded, so
     * observers know no more pages remain.
     */
    val viewMoreButton = MutableLiveData<ProductResponse>()
    val categoriesResponse = MutableLiveData<List<CategoryResponse>>()
    /**
     * Keyed by sub-category id, in the iteration order the store's map returns.
     */
    val storeSwimLanesProductsResponse = MutableLiveData<LinkedHashMap<Int, List<ProductResponse>>>()
    val searchResponse = MutableLiveData<Pair<List<ProductResponse>, String>>()
    val liveVideoProducts = MutableLiveData<List<ProductResponse>>()

    fun getStoreSwimLaneProducts() {
        get_loaderVisisble().value = true
        storeSwimLaneProductsJob?.cancel()
        storeSwimLaneProductsJob = viewModelScope.launch {
            try {
                val subCategoryIds: MutableList<Int> = mutableListOf()
                NewAppData.getInstance().store?.storeSwimLaneCategories?.forEach {
                    // A null lane or id becomes 0 rather than being dropped, so position i in this
                    // list still matches lane i.
                    subCategoryIds.add(it?.subCategoryId ?: 0)
                }
                // With no lanes the job hides the loader and returns before any request.
                if (subCategoryIds.size == 0) {
                    get_loaderVisisble().value = false
                    return@launch
                }
                // A single request covers all lanes, and the response is read by position: entry i
                // belongs to subCategoryIds[i].
                val response = k2ProductsRepository.getProductsBySubCatIds(
                    subCategoryIds, NewAppData.getInstance().store?.id ?: 0,
                    limit = 20
                )

                // The index check handles a shorter response. For example, with 3 ids and 2
                // entries, the third lane is skipped and keeps whatever the store already held for
                // it.
                subCategoryIds.forEachIndexed { index, subCategoryId ->
                    if (index in response.indices && !response[index].products.isNullOrEmpty()) {
                        NewAppData.getInstance().store?.setStoreSwimLaneProducts(
                            subCategoryId,
                            response[index].products!!
                        )
                        cartController.updateProductDetailsOnCart(response[index].products!!)
                    }
                }
                // If the store is null, the cast yields null and observers receive null.
                storeSwimLanesProductsResponse.value = NewAppData.getInstance().store?.getStoreSwimLaneProducts() as LinkedHashMap<Int, List<ProductResponse>>?
                get_loaderVisisble().value = false
            } catch (throwable: Throwable) {
                handleErrors(throwable)
                get_loaderVisisble().value = false
            }
        }
    }

    /**
     * catIndex is a position in store.categories, not an id. An index out of range throws inside
     * the coroutine and goes to handleErrors.
     */
    fun getProductsBySubcatId(catIndex: Int) {
        get_loaderVisisble().value = true
        try {
            productJob?.cancel()
            productJob = viewModelScope.launch {
                try {
                    // A category fetched once is served from the store with no network call. Later
                    // pages reach the same cache through addProductsBySubCatId.
                    if (NewAppData.getInstance().store?.isProductAddedAlready(catIndex) == true) {
                        productList.postValue(NewAppData.getInstance().store?.getSubCatProducts(catIndex) as List<ProductResponse>?)
                    } else {
                        val category = NewAppData.getInstance().store?.categories?.get(catIndex)
                        val subCategoryIds: MutableList<Int> = mutableListOf()
                        category?.sub_categories?.forEach {
                            subCategoryIds.add(it.sub_category_id)
                        }
                        // Only the repository call is timed. The cart update and the store writes
                        // below are not counted.
                        val responseTimeStarts = System.currentTimeMillis()
                        val response = k2ProductsRepository.getProductsBySubCatIds(
                            subCategoryIds,
                            NewAppData.getInstance().store?.id ?: 0,
                            limit = ConfigData.getInstance().product_pagination_limit
                        )

                        val responseTime = System.currentTimeMillis() - responseTimeStarts
                        // Exceptions raised while storing the batches are ignored, so productList
                        // is still posted with whatever was stored before the failure.
                        try {
                            // This loop pairs response entries with sub_categories by index. That
                            // works because subCategoryIds was built from the same list in the
                            // same order.
                            category?.sub_categories?.forEachIndexed { index, subCategory ->
                                if (index in response.indices && !response[index].products.isNullOrEmpty()) {
                                    try {
                                        cartController.updateProductDetailsOnCart(response[index].products!!)
                                    } catch (_: Exception) {
                                    }
                                    NewAppData.getInstance().store?.setProductsBySubCatId(
                                        subCategory,
                                        response[index].products!!
                                    )
                                    // The pagination state saved here is what
                                    // getProductsBySubCatPagination reads later to choose the next
                                    // page.
                                    NewAppData.getInstance().store?.setSubCatPagination(
                                        subCategory,
                                        response[index]
                                    )
                                }
                            }
                        } catch (e: Exception) {
                        }

                        onCategoryProductsResponse.postValue("Response Time is $responseTime milliseconds")

                        productList.postValue(NewAppData.getInstance().store?.getSubCatProducts(catIndex) as List<ProductResponse>?)
                    }
                    get_loaderVisisble().value = false
                } catch (throwable: Throwable) {
                    get_loaderVisisble().value = false
                    handleErrors(throwable)
                }
            }
        } catch (throwable: Exception) {
            // This only catches failures in cancel or launch. Errors inside the coroutine go to
            // the inner handler instead.
            Log.d("tag", "throwable: ${throwable.message} --- ${throwable.localizedMessage}")
        }
    }

    /**
     * The product argument is the list item that triggered loading more; only its subCatId and
     * isLoading flag are used.
     */
    fun getProductsBySubCatPagination(product: ProductResponse?) {
        try {
            productPaginationJob?.cancel()
            productPaginationJob = viewModelScope.launch {
                try {
                    val category =
                        NewAppData.getInstance().store?.getSubCatById(product?.subCatId ?: 0)
                    category?.let { listingCategory ->
                        get_loaderVisisble().value = true
                        val catPaginationModel =
                            NewAppData.getInstance().store?.getSubCatPagination(listingCategory.sub_category_id)
                        // Stop when there is no pagination state or the last page is already loaded
                        if (catPaginationModel == null || catPaginationModel.totalPages == catPaginationModel.currentPage) {
                            // return@let leaves only the let block, so execution still reaches the
                            // line that hides the loader.
                            return@let
                        }
                        // The page counter is raised only after the request returns, so a failed
                        // request leaves it on the last loaded page.
                        val nextPage = catPaginationModel.currentPage?.plus(1)
                        // Example: with currentPage 2 and totalPages 4, page 3 is requested. If
                        // currentPage is null, page 1 is requested and currentPage stays null.
                        val response = k2ProductsRepository.getProductsBySubCatIds(
                            mutableListOf(listingCategory.sub_category_id),
                            NewAppData.getInstance().store?.id ?: 0,
                            limit = ConfigData.getInstance().product_pagination_limit,
                            page = nextPage ?: 1
                        )
                        catPaginationModel.currentPage = nextPage
                        product?.isLoading = false
                        // Example: after page 4 of 4 loads, currentPage equals totalPages and the
                        // triggering item is posted.
                        if (catPaginationModel.currentPage == catPaginationModel.totalPages) {
                            product?.let { viewMoreButton.postValue(it) }
                        }

                        try {
                            if (response.isNotEmpty() && !response[0].products.isNullOrEmpty()) {
                                try {
                                    cartController.updateProductDetailsOnCart(response[0].products!!)
                                } catch (e: Exception) {
                                }

                                try {
                                    // Products with no stock for this store are removed before
                                    // they are appended, so a page can add fewer items than the
                                    // pagination limit.
                                    response[0].products?.removeAll {
                                        !it.inventoryAvailable(NewAppData.getInstance().store?.id)
                                    }
                                } catch (_: Exception) {
                                }

                                NewAppData.getInstance().store?.addProductsBySubCatId(
                                    listingCategory,
                                    response[0].products!!
                                )
                                // After the counter has been raised above, the stored pagination
                                // state is replaced with values taken from this response.
                                NewAppData.getInstance().store?.setSubCatPagination(
                                    listingCategory,
                                    response[0]
                                )

                                // Only the new page is posted. The full accumulated list stays in
                                // the store.
                                response[0].products?.let { productPagination.postValue(it) }
                            }
                        } catch (e: Exception) {
                        }
                    }
                    get_loaderVisisble().value = false
                } catch (throwable: Throwable) {
                    get_loaderVisisble().value = false
                    handleErrors(throwable)
                }
            }
        } catch (throwable: Exception) {
            Log.d("tag", "throwable: ${throwable.message} --- ${throwable.localizedMessage}")
        }
    }

    //*--------------Search Algo
    fun searchProductsAlgo(params: ParamDataModel) {
        get_loaderVisisble().value = true
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // The delay acts as a debounce. A new call within 400 ms cancels this job while it
            // waits, so only the last query in a quick burst reaches the repository.
            delay(400)
            try {
                var response = elasticSearchOnlyRepository.searchProducts(
                    app.applicationContext,
                    "${params.search}",
                    "${NewAppData.getInstance().store?.id}".toInt()
                )
                // In multi-store mode, nothing is posted when the list is null. In the other mode,
                // a null list is posted as an empty list.
                if (ConfigData.getInstance().isMultiStoreOn) {
                    response.first?.let { productList ->
                        val list = productList.toMutableList()
                        val liveData = MutableLiveData<Pair<MutableList<ProductResponse>, String>>()
                        liveData.value = Pair(list, response.second)
                        searchResponse.value = liveData.value
                    }
                } else {
                    searchResponse.value = Pair(response.first ?: mutableListOf(), response.second)
                }
                get_loaderVisisble().value = false
            } catch (e: CancellationException) {
                // a newer search replaced this one; nothing to report
            } catch (throwable: Throwable) {
                // Errors are passed to handleErrors only when test data is enabled. Otherwise
                // observers just receive an empty list paired with the string "0".
                if (AppPreferences.isShowTestData() && throwable !is CancellationException) {
                    handleErrors(throwable)
                }
                val liveData: Pair<MutableList<ProductResponse>, String> = Pair(mutableListOf(), "0")
                searchResponse.value = liveData

                get_loaderVisisble().value = false
            }
        }
    }

    /**
     * Fetches the store's categories, stores them with the setter that matches the multi-store
     * flag, then publishes store.categories.
     */
    fun getCategories() {
        get_loaderVisisble().value = true
        algCategoriesJob?.cancel()
        algCategoriesJob = viewModelScope.launch {
            try {
                val responseTimeStarts = System.currentTimeMillis()
                val response: List<CategoryResponse> = k2ProductsRepository.getCategories(
                    NewAppData.getInstance().store?.id
                )
                val timeTaken = System.currentTimeMillis() - responseTimeStarts
                if (AppPreferences.isShowTestData())
                    // The timing text is posted only when test data is enabled, unlike the
                    // category product timing, which is always posted.
                    onCategoriesResponse.postValue("Response Time is $timeTaken millisecond ")

                // The multi-store flag decides which setter turns the response into the store's
                // category list.
                if (ConfigData.getInstance().isMultiStoreOn) {
                    NewAppData.getInstance().store?.setAlgoCategoriesV2(response.toMutableList())
                } else {
                    NewAppData.getInstance().store?.setAlgoCategories(response.toMutableList())
                }

                // What is published is the store's list after the setter has run, not the raw
                // response.
                categoriesResponse.value = NewAppData.getInstance().store?.categories
                get_loaderVisisble().value = false
            } catch (throwable: Throwable) {
                handleErrors(throwable)
                get_loaderVisisble().value = false
            }
        }
    }
}
