package com.dranebex.ui.utils.extensions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.models.KusResult

/** Puts [item] first in the successful list (a missing list starts with it). */
fun <T> MutableLiveData<KusResult<List<T>>>.addToStart(item: T) = onMain {
    val current = value?.dataOrNull ?: emptyList()
    value = KusResult.Success(listOf(item) + current.filter { it != item })
}

/** Replaces the element equal to [item] (by its id where it has one) or puts it first. */
fun <T> MutableLiveData<KusResult<List<T>>>.addOrReplace(item: T) = onMain {
    val current = (value?.dataOrNull ?: emptyList()).toMutableList()
    val index = current.indexOfFirst { it == item || idOf(it) != null && idOf(it) == idOf(item) }
    if (index >= 0) current[index] = item else current.add(0, item)
    value = KusResult.Success(current)
}

fun <T> MutableLiveData<KusResult<List<T>>>.remove(item: T) = onMain {
    val current = value?.dataOrNull ?: return@onMain
    value = KusResult.Success(current.filterNot { it == item || idOf(it) != null && idOf(it) == idOf(item) })
}

/**
 * Each change reads and sets the list on the main thread, in the order the changes were asked for,
 * so a change asked for before the one ahead of it was applied still starts from that one's list.
 */
private fun onMain(change: () -> Unit) {
    Handler(Looper.getMainLooper()).post(change)
}

private fun idOf(item: Any?): Any? = (item as? com.dranebex.core.models.chat.KusConversation)?.id

/** Emits [block] of both latest values whenever either source changes, once both have a value. */
fun <A, B, R> LiveData<A>.combine(other: LiveData<B>, block: (A, B) -> R): LiveData<R> =
    MediatorLiveData<R>().also { result ->
        val update = { val a = value; val b = other.value; if (a != null && b != null) result.value = block(a, b) }
        result.addSource(this) { update() }
        result.addSource(other) { update() }
    }

/** Emits [block] of all five latest values whenever any source changes, once all have a value. */
fun <A, B, C, D, E, R> LiveData<A>.combine(
    b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, e: LiveData<E>, block: (A, B, C, D, E) -> R
): LiveData<R> = MediatorLiveData<R>().also { result ->
    val update = {
        val va = value; val vb = b.value; val vc = c.value; val vd = d.value; val ve = e.value
        if (va != null && vb != null && vc != null && vd != null && ve != null) result.value = block(va, vb, vc, vd, ve)
    }
    listOf(this, b, c, d, e).forEach { source -> result.addSource(source) { update() } }
}
