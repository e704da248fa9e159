/*
 * Fetches upsell products for a store and pushes their sources into the shared store data and the
 * cart, loads products by id for a caller's callback, and builds an item suggestion from gallery
 * images and a name. Compose state holds the gallery list, the submit flag, the suggestion name
 * and reply, and a private loader. The gallery setters recompute the submit flag, but edits to
 * productSuggestionName do not, so getIsSubmitEnabled must be called after them. Submitting
 * uploads each image first, then sends the joined upload results with the current store id and
 * city.
 */
package com.weltedor.consumer.viewmodel

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.BaseResponse
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.data.model.response.Upsell
import com.weltedor.consumer.data.repository.K2ProductsRepository
import com.weltedor.consumer.utils.setUpsellProducts
import com.lib.helpcenter.customer.utils.FileUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class ProductsViewModel(
    private val app: CustomerApplication,
    val k2PRoductsRepo: K2ProductsRepository,
    val cartController: CartController
) :
    BaseViewModel(app), KoinComponent {
    /**
     * Holds the latest getProductsByIds coroutine so a new request can cancel one still running.
     */
    var productsByIProductIDJob: Job?= null
    val upsellResponse = MutableLiveData<BaseResponse<Upsell>>()

    private val _galleryImages = mutableStateOf<List<Uri>>(listOf())
    val galleryImages: List<Uri> get() = _galleryImages.value

    private val _isSubmitEnabled = mutableStateOf<Boolean>(false)
    val isSubmitEnabled: Boolean get() = _isSubmitEnabled.value
    val productSuggestionName = mutableStateOf<String>("")
    val productSuggestionResponse = mutableStateOf<String>("")
    private val _loader = mutableStateOf<Boolean>(false)
    val loader: Boolean get() = _loader.value

    /**
     * The shared loader is hidden on success or any failure; a failure here skips handleErrors and
     * leaves upsellResponse unchanged.
     */
    fun getUpSellProducts(skus: String, storeId: String){
        get_loaderVisisble().value = true
        viewModelScope.launch {
            try {
                val response = k2PRoductsRepo.getUpSellProducts(storeId, "$skus")
                // Entries with a null source are dropped; if data or the list is null, store and
                // cart are untouched but the response is still posted.
                val types = response.data?.upsellList?.mapNotNull { it.source }
                types?.let {
                    NewAppData.getInstance().store?.setUpsellProducts(it.toMutableList())
                    cartController.updateProductDetailsOnCart(it)
                }
                upsellResponse.value = response
                get_loaderVisisble().value = false
            } catch (throwable: Throwable) {
                get_loaderVisisble().value = false
            }
        }
    }


    /**
     * Only the newest call's callback can fire, since each call cancels the previous job.
     */
    fun getProductsByIds(
        prodIds: List<Int>,
        storeId: String,
        responseRecieved: ((List<ProductResponse>) -> Unit)
    ) {
        val productsAssembled = mutableListOf<ProductResponse>()
        // Cancel the previous products job
        productsByIProductIDJob?.cancel()
        // Create a new products job and store it
        productsByIProductIDJob = viewModelScope.launch {
            try {
                // The literal text "null", as produced by turning a null id into a string, returns
                // an empty list without a request.
                if (storeId == "null") {
                    responseRecieved?.invoke(mutableListOf())
                    return@launch
                }
                val gotProducts = k2PRoductsRepo.getProductsByProductIds(
                    prodIds, "$storeId".toInt()
                )
                productsAssembled.addAll(gotProducts)
                responseRecieved?.invoke(productsAssembled)

            } catch (throwable: Throwable) {
                handleErrors(throwable)
                get_loaderVisisble().value = false
            }
        }
    }

    fun onGalleryUris(uris: List<Uri>) {
        _galleryImages.value = uris
        getIsSubmitEnabled()
    }

    fun removeUri(uri: Uri) {
        // Copies into a new list so the state receives a new value; remove drops only the first
        // matching Uri.
        val uris = mutableListOf<Uri>()
        uris.addAll(_galleryImages.value)
        uris.remove(uri)
        _galleryImages.value = uris
        getIsSubmitEnabled()
    }

    fun getIsSubmitEnabled() {
        // Submit needs at least one image and a non-empty name.
        _isSubmitEnabled.value = _galleryImages.value.isNotEmpty() && productSuggestionName.value.length > 0
    }

    fun submitItemSuggestion(context: Context, phone: String){
        _loader.value = true
        viewModelScope.launch {
            try {
                val productSuggestionImages = mutableListOf<String>()
                // Uris that FileUtils cannot turn into a file, and uploads with null data, are
                // skipped, so fewer images than selected may be sent.
                for (uri in _galleryImages.value.iterator()) {
                    FileUtils.getFile(context, uri)?.let {
                        val uploadImageResponse = k2PRoductsRepo.uploadFile(it)
                        uploadImageResponse.data?.apply {
                            productSuggestionImages.add(this)
                        }
                    }
                }
                // Joins upload results with commas, and dropLast removes the trailing one, e.g.
                // "a,b," becomes "a,b"; with no uploads the value stays empty.
                var images = ""
                productSuggestionImages.iterator().forEach {
                    images += "$it,"
                }
                images = images.dropLast(1)
                 val response = k2PRoductsRepo.productSuggestion(
                     productSuggestionName.value,
                     phone,
                     images,
                     NewAppData.getInstance().store?.id.toString(),
                     NewAppData.getInstance().findStore?.getD10StoreByStoreId(NewAppData.getInstance().store?.id)?.city ?: ""
                 )
                response.message?.apply {
                    // Only a non-null message replaces the shown reply.
                    productSuggestionResponse.value = response.message!!
                }
                _loader.value = false
            } catch (throwable: Throwable) {
                _loader.value = false
                handleErrors(throwable)
            }
        }
    }

}
