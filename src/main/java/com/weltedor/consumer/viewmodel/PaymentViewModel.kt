/*
 * Drives card payment and saved-card management: each public method shows the loader, calls
 * PaymentRepository inside viewModelScope, publishes the result to its own LiveData and hides the
 * loader on success and on failure alike. deleteCard, defaultCard and addCard also rewrite
 * payment_tokens on the cached user in AppPreferences, save that user, and send a broadcast so
 * other screens can refresh. Errors go to handleErrors, except in addCard, which writes a message
 * to paymentError instead.
 */
package com.weltedor.consumer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.PaymentParam
import com.weltedor.consumer.data.model.response.BaseResponse
import com.weltedor.consumer.data.model.response.CardResponse
import com.weltedor.consumer.data.model.response.PaymentResponse
import com.weltedor.consumer.data.remote.api.ApiErrorHandle
import com.weltedor.consumer.data.repository.PaymentRepository
import com.weltedor.consumer.utils.Constants

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaymentViewModel(
    private val app: CustomerApplication,
    private val paymentRepository: PaymentRepository,
    private val cartController: CartController
) : BaseViewModel(app) {

    val paymentResponse = MutableLiveData<PaymentResponse>()
    val saveCardRedirectUrl = MutableLiveData<String>()
    val paymentError = MutableLiveData<String>()
    val addCardRes = MutableLiveData<BaseResponse<CardResponse>>()
    val deleteCardResponse = MutableLiveData<BaseResponse<Any>>()
    val defaultCardResponse = MutableLiveData<BaseResponse<List<CardResponse>>>()


    /**
     * Nests the token under source in a PaymentParam and posts the repository's PaymentResponse.
     * There is no finally block, so the loader is cleared separately in each branch.
     */
    fun pay(token: String, amount: Double) {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {
                val req = PaymentParam().apply {
                    source = PaymentParam.PaymentSource().apply {
                        this.token = token
                    }
                    this.amount = amount
                }
                val response = paymentRepository.pay(req)
                paymentResponse.value = response
                _loaderVisisble.value = false
            } catch (e: Throwable) {
                handleErrors(e)
                _loaderVisisble.value = false
            }
        }
    }

    fun saveCard(checkoutId: String) {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {

                val response = paymentRepository.saveCard(checkoutId)
                response.data?.apply {
                   // Only the redirect_url entry is read, and a missing key posts an empty string.
                   // When data is null, saveCardRedirectUrl is not set at all, so observers get no
                   // emission.
                   saveCardRedirectUrl.value= this["redirect_url"] ?: ""
                }
                _loaderVisisble.value = false
            } catch (e: Throwable) {
                handleErrors(e)
                _loaderVisisble.value = false
            }
        }
    }


    /**
     * Follows the same flow as saveCard but starts from a title. Both methods write to
     * saveCardRedirectUrl, so one observer serves both.
     */
    fun payfastSaveCard(title: String) {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {

                val response = paymentRepository.payfastSaveCard(title)
                response.data?.apply {
                    saveCardRedirectUrl.value= this["redirect_url"] ?: ""
                }
                _loaderVisisble.value = false
            } catch (e: Throwable) {
                handleErrors(e)
                _loaderVisisble.value = false
            }
        }
    }


    fun deleteCard(cardId: String) {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {
                val response = paymentRepository.deleteCard(cardId)
               // The local copy is pruned only after paymentRepository.deleteCard returns, so a failed delete leaves
               // the cached card in place.
               AppPreferences.user?.apply {
                   // The match compares the id's string form ignoring case, so an id of 42 matches
                   // "42". Only the first match is dropped, and it is dropped by reference, so
                   // other entries with the same id remain.
                   val card =this.payment_tokens?.firstOrNull{
                       (it.id.toString()).equals(cardId,true)
                   }
                   if (card != null) {
                       this.payment_tokens = this.payment_tokens?.filter { it !== card }
                   }
                   // The user is saved and the broadcast is sent even when no cached card matched
                   // cardId.
                   AppPreferences.saveUser(this)
               }
                deleteCardResponse.value = response
                broadcastUpdateMessage(app, "", Constants.BCR_COMMAND_VALUE_CARD_ADD_DELETE)
                _loaderVisisble.value = false
            } catch (e: Throwable) {
                handleErrors(e)
                _loaderVisisble.value = false            }

        }}

    fun defaultCard(id: String) {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {
                val response = paymentRepository.defaultCard(id)
                AppPreferences.user?.apply {
                    response.data?.let {
                        // The returned list replaces the cached tokens wholesale, but only when
                        // the user already had a non-null list. A null list stays null.
                        if (payment_tokens != null) payment_tokens = ArrayList(it)
                    }
                    AppPreferences.saveUser(this@apply)
                }
                broadcastUpdateMessage(app, "", Constants.BCR_COMMAND_VALUE_UPDATE_USER)
                // Observers of defaultCardResponse are notified 300 ms after the user-update
                // broadcast goes out.
                delay(300)
                defaultCardResponse.value = response
                _loaderVisisble.value = false
            } catch (e: Throwable) {
                handleErrors(e)
                _loaderVisisble.value = false            }

        }
    }

    fun addCard(id: String) {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {
                val response = paymentRepository.addCard(id)
                AppPreferences.user?.apply {
                    // A null or empty list is reset to a fresh one. The returned card is then
                    // appended with plus, which builds a new list, so for example two cached cards
                    // become three.
                    if(this.payment_tokens.isNullOrEmpty()) {
                        this.payment_tokens = arrayListOf()
                    }
                    response.data?.let {
                        payment_tokens = payment_tokens.orEmpty() + it
                    }
                    AppPreferences.saveUser(this@apply)
                }
               addCardRes.value = response
                broadcastUpdateMessage(app, "", Constants.BCR_COMMAND_VALUE_CARD_ADD_DELETE)
                _loaderVisisble.value = false
            } catch (e: Throwable) {
                // Failures here skip handleErrors and surface only as the traced message on
                // paymentError.
                paymentError.value = ApiErrorHandle().traceErrorException(e).message
                _loaderVisisble.value = false
            }
        }
    }


}
