package com.dranebex.ui.utils.extensions

import com.dranebex.core.models.KusResult

/** The same result with its data required: a Success carrying null becomes an Error. */
internal fun <T : Any> KusResult<T?>.withData(): KusResult<T> = when (this) {
    is KusResult.Success -> data?.let { KusResult.Success(it) } ?: KusResult.Error(IllegalStateException("Result carries no data"))
    is KusResult.Error -> KusResult.Error(exception)
    // Error is rewrapped only to change its type; Loading passes through as is.
    KusResult.Loading -> KusResult.Loading
}
