package com.dranebex.ui.ui.kb.root

import androidx.lifecycle.LiveData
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
import com.dranebex.ui.utils.extensions.combine
import java.util.Locale
import kotlinx.coroutines.launch

/** The knowledge base's root category: its categories and articles, and the team shown above them. */
internal class KusKbRootCategoryViewModel(
    private val kusKbProvider: KusKbProvider,
    private val chatProvider: KusChatProvider,
    networkLiveData: LiveData<Boolean>
) : ViewModel() {

    private val _root = MutableLiveData<KusResult<KusKbCategory?>>(KusResult.Loading)

    /** The root's subcategories followed by its articles. */
    val rows: LiveData<List<Any>> = _root.map { result ->
        val root = result.dataOrNull
        root?.subcategories.orEmpty().filter { it.disabled != true && it.deleted != true } + root?.articles.orEmpty()
    }

    val loading: LiveData<Boolean> = _root.map { it is KusResult.Loading }

    val noResult: LiveData<Boolean> = _root.combine(rows) { result, rows -> result is KusResult.Success && rows.isEmpty() }

    val networkConnected: LiveData<Boolean> = networkLiveData

    val networkError: LiveData<Boolean> = _root.combine(networkConnected) { result, connected ->
        connected && result is KusResult.Error
    }

    private val settings = liveData { emit(chatProvider.getChatSettings().dataOrNull) }

    val teamName: LiveData<String?> = settings.map { it?.teamName }

    val teamIconUrl: LiveData<String?> = settings.map { it?.teamIconUrl }

    val dranebexBranding: LiveData<Boolean> = settings.map { it?.showBrandingIdentifier ?: true }

    init {
        fetchRootCategory()
    }

    fun fetchRootCategory() {
        viewModelScope.launch {
            _root.value = KusResult.Loading
            val locale = DranebexCore.dranebexOptions?.locale ?: Locale.getDefault()
            _root.value = kusKbProvider.fetchRootCategory(locale)
        }
    }
}

internal class KusKbRootCategoryViewModelFactory(
    private val kusKbProvider: KusKbProvider,
    private val chatProvider: KusChatProvider,
    private val networkLiveData: LiveData<Boolean>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(KusKbRootCategoryViewModel::class.java)) { "Unknown ViewModel class $modelClass" }
        return KusKbRootCategoryViewModel(kusKbProvider, chatProvider, networkLiveData) as T
    }
}
