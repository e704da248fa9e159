/*
 * Reacts to a login response by making the stored current location the default address. The
 * response value itself is never read. It then broadcasts the login, calls setUserDetails and runs
 * the optional follow-up. A matching saved address is promoted locally, while an unmatched
 * location goes to the view model for creation.
 */
package com.weltedor.consumer.screens.base

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.data.model.response.BaseResponse
import com.weltedor.consumer.utils.Constants
import com.weltedor.consumer.utils.Monengager
import com.weltedor.consumer.viewmodel.LoginViewModel

class OnLoginSuccessObserver(
    private val loginViewModel: LoginViewModel,
    private val activity: BaseActivity,
    private val moengager: Monengager,
    private val onSuccess: (() -> Unit)?
) : Observer<BaseResponse<MutableList<AddressResponse>>?> {
    override fun onChanged(response: BaseResponse<MutableList<AddressResponse>>?) {
        val haveAddress =
            NewAppData.instance.addresses.find {
                // A match needs equal latitude, longitude and complete address; with no stored
                // location, each field is compared against null.
                it.latitude == AppPreferences.haveCurrentLocation()?.latitude
                        && it.longitude == AppPreferences.haveCurrentLocation()?.longitude
                        && it.complete_address == AppPreferences.haveCurrentLocation()?.complete_address
            }
        if (haveAddress != null) {
            // Clearing every flag first leaves the matched entry as the only default before
            // sorting and saving.
            NewAppData.instance.addresses.forEach {
                it.is_default = 0
            }
            haveAddress.is_default = 1
            NewAppData.instance.sortAddressList()
            NewAppData.instance.saveCurrentAddressLocal(haveAddress)
        } else {
            // With no stored location nothing is changed, yet the broadcast below still goes out.
            val addressHasNotList = AppPreferences.haveCurrentLocation()
            addressHasNotList?.let {
                NewAppData.instance.addresses.forEach {
                    it.is_default = 0
                }
                it.is_default = 1
                loginViewModel.createAddress(it)
            }
        }
        // LoginAndLogoutReceiver maps this action to a login callback with true.
        val intent = Intent()
        intent.action = Constants.BCR_COMMAND_VALUE_LOGIN
        LocalBroadcastManager.getInstance(activity)
            .sendBroadcast(intent)
        moengager.setUserDetails()
        onSuccess?.invoke()
    }
}
