/*
 * Runs knowledge base searches for the term last typed and turns the single result into screen
 * state. search sets the term, and switchMap then builds a new coroutine LiveData that asks the
 * provider for page 1 of PAGE_SIZE articles. It also drops the previous source, so a late answer
 * for an older term is never emitted. articles, noResult and networkError all map that same
 * result, and networkError also needs the connectivity LiveData.
 */
package com.dranebex.ui.ui.kb.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.utils.extensions.combine
import java.util.Locale

/** The knowledge base's articles found for the term last typed; a newer term replaces an older search. */
internal class KusKbSearchViewModel(
    private val kusKbProvider: KusKbProvider,
    networkLiveData: LiveData<Boolean>
) : ViewModel() {

    private val term = MutableLiveData<String>()

    private val result: LiveData<KusResult<List<KusKbArticle>?>> = term.switchMap { term ->
        liveData {
            // The locale is read at each search, so a locale changed in the options applies from
            // the next term on.
            val locale = DranebexCore.dranebexOptions?.locale ?: Locale.getDefault()
            emit(kusKbProvider.searchArticles(term, 1, PAGE_SIZE, locale))
        }
    }

    val articles: LiveData<List<KusKbArticle>> = result.map { it.dataOrNull.orEmpty() }

    /**
     * Only a Success with a null or empty list shows the empty state; Error and Loading never do.
     */
    val noResult: LiveData<Boolean> = result.map { it is KusResult.Success && it.data.isNullOrEmpty() }

    val networkConnected: LiveData<Boolean> = networkLiveData

    /**
     * combine emits only once both sources hold a value, so no error flag appears before the first
     * search has answered.
     */
    val networkError: LiveData<Boolean> = result.combine(networkConnected) { result, connected ->
        connected && result is KusResult.Error
    }

    fun search(term: String) {
        this.term.value = term
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}

internal class KusKbSearchViewModelFactory(
    private val kusKbProvider: KusKbProvider,
    private val networkLiveData: LiveData<Boolean>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(KusKbSearchViewModel::class.java)) { "Unknown ViewModel class $modelClass" }
        return KusKbSearchViewModel(kusKbProvider, networkLiveData) as T
    }
}
