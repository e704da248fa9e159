/*
 * Runs the account, profile, wallet and address operations behind the login and profile screens.
 * Most methods follow the same pattern: set _loaderVisisble to true, launch a coroutine in
 * viewModelScope, await one LoginRepository call, copy the result into shared state, then publish
 * the response on that operation's own LiveData. The signed-in user is kept in AppPreferences and
 * the address list in the NewAppData singleton, so other screens read these copies rather than
 * these LiveData. Address changes and logout also send intents so that screens outside this view
 * model can refresh. Errors go to handleErrors, and the catch blocks that hide the loader also set
 * _loaderVisisble back to false.
 */
package com.weltedor.consumer.viewmodel

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.LoginParamModel
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.data.model.response.BaseResponse
import com.weltedor.consumer.data.model.response.LoginResponse
import com.weltedor.consumer.data.model.response.Wallet
import com.weltedor.consumer.data.repository.LoginRepository
import com.weltedor.consumer.utils.AdjustHelper
import com.weltedor.consumer.utils.Constants
import com.weltedor.consumer.utils.FireBaseHelper
import com.weltedor.consumer.utils.Monengager
import com.weltedor.consumer.utils.ShareItHelper
import com.weltedor.consumer.utils.SingleLiveEvent
import com.weltedor.consumer.utils.TTHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Koin supplies the helpers below lazily through KoinComponent, so each one is resolved the first
 * time it is used.
 */
class LoginViewModel(val app: CustomerApplication, val loginRepo: LoginRepository) :
    BaseViewModel(app), KoinComponent {
    /**
     * Each operation publishes on its own LiveData, so an observer of one result is never
     * triggered by a different call.
     */
    val loginResponse = MutableLiveData<BaseResponse<LoginResponse>>()
    val updateProfileResponse = MutableLiveData<BaseResponse<LoginResponse>>()
    val userDetailResponse = MutableLiveData<BaseResponse<LoginResponse>>()
    val verifyOTPResponse = MutableLiveData<BaseResponse<LoginResponse>>()
    val logoutResponse = MutableLiveData<BaseResponse<Any>>()
    val addressAddResponse = MutableLiveData<BaseResponse<AddressResponse>>()
    val updateAddressResponse = MutableLiveData<BaseResponse<AddressResponse>>()
    val deleteAddressResponse = MutableLiveData<BaseResponse<Any>>()
    /**
     * This is a SingleLiveEvent rather than a MutableLiveData, and getAddresses is the only method
     * here that sets it through postValue.
     */
    val addressListResponse = SingleLiveEvent<BaseResponse<MutableList<AddressResponse>>?>()
    val walletHistoryResponse = MutableLiveData<BaseResponse<Wallet>?>()
    val confirmAgeResponse = MutableLiveData<BaseResponse<Any>?>()
    val moEngager: Monengager by inject()
    val adjustHelper: AdjustHelper by inject()
    val firebaseHelper: FireBaseHelper by inject()
    val shareItHelper: ShareItHelper by inject()
    val cartController: CartController by inject()
    val ttHelper: TTHelper by inject()

    /**
     * The user is saved to AppPreferences before loginResponse is set, so an observer that reacts
     * to the response can already read the saved user.
     */
    fun performLogin(params: LoginParamModel, address: AddressResponse) {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {
                val backendResponse = loginRepo.perfromLogin(params, address)
                backendResponse.data?.let {
                    AppPreferences.saveUser(it)
                }
                loginResponse.value = backendResponse
                _loaderVisisble.value = false
            } catch (e: Throwable) {
                handleErrors(e)
                _loaderVisisble.value = false
            }
        }
    }

    /**
     * The loader is hidden before the request is made, so no spinner stays up while the details
     * load; the catch block hides it again.
     */
    fun customerDetails() {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {
                _loaderVisisble.value = false
                val backendResponse = loginRepo.customerDetails()
                backendResponse.data?.let {
                    AppPreferences.saveUser(it)
                }
                // Payment modes are rebuilt after the user is saved, so they reflect the freshly
                // stored customer.
                cartController.initPaymentModes()
                userDetailResponse.value = backendResponse
                ttHelper.updateCustomer()
            } catch (e: Throwable) {
                handleErrors(e)
                _loaderVisisble.value = false
            }
        }
    }

    /**
     * All side effects run only when the response carries data; a response without data is still
     * published so the screen can show its message.
     */
    fun verifyOTP(params: LoginParamModel) {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {
                val backendResponse = loginRepo.verifyOTP(params)
                backendResponse.data?.let {
                    AppPreferences.saveUser(it)

                    //INITIALIZING THE PAYMENT MODES
                    cartController.initPaymentModes()

                    // A null phone number is sent to these helpers as an empty string.
                    moEngager.triggerEventLogin(it.phoneNumberWithoutPlus ?: "")
                    adjustHelper.triggerEventLogin(it.phoneNumberWithoutPlus ?: "")
                    mixPanelHelper.triggerEventLogin()
                    facebookHelper.triggerEventLogin(it.phoneNumberWithoutPlus ?: "")
                    firebaseHelper.triggerEventLogin()
                    shareItHelper.triggerEventLogin()
                    ttHelper.updateCustomer()

                    // When the user has a default address, it becomes the current location right
                    // after login.
                    it.defaultAddress?.let { defAdd ->
                        AppPreferences.setCurrentLocation(defAdd)
                    }
                }
                // The response is published 300 ms after the side effects above have run.
                delay(300)
                verifyOTPResponse.value = backendResponse
                _loaderVisisble.value = false
            } catch (e: Throwable) {
                handleErrors(e)
                _loaderVisisble.value = false
            }
        }
    }

    /**
     * Name and email are trimmed. The email is sent only if it is non-empty before trimming, so an
     * input of "  " is sent as "".
     */
    fun updateProfile(name: String, email: String, storeID: String) {
        val params = LoginParamModel()
        params.name = name.trim()
        if (email.isNotEmpty()) {
            params.email = email.trim()
        }
        params.store_id = storeID
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {
                val backendResponse = loginRepo.updateProfile(params)
                backendResponse.data?.let {
                    AppPreferences.saveUser(it)
                }

                //INITIALIZING THE PAYMENT MODES
                cartController.initPaymentModes()

                _loaderVisisble.value = false
                updateProfileResponse.value = backendResponse
                moEngager.setUserDetails()
                ttHelper.updateCustomer()
                // In multi-store mode the stored voucher response is cleared for findStoreV2's
                // storeId; otherwise it is cleared for findStore's priority store ID.
                if (ConfigData.getInstance().isMultiStoreOn) AppPreferences.removeVoucherResponse(
                    NewAppData.getInstance().findStoreV2?.storeId
                )
                else AppPreferences.removeVoucherResponse(
                    NewAppData.getInstance().findStore?.storeIDByPriorityForVouchersAndOthers
                )
            } catch (e: Throwable) {
                handleErrors(e)
                _loaderVisisble.value = false
            }
        }
    }

    /**
     * Logout order: publish the response, clear local session data, show the server message,
     * notify the injected helper, then broadcast BCR_COMMAND_VALUE_LOGOUT locally so other
     * components can react.
     */
    fun performLogout() {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {
                val backendResponse = loginRepo.perfromLogout()
                logoutResponse.value = backendResponse
                removeUser()
                Toast.makeText(app, backendResponse?.message, Toast.LENGTH_LONG).show()
                val intent = Intent()
                intent.action = Constants.BCR_COMMAND_VALUE_LOGOUT
                moEngager.logoutUser()
                LocalBroadcastManager.getInstance(app).sendBroadcast(intent)
            } catch (e: Throwable) {
                // Local session data is cleared even when the server call fails, so the app ends
                // up signed out either way.
                removeUser()
                handleErrors(e)
                _loaderVisisble.value = false
            }
        }
    }

    /**
     * Clears every local trace of the signed-in user: the stored user, cached payment modes, the
     * ttHelper session and the cached address list. It also hides the loader, which is how the
     * success path of performLogout hides it.
     */
    fun removeUser() {
        AppPreferences.removeUser()
        cartController.paymentModesList?.clear()
        ttHelper.logout()
        NewAppData.getInstance().clearAddressList()
        _loaderVisisble.value = false
    }

    fun deleteAddress(addressId: String) {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {
                val backendResponse = loginRepo.deleteAddress(addressId)
                // Matching is done on id.toString(), so a numeric id of 5 matches the string "5".
                val temp =
                    NewAppData.getInstance().addresses.find { it?.id.toString().equals(addressId) };
                // The list is rebuilt without the matched entry and stored through setAddresses
                // instead of being changed in place.
                NewAppData.getInstance().setAddresses(NewAppData.getInstance().addresses.filter { it !== temp }.toMutableList())

                deleteAddressResponse.value = backendResponse
                _loaderVisisble.value = false
            } catch (e: Throwable) {
                handleErrors(e)
                _loaderVisisble.value = false
            }
        }
    }

    fun createAddress(address: AddressResponse) {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {
                // The new address is marked as default before it is sent, so the server stores it
                // as the default.
                address.is_default = 1
                val backendResponse = loginRepo.createAddress(address)

                // Every cached address loses its default flag, so the newly added one is the only
                // default.
                NewAppData.getInstance().addresses.forEach {
                    it.is_default = 0
                }

                // The server's copy of the new address is appended to the cache. The list is then
                // sorted and the new address saved as the current one.
                backendResponse.data?.let { NewAppData.getInstance().setAddresses((NewAppData.getInstance().addresses + it).toMutableList()) }

                NewAppData.getInstance().sortAddressList()
                backendResponse.data?.let { NewAppData.getInstance().saveCurrentAddressLocal(it) }
                _loaderVisisble.value = false
                addressAddResponse.value = backendResponse
                // Two broadcasts go out, one for address listeners in general and one for the
                // checkout screen.
                broadcastUpdateObject(
                    app,
                    backendResponse.data,
                    Constants.BCR_COMMAND_VALUE_CREATE_ADDRESS
                )
                broadcastUpdateObject(
                    app,
                    backendResponse.data,
                    Constants.BCR_COMMAND_VALUE_UPDATE_ADDRESS_ON_CHECKOUT_ACTIVITY_UI
                )
            } catch (e: Throwable) {
                handleErrors(e)
                _loaderVisisble.value = false
            }
        }
    }

    fun updateAddress(address: AddressResponse, isMakeUpdatedAddressSelected: Boolean) {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {
                val backendResponse = loginRepo.updateAddress(address)
                // The updated address is put back at its old position. For example, with [A, B, C]
                // and B updated, index is 1, remaining is [A, C], and inserting at 1 gives [A, B',
                // C] before sorting.
                val temp = NewAppData.getInstance().addresses.find { it?.id == address.id };
                val index = NewAppData.getInstance().addresses.indexOf(temp)
                val remaining = NewAppData.getInstance().addresses.filter { it !== temp }.toMutableList()

                // When the updated address is to become the selected one, all the others lose the
                // default flag and the server's copy gets it.
                if (isMakeUpdatedAddressSelected) {
                    remaining.forEach {
                        it.is_default = 0
                    }
                    backendResponse.data?.is_default = 1
                }

                backendResponse.data?.let { remaining.add(index, it) }
                NewAppData.getInstance().setAddresses(remaining)
                NewAppData.getInstance().sortAddressList()
                updateAddressResponse.value = backendResponse
                _loaderVisisble.value = false
                // A selected address is saved as current and announced to general listeners and to
                // checkout; an unselected one sends only the unselected-address broadcast.
                if (isMakeUpdatedAddressSelected) {
                    NewAppData.getInstance().saveCurrentAddressLocal(address)
                    broadcastUpdateObject(
                        app,
                        backendResponse.data,
                        Constants.BCR_COMMAND_VALUE_UPDATE_ADDRESS
                    )
                    broadcastUpdateObject(
                        app,
                        backendResponse.data,
                        Constants.BCR_COMMAND_VALUE_UPDATE_ADDRESS_ON_CHECKOUT_ACTIVITY_UI
                    )
                } else broadcastUpdateObject(
                    app,
                    backendResponse.data,
                    Constants.BCR_COMMAND_VALUE_UPDATE_UNSELECTED_ADDRESS
                )
            } catch (e: Throwable) {
                // On failure the caller's address object is left marked as not default.
                address.is_default = 0
                handleErrors(e)
                _loaderVisisble.value = false
            }
        }
    }

    /**
     * The server list replaces the cached address list in NewAppData before observers are
     * notified.
     */
    fun getAddresses() {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {
                val backendResponse = loginRepo.getAddresses()
                backendResponse.data?.let {
                    NewAppData.getInstance().setAddresses(it.toMutableList())
                }
                // The cast only restates the response type for the SingleLiveEvent. postValue
                // hands the value to the main thread instead of setting it directly.
                @Suppress("UNCHECKED_CAST")
                addressListResponse.postValue(backendResponse as BaseResponse<MutableList<AddressResponse>>)
                _loaderVisisble.value = false
            } catch (e: Throwable) {
                handleErrors(e)
                // Posting null lets observers tell a failed load apart from an empty list.
                addressListResponse.postValue(null)
                _loaderVisisble.value = false
            }
        }
    }

    fun walletHistory() {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {
                val backendResponse = loginRepo.walletHistory()
                walletHistoryResponse.value = backendResponse
                _loaderVisisble.value = false
            } catch (e: Throwable) {
                handleErrors(e)
                _loaderVisisble.value = false
            }
        }
    }

    /**
     * The response is not used and errors are not passed to handleErrors. The only effect on this
     * view model is that the loader is hidden once the call ends.
     */
    fun updateVoucheryCustomer(card_id: String, store_id: String) {
        viewModelScope.launch {
            try {
                val response = loginRepo.updateVoucheryCustomer(card_id, store_id)
                _loaderVisisble.value = false
            } catch (e: Throwable) {
                _loaderVisisble.value = false
            }
        }
    }

    /**
     * The loader is not shown for this call. Failures are passed to handleErrors, and
     * confirmAgeResponse then keeps its previous value.
     */
    fun confirm18PlusAge() {
        viewModelScope.launch {
            try {
                val backendResponse = loginRepo.confirmAge()
                confirmAgeResponse.value = backendResponse
            } catch (e: Throwable) {
                handleErrors(e)
            }
        }
    }
}
