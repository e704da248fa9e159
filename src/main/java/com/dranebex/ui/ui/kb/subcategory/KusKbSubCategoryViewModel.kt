/*
 * Loads one knowledge base category by id and derives the screen's state from a single result
 * holder. The fetch starts in init and can be repeated through fetchCategoryById; each run first
 * sets Loading, then the provider's answer. The rows, the empty flag and the error flag are all
 * read from that holder. tryReconnect turns connectivity changes into one-shot events, and
 * dranebexBranding loads the chat settings once.
 */
package com.dranebex.ui.ui.kb.subcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.utils.extensions.combine
import java.util.Locale
import kotlinx.coroutines.launch

/** One knowledge base category with its subcategories and articles, fetched by id. */
internal class KusKbSubCategoryViewModel(
    private val categoryId: String,
    private val kusKbProvider: KusKbProvider,
    private val chatProvider: KusChatProvider,
    networkLiveData: LiveData<Boolean>
) : ViewModel() {

    /**
     * Starting as Loading keeps noResult and networkError false until the first answer arrives.
     */
    private val _category = MutableLiveData<KusResult<KusKbCategory?>>(KusResult.Loading)

    /** Set only from a successful fetch, so a failed refetch keeps the rows on screen. */
    val subCategoriesUiData: LiveData<SubCategoryUiData> = MediatorLiveData<SubCategoryUiData>().apply {
        addSource(_category) { result ->
            val category = result.dataOrNull ?: return@addSource
            value = SubCategoryUiData(category.title, category.description, category.articles, category.subcategories)
        }
    }

    /**
     * True only for a Success whose category has neither articles nor subcategories; a Success
     * carrying no category also counts, since both null checks pass.
     */
    val noResult: LiveData<Boolean> = _category.map { result ->
        val category = result.dataOrNull
        result is KusResult.Success && category?.articles.isNullOrEmpty() && category?.subcategories.isNullOrEmpty()
    }

    val networkConnected: LiveData<Boolean> = networkLiveData

    /** An error is shown only while online; offline the banner says enough. */
    val networkError: LiveData<Boolean> = _category.combine(networkConnected) { result, connected ->
        connected && result is KusResult.Error
    }

    /**
     * Null until the first connectivity value, so the first reading, even true, never counts as a
     * reconnect; e.g. false then true emits an event with true, while true then true does not.
     */
    private var wasConnected: Boolean? = null

    /** Fires once each time the connection comes back after having been lost. */
    val tryReconnect: LiveData<KusEvent<Boolean>> = networkConnected.map { connected ->
        val reconnected = connected && wasConnected == false
        wasConnected = connected
        KusEvent(reconnected)
    }

    val dranebexBranding: LiveData<Boolean> = liveData {
        // If the settings call carries no data, branding is shown.
        emit(chatProvider.getChatSettings().dataOrNull?.showBrandingIdentifier ?: true)
    }

    init {
        fetchCategoryById()
    }

    fun fetchCategoryById() {
        viewModelScope.launch {
            // Setting Loading first makes noResult and networkError read false while the request
            // runs, as neither matches Loading.
            _category.value = KusResult.Loading
            val locale = DranebexCore.dranebexOptions?.locale ?: Locale.getDefault()
            _category.value = kusKbProvider.fetchCategoryById(categoryId, locale)
        }
    }
}

internal class KusKbSubCategoryViewModelFactory(
    private val categoryId: String,
    private val kusKbProvider: KusKbProvider,
    private val chatProvider: KusChatProvider,
    private val networkLiveData: LiveData<Boolean>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(KusKbSubCategoryViewModel::class.java)) { "Unknown ViewModel class $modelClass" }
        return KusKbSubCategoryViewModel(categoryId, kusKbProvider, chatProvider, networkLiveData) as T
    }
}
