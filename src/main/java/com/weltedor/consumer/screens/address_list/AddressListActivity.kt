/*
 * Shows the signed-in user's saved addresses in a vertical list and lets the user add, edit,
 * delete or make one default. The adapter is built over the shared NewAppData address list and
 * never receives new data directly. Each view-model response or broadcast command only calls
 * notifyDataSetChanged, which redraws whatever that shared list holds at that moment. The
 * from_checkout extra, read in onCreate, decides whether the checkout address event fires and
 * whether store selection opens after a store lookup.
 */
package com.weltedor.consumer.screens.address_list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.databinding.ActivityAddressListBinding
import com.weltedor.consumer.screens.address_list.adapter.AddressListAdapter
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.utils.getMyApp
import com.weltedor.consumer.screens.utils.toast
import com.weltedor.consumer.utils.Constants
import com.weltedor.consumer.utils.Monengager
import org.koin.android.ext.android.inject

class AddressListActivity : BaseActivity() {
    private lateinit var binding: ActivityAddressListBinding
    private lateinit var addressAdapter: AddressListAdapter
    /**
     * Stays false unless the launching intent carries from_checkout.
     */
    private var fromCheckout = false
    private val moengager: Monengager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressListBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        // A missing extra leaves fromCheckout at its false default.
        intent?.let { it ->
            if (it.hasExtra("from_checkout"))
                fromCheckout = it.getBooleanExtra("from_checkout", false)
        }

        initViews()
        // Observers are attached after initViews because several callbacks touch addressAdapter,
        // which is lateinit and would throw if used before it is set.
        setObservers()
    }

    private fun setObservers() {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        loginViewModel._loaderVisisble.observe(this) {
            if (it)
                binding.llProgress.visibility = View.VISIBLE
            else
                binding.llProgress.visibility = View.GONE
        }

        loginViewModel.error.observe(this) {
            it?.let { message -> toast(message) }
        }

        // The response values are ignored. Each handler only redraws, relying on the shared
        // address list the adapter holds having already changed.
        loginViewModel.deleteAddressResponse.observe(this) {
            addressAdapter.notifyDataSetChanged()
        }

        loginViewModel.addressListResponse.observe(this) {
            addressAdapter.notifyDataSetChanged()
        }

        loginViewModel.addressAddResponse.observe(this) {
            addressAdapter.notifyDataSetChanged()
        }

        // After an update the list returns to its first row.
        loginViewModel.updateAddressResponse.observe(this) {
            addressAdapter.notifyDataSetChanged()
            binding.rcvAddresses.scrollToPosition(0)
        }
    }

    private fun initViews() {
        AppPreferences.getUser()?.let {
            if (NewAppData.instance.addresses != null || NewAppData.instance.addresses.size == 0)
                loginViewModel.getAddresses()
        }

        binding.tb.txtTitle.text = rm.appString(R.string.addresses)
        binding.tb.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.llAddAddressBtn.txtAll.text = rm.appString(R.string.btn_add_new_address)
        // Opens the set-location screen with the current location and true, unlike editing, which
        // passes the chosen address and false.
        binding.llAddAddressBtn.cc.setOnClickListener {
            getMyApp().navigationUtils.navigateToSetLocation(this, AppPreferences.haveCurrentLocation(), true)
        }
        // The adapter keeps NewAppData's list itself, so later changes to that list appear after
        // notifyDataSetChanged. 300 is passed through as given.
        addressAdapter = AddressListAdapter(
            this, NewAppData.instance.addresses,
            ::onEditClick, ::onDeleteClick, ::onMarkDefault,
            300
        )
        binding.rcvAddresses.apply {
            layoutManager = LinearLayoutManager(this@AddressListActivity, RecyclerView.VERTICAL, false)
            adapter = addressAdapter
        }
    }

    private fun onEditClick(position: Int, address: AddressResponse) {
        getMyApp().navigationUtils.navigateToSetLocation(this, address, false)
    }

    private fun onDeleteClick(position: Int, address: AddressResponse) {
        // The default address cannot be deleted
        if (address.is_default == 0)
            loginViewModel.deleteAddress(address.id.toString())
    }

    /**
     * An address that is already default returns early, so no update is sent for it. Both branches
     * set is_default to 1 on the shared object before updateAddress, so the next redraw shows it.
     */
    private fun onMarkDefault(position: Int, address: AddressResponse) {
        if (address.is_default == 1)
            return
        // With a non-empty cart the checkout event is skipped. With an empty cart it fires only
        // when the screen was opened from checkout.
        if (cartController.cartList.isNotEmpty()) {
            address.is_default = 1
            loginViewModel.updateAddress(address, true)
        } else {
            if (fromCheckout)
                // Passes the current location's text and the new address's text. toString on a
                // null value yields the text "null" rather than failing.
                moengager.triggerEventAddressChangedOnCheckout(
                    AppPreferences.haveCurrentLocation()?.fullAddress.toString(),
                    address.fullAddress.toString()
                )
            address.is_default = 1
            loginViewModel.updateAddress(address, true)
        }
    }

    override fun onReceivedData(intent: Intent) {
        super.onReceivedData(intent)
        // Commands not listed here are ignored.
        when (dataCommandName) {
            Constants.BCR_COMMAND_VALUE_UPDATE_ADDRESS_ON_CHECKOUT_ACTIVITY_UI -> {
                addressAdapter.notifyDataSetChanged()
                binding.rcvAddresses.scrollToPosition(0)
            }
            Constants.BCR_COMMAND_VALUE_UPDATE_UNSELECTED_ADDRESS -> {
                addressAdapter.notifyDataSetChanged()
            }
            Constants.BCR_COMMAND_VALUE_FIND_STORE_RESPONSE -> {
                try {
                    // The store is kept only if the find-store result has a D10 store matching the
                    // current store id. A null findStore or no match leads to removeStore.
                    val d10Store = NewAppData.instance?.findStore?.getD10StoreByStoreId(
                        NewAppData.instance.store?.id
                    )
                    if (d10Store == null) {
                        NewAppData.instance.removeStore()
                        // Outside checkout the store is cleared and this screen stays open. From
                        // checkout, store selection opens with these fixed arguments.
                        if (fromCheckout)
                            getMyApp().navigationUtils.navigateToStoreSelectionActivity(
                                this,
                                true,
                                true,
                                false,
                                0,
                                0,
                                AppPreferences.StoreType.none,
                                ""
                            )
                    } else {
                        finish()
                    }
                } catch (e: Exception) {
                }
            }
            Constants.BCR_COMMAND_VALUE_FIND_STORE_RESPONSE_V2 -> {
                try {
                    // With multi-store on, the screen closes without comparing stores.
                    if (ConfigData.instance.isMultiStoreOn) {
                        finish()
                        return
                    }
                    // If both ids are null they compare equal, so the screen finishes without
                    // removing the store.
                    if (NewAppData.instance.store?.id != NewAppData.instance.findStoreV2?.storeId) {
                        NewAppData.instance.removeStore()
                        if (fromCheckout)
                            getMyApp().navigationUtils.navigateToStoreSelectionActivity(
                                this,
                                true,
                                true,
                                false,
                                0,
                                0,
                                AppPreferences.StoreType.none,
                                ""
                            )
                    } else {
                        finish()
                    }
                } catch (e: Exception) {

                }
            }
        }
    }
}
