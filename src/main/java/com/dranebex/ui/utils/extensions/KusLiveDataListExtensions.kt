package com.dranebex.ui.utils.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.models.KusResult

/** Puts [item] first in the successful list (a missing list starts with it). */
fun <T> MutableLiveData<KusResult<List<T>>>.addToStart(item: T) {
    val current = value?.dataOrNull ?: emptyList()
    postValue(KusResult.Success(listOf(item) + current.filter { it != item }))
}

/** Replaces the element equal to [item] (by its id where it has one) or puts it first. */
fun <T> MutableLiveData<KusResult<List<T>>>.addOrReplace(item: T) {
    val current = (value?.dataOrNull ?: emptyList()).toMutableList()
    val index = current.indexOfFirst { it == item || idOf(it) != null && idOf(it) == idOf(item) }
    if (index >= 0) current[index] = item else current.add(0, item)
    postValue(KusResult.Success(current))
}

fun <T> MutableLiveData<KusResult<List<T>>>.remove(item: T) {
    val current = value?.dataOrNull ?: return
    postValue(KusResult.Success(current.filterNot { it == item || idOf(it) != null && idOf(it) == idOf(item) }))
}

private fun idOf(item: Any?): Any? = (item as? com.dranebex.core.models.chat.KusConversation)?.id

/** Emits [block] of both latest values whenever either source changes. */
fun <A, B, R> LiveData<A>.combine(other: LiveData<B>, block: (A?, B?) -> R): LiveData<R> =
    MediatorLiveData<R>().also { result ->
        result.addSource(this) { result.value = block(it, other.value) }
        result.addSource(other) { result.value = block(value, it) }
    }
