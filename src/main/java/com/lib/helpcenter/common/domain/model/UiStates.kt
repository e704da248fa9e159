/*
 * Sealed set of screen states: Initial and Loading carry no data, while Success wraps a Response
 * typed over an HCApiResponse of T and an HCErrorResponse.
 */
package com.lib.helpcenter.common.domain.model

import com.lib.helpcenter.common.data.model.response.HCApiResponse
import com.lib.helpcenter.common.data.model.response.HCErrorResponse
import com.lib.helpcenter.common.data.model.response.Response

/**
 * Covariant STATE lets the data-free objects, typed with Nothing, stand in for any UiStates<T>.
 */
sealed class UiStates<out STATE> {
    object Initial : UiStates<Nothing>()
    object Loading : UiStates<Nothing>()
    data class Success<T>(
        val result: Response<HCApiResponse<T>, HCErrorResponse>
    ) : UiStates<T>()
}
