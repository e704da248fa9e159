/*
 * Lets the user choose an address by moving the map under a fixed pin, typing a search that shows
 * suggestions, or using the device location, and turns the choice into an AddressResponse held in
 * myLocation. ConfigData.isTPLMapOn() picks the back end for both search and reverse geocoding:
 * the Google Places client, or SearchManager together with reverseGeocodeMileZo. Results come back
 * through LiveData observers and the iLocationInteractor callbacks, and each one rebuilds
 * myLocation around midLatLng, the shared current point. The flags dontSearch,
 * isReverseGeoCodeAPINeedToCAll and isMovedByGesture link these paths. Confirming may first
 * reverse geocode, then opens ConfirmLocationDialog, which saves the address to the server or
 * locally.
 */
package com.weltedor.consumer.screens.setlocation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.databinding.ActivitySetLocationBinding
import com.weltedor.consumer.location.ILocationInteractor
import com.weltedor.consumer.location.LocAddress
import com.weltedor.consumer.location.LocationManager
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.home.StoreActivityV2
import com.weltedor.consumer.screens.main.StoreSelectionActivity
import com.weltedor.consumer.screens.setlocation.dialog.ConfirmLocationDialog
import com.weltedor.consumer.screens.utils.getMyApp
import com.weltedor.consumer.screens.utils.hideKeyboard
import com.weltedor.consumer.screens.utils.isActivityRunning
import com.weltedor.consumer.screens.utils.setSafeOnClickListener
import com.weltedor.consumer.screens.utils.showKeyboard
import com.weltedor.consumer.screens.utils.toast
import com.weltedor.consumer.viewmodel.LocationViewModel
import com.milezo.sdk.places.Place
import com.milezo.sdk.places.SearchManager
import com.vmadalin.easypermissions.EasyPermissions
import com.vmadalin.easypermissions.dialogs.SettingsDialog
import com.vmadalin.easypermissions.models.PermissionRequest
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale

/**
 * Receives permission results through EasyPermissions.PermissionCallbacks and the map instance
 * through OnMapReadyCallback.
 */
class SetLocationActivity : BaseActivity(), EasyPermissions.PermissionCallbacks, OnMapReadyCallback {
    private var confirmLocationDialog: ConfirmLocationDialog? = null
    /**
     * Set only by a camera move that a gesture started, and never set back to false here; once
     * true, every camera idle copies the camera target into midLatLng.
     */
    private var isMovedByGesture = false
    /**
     * Read from the "is_new_address" extra. When true, initViews also fetches the device location,
     * and confirming creates the address with is_default set to 1.
     */
    private var isNewAddress = false
    private var locationManager: LocationManager? = null
    private lateinit var mMap: GoogleMap
    /**
     * The selected address. It is null until an intent extra or a location result arrives, and the
     * confirm button is shown only when it is non-null. Every rebuild keeps the previous id,
     * tag_id and is_default.
     */
    private var myLocation: AddressResponse? = null
    private lateinit var binding: ActivitySetLocationBinding
    private lateinit var placesClient: PlacesClient
    private var adapter: ArrayAdapter<String>? = null
    private val locationViewModel by viewModel<LocationViewModel>()
    private lateinit var searchManagerTpl: SearchManager
    /**
     * True means confirming must reverse geocode midLatLng first. Editing the text or dragging the
     * map sets it true; a place pick, a confirm-started lookup, or the 400 ms delay after
     * currentLocation sets it false.
     */
    var isReverseGeoCodeAPINeedToCAll = true
    /**
     * While true, the next text change that would search is skipped, and the flag is then cleared.
     * Code sets it just before putting text into etSearch itself, so that text does not start a
     * search.
     */
    private var dontSearch: Boolean = true
    /**
     * Groups Places autocomplete requests into one session; a fresh token is made after each pick.
     */
    private var token: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()
    /**
     * Holds the text as it was before the current edit; afterTextChanged compares against it to
     * tell deletions from additions.
     */
    var searchTextBeforChanged: String = ""
    /**
     * The point the map centers on and every lookup uses. It starts at fixed coordinates until an
     * intent address, the device location, a place pick or a map drag replaces it.
     */
    var midLatLng = LatLng(25.188113 , 65.445740)
    /**
     * Refreshed on each camera idle, so later camera animations keep the zoom the user chose.
     */
    private var zoomLevel: Float = 16f
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The SearchManager gets its onCreate call here, before any search can use it.
        searchManagerTpl = SearchManager(this@SetLocationActivity)
        searchManagerTpl.onCreate()
        (supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(
            this@SetLocationActivity
        )

        // iLocationInteractor is the callback object this LocationManager is given.
        locationManager = LocationManager(this@SetLocationActivity, iLocationInteractor)

        if (intent.hasExtra("address")) {
            myLocation = intent.getParcelableExtra("address")
        }
        if (intent.hasExtra("is_new_address")) {
            isNewAddress = intent.getBooleanExtra("is_new_address", false)
        }
        // Decodes a Base64 literal into the string passed to Places initialization. Places must be
        // initialized before createClient is called on the next line.
        val byteKey: ByteArray = Base64.decode("QUl6YVN5QXpXa1M2b3gyeGdmbTR4ajN1Y0hOUmhweDl6TjhGeGNN", Base64.DEFAULT)
        val apiKeys = String(byteKey)
        Places.initializeWithNewPlacesApiEnabled(this@SetLocationActivity.getMyApp(), apiKeys)
        placesClient = Places.createClient(this@SetLocationActivity)

        // Observers are registered before initViews, because initViews can already start location
        // and search work.
        setObservers()
        initViews()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 1001, getLastLocation runs again only on RESULT_OK. For every other
        // request code it runs whatever the result.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                getLastLocation()
            }
        } else {
            getLastLocation()
        }
    }
    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The first back press only closes an open suggestion list; the next one finishes the
        // activity.
        if (binding.listview.visibility == View.VISIBLE) {
            hidePopulatedListView()
        } else {
            finish()
        }
    }

    private fun setObservers() {
        // Shows or hides the full-screen progress to match the loader LiveData.
        loginViewModel._loaderVisisble.observe(this@SetLocationActivity) {
            if (it) {
                binding.llProgress.visibility = View.VISIBLE
            } else {
                binding.llProgress.visibility = View.GONE
            }
        }
        locationViewModel.error.observe(this@SetLocationActivity) {
            it?.let { it1 ->
                toast(it1)
            }
        }
        // Each search back end has its own result LiveData and its own list builder.
        locationViewModel.searchResponseMileZo.observe(this@SetLocationActivity) {
            populateListViewMileZo(it)
        }
        locationViewModel.searchResponse.observe(this@SetLocationActivity) {
            populateListView(it)
        }
        // Any emission of an add or update response finishes the activity, whatever it contains.
        loginViewModel.addressAddResponse.observe(this@SetLocationActivity) {
                finish()
            }
        loginViewModel.updateAddressResponse.observe(this@SetLocationActivity) {
                finish()
            }

    }

    private fun initViews() {
        // Both branches load the passed address into the map center, the text box, the pin and the
        // confirm area. The new-address branch then calls fetchMyLocation, which clears that text
        // and asks for the device location.
        if (isNewAddress) {
            myLocation?.let {
                midLatLng = LatLng(myLocation?.latitude!!, myLocation?.longitude!!)
                binding.etSearch.setText(myLocation?.address)
                binding.mapPin.visibility = View.VISIBLE
                binding.ccConfirm.visibility = View.VISIBLE
            }
            fetchMyLocation()
        } else if (myLocation != null) {
            myLocation?.let {
                midLatLng = LatLng(myLocation?.latitude!!, myLocation?.longitude!!)
                binding.etSearch.setText(myLocation?.address)
                binding.mapPin.visibility = View.VISIBLE
                binding.ccConfirm.visibility = View.VISIBLE
            }
        }
        showConfirmBtn()

        binding.llConfirmBtn.txtAll.text = rm.appString(R.string.confirm)
        // Shows progress before the location request; a location callback or a permission denial
        // hides it again.
        binding.imgCurrentLoc.setSafeOnClickListener {
            binding.llProgress.visibility = View.VISIBLE
            fetchMyLocation()
            setEditTextFocus()
            binding.listview.visibility = View.GONE
        }
        binding.llConfirmBtn.cc.setSafeOnClickListener {
            myLocation?.let {
                // When no lookup is pending and the box has text, the dialog opens at once.
                // Otherwise the flag is cleared and a fresh LocationManager reverse geocodes
                // midLatLng. Example: after currentLocation the box is empty, so pressing confirm
                // runs the lookup.
                if (!isReverseGeoCodeAPINeedToCAll && binding.etSearch.text.toString().trim().isNotEmpty()) {
                    openConfirmLocationDialog()
                } else {
                    isReverseGeoCodeAPINeedToCAll = false
                    binding.llProgress.visibility = View.VISIBLE
                    locationManager = LocationManager(this@SetLocationActivity, iLocationInteractor)
                    if (ConfigData.getInstance().isTPLMapOn()) {
                        locationManager?.reverseGeocodeMileZo(midLatLng.latitude, midLatLng.longitude, true)
                    } else {
                        locationManager?.reverseGeocode(midLatLng.latitude, midLatLng.longitude, true)
                    }
                }
            } ?: run {
                toast(rm.appString(R.string.error_msg_please_select_the_location))
            }
        }
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            var handled = false
            // Because || short-circuits, event is read only when actionId is none of the three IME
            // actions. This handler only hides the keyboard; the search is started by the text
            // watcher.
            if (actionId == EditorInfo.IME_ACTION_NEXT ||
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId ==  EditorInfo.IME_ACTION_DONE ||
                event.action ==  KeyEvent.ACTION_DOWN &&
                event.keyCode ==  KeyEvent.KEYCODE_ENTER) {
                this@SetLocationActivity.hideKeyboard()
                handled = true
            }
            handled
        })
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(cs: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
                // Any edit invalidates the last reverse geocode. The delete icon shows only while
                // there is text.
                isReverseGeoCodeAPINeedToCAll = true
                if (cs.toString().length > 0) {
                    binding.imgDelete.visibility = View.VISIBLE
                } else {
                    binding.imgDelete.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
                searchTextBeforChanged = arg0.toString()
            }

            override fun afterTextChanged(arg0: Editable?) {
                // A deletion leaves the new text inside the old, so no new search runs. Example:
                // "Park Road" becoming "Park Roa" re-shows the existing list, and shrinking to 2
                // characters or fewer hides it.
                if (searchTextBeforChanged.contains(arg0.toString())) {
                    if (arg0?.length!! <= 2) {
                        hidePopulatedListView()
                    } else {
                        showAlreadyPopulatedListView()
                    }
                } else {
                    // Only text longer than 2 characters searches, and dontSearch can skip exactly
                    // one such change. Shorter text swaps in an empty adapter and hides the list.
                    if (arg0 != null && arg0.isNotEmpty() && arg0.length > 2) {
                        if (!dontSearch) {
                            search()
                        }
                        dontSearch = false
                    } else {
                        adapter = ArrayAdapter(
                            this@SetLocationActivity,
                            R.layout.list_item_search_places,
                            R.id.text, ArrayList<String>()
                        )
                        binding.listview.adapter = adapter
                        binding.listview.visibility = View.GONE
                    }
                }
            }
        })
        binding.imgDelete.setOnClickListener {
            // Clearing the text goes through the watcher, which then sees empty text.
            binding.etSearch.text?.clear()
            binding.imgDelete.visibility = View.GONE
            binding.listview.visibility = View.GONE
            binding.etSearch.requestFocus()
            showKeyboard(binding.etSearch)
        }

    }

    private fun fetchMyLocation() {
        // Clearing the box here means the confirm path will see empty text and reverse geocode the
        // new point.
        binding.etSearch.setText("")
        if (EasyPermissions.hasPermissions(
                this@SetLocationActivity,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            getLastLocation()
            showConfirmBtn()
        } else {
            // Permission request code 111. The outcome arrives in onPermissionsGranted or
            // onPermissionsDenied through onRequestPermissionsResult.
            val rq =
                PermissionRequest.Builder(this@SetLocationActivity).code(111).perms(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
                    .rationale(rm.appString(R.string.dialog_please_allow_location_permission))
                    .positiveButtonText("Ok").negativeButtonText("Cancel").build()
            EasyPermissions.requestPermissions(this@SetLocationActivity, rq)
        }
    }

    /**
     * Asks LocationManager to turn on GPS and empties the suggestion list. No coordinates are
     * returned from this method.
     */
    private fun getLastLocation() {
        locationManager?.turnGPSOn()
        clearPopulatedListView()
    }

    private fun search() {
        // The MileZo path also sends the current midLatLng; the Places path sends the session
        // token.
        if (ConfigData.getInstance().isTPLMapOn()) {
            locationViewModel.searchPlacesMileZo(
                binding.etSearch.text.toString(),
                midLatLng,
                searchManagerTpl
            )
        } else {
            locationViewModel.searchPlaces(token, binding.etSearch.text.toString(), placesClient)
        }
    }

    fun populateListView(results: List<AutocompletePrediction>) {
        // An empty result leaves the previous list and its click handler in place.
        if (results.isEmpty()) {
            return
        }
        val resultList: MutableList<String> = ArrayList()
        for (prediction: AutocompletePrediction in results) {
            resultList.add(prediction.getFullText(null).toString())
        }
        adapter = ArrayAdapter<String>(
            this,
            R.layout.list_item_search_places,
            R.id.text,
            resultList
        )
        binding.listview.adapter = adapter
        binding.listview.visibility = View.VISIBLE

        // The listener captures this same results list, so position indexes the list that filled
        // the adapter.
        binding.listview.setOnItemClickListener { _, _, position: Int, _ ->
            binding.listview.visibility = View.GONE
            adapter = null
            token = AutocompleteSessionToken.newInstance()
            runOnUiThread {
                onPlaceSelect(results[position])
            }
            currentFocus
            this@SetLocationActivity.hideKeyboard()
        }
    }

    private fun populateListViewMileZo(results: List<Place>?) {
        // Only a non-null empty list returns early; a null list produces an empty list that is
        // made visible.
        if (results != null && results.isEmpty()) {
            return
        }
        val resultList: MutableList<String> = ArrayList()
        results?.forEach { prediction: Place ->
            resultList.add(prediction.address)
        }
        adapter = ArrayAdapter<String>(
            this,
            R.layout.list_item_search_places,
            R.id.text,
            resultList
        )
        binding.listview.adapter = adapter
        binding.listview.visibility = View.VISIBLE

        binding.listview.setOnItemClickListener { _, _, position: Int, _ ->
            binding.listview.visibility = View.GONE
            adapter = null
            token = AutocompleteSessionToken.newInstance()
            runOnUiThread {
                onPlaceSelectMileZo(results?.get(position))
            }
            currentFocus
            this@SetLocationActivity.hideKeyboard()
        }
        // After the list is shown, focus leaves the box and select-all-on-focus is set, so the
        // next tap selects the whole text for retyping.
        binding.etSearch.clearFocus()
        binding.etSearch.setSelectAllOnFocus(true)
    }

    private fun hidePopulatedListView() {
        binding.listview.visibility = View.GONE
    }

    private fun clearPopulatedListView() {
        // Swaps in an empty adapter without changing visibility; any exception is ignored.
        try {
            adapter = ArrayAdapter<String>(
                this,
                R.layout.list_item_search_places,
                R.id.text,
                arrayOf()
            )
            binding.listview.adapter = adapter
        } catch (e: Exception) {
        }
    }

    private fun showAlreadyPopulatedListView() {
        // Re-shows the list only if it still holds items from an earlier search.
        if (binding.listview.count > 0) {
            binding.listview.visibility = View.VISIBLE
        } else {
            binding.listview.visibility = View.GONE
        }
    }

    private fun onPlaceSelect(place: AutocompletePrediction) {
        // Set before setText so the picked text does not trigger another search.
        dontSearch = true
        val placeTypes = listOf(
            com.google.android.libraries.places.api.model.Place.Field.ID,
            com.google.android.libraries.places.api.model.Place.Field.LOCATION,
            com.google.android.libraries.places.api.model.Place.Field.FORMATTED_ADDRESS,
            com.google.android.libraries.places.api.model.Place.Field.ADDRESS_COMPONENTS,
            com.google.android.libraries.places.api.model.Place.Field.DISPLAY_NAME
        )
        binding.etSearch.setText(place.getFullText(null).toString())
        val request = FetchPlaceRequest.newInstance(place.placeId, placeTypes)
        // Task listeners added without an executor run on the main thread, so runOnUiThread runs
        // its block at once. midLatLng is therefore already updated when myLocation is built
        // below.
        placesClient.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->
            runOnUiThread {
                midLatLng = response.place.location!!
                isReverseGeoCodeAPINeedToCAll = false
                mMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(midLatLng, zoomLevel), 1000,  null)
            }
            val address = response.place.getAddressComponents()
            val addressList = address?.asList()
            // The city is the name of the first address component of type "locality", or "" if
            // there is none.
            val cityName = addressList?.firstOrNull { it.types.contains("locality") }
            myLocation = AddressResponse(
                myLocation?.id,
                myLocation?.tag_id,
                latitude = midLatLng.latitude,
                longitude = midLatLng.longitude,
                address = place.getFullText(null).toString(),
                is_default = myLocation?.is_default,
                city = cityName?.name?:""
            )
            showConfirmBtn()
        }.addOnFailureListener { exception: Exception ->
            if (exception is ApiException) {
                exception.statusCode
            }
        }
    }

    private fun onPlaceSelectMileZo(place: Place?) {
        dontSearch = true
        binding.etSearch.setText(place?.address)
        try {
            val decimalFormat = DecimalFormat("#.#######", DecimalFormatSymbols(Locale.US))
            decimalFormat.roundingMode = RoundingMode.FLOOR
            // y is used as the latitude and x as the longitude. Any exception below is swallowed
            // and leaves the remaining state unchanged.
            val lat = decimalFormat.format(place?.y).toDouble()
            val lng = decimalFormat.format(place?.x).toDouble()
            midLatLng = LatLng(lat, lng)
            runOnUiThread {
                if (::mMap.isInitialized) {
                    mMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(midLatLng, zoomLevel), 1000, null)
                }
            }
            myLocation = AddressResponse(
                myLocation?.id,
                myLocation?.tag_id,
                latitude = midLatLng.latitude,
                longitude = midLatLng.longitude,
                address = place?.address,
                is_default = myLocation?.is_default,
                city = place?.cityName
            )
            showConfirmBtn()
        } catch (e: Exception) {
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied
        // calls.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this@SetLocationActivity)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        val isPermantlyDenied = EasyPermissions.somePermissionPermanentlyDenied(this@SetLocationActivity, perms)
        // A permanent denial opens the app settings dialog. Otherwise the progress is hidden and
        // the rationale is shown as a toast.
        if (isPermantlyDenied) {

            SettingsDialog.Builder(this@SetLocationActivity).build().show()

        } else {
            EasyPermissions.somePermissionDenied( this@SetLocationActivity,perms[0])
            binding.llProgress.visibility = View.GONE
            toast(rm.appString(R.string.dialog_please_allow_location_permission))
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        getLastLocation()
    }

    private fun showConfirmBtn() {
        // Only ever shows the confirm area; nothing in this class hides it again.
        if (myLocation != null) {
            binding.ccConfirm.visibility = View.VISIBLE
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        val pinBitmap = getBitmapFromVectorDrawable(applicationContext, R.drawable.ic_location_et)
        val markerOptions = MarkerOptions().icon(pinBitmap?.let { BitmapDescriptorFactory.fromBitmap(it) })
        // Centers on midLatLng, which may already hold the address from the intent.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(midLatLng, zoomLevel), 1000,  null)
        // Each idle saves the zoom and, after any gesture, the new center. The move-started
        // listener is only registered inside the idle listener, so gestures are tracked after the
        // first idle. Reason 1 is GoogleMap's gesture reason.
        mMap.setOnCameraIdleListener {
            zoomLevel = mMap.cameraPosition.zoom
            if (isMovedByGesture) {
                midLatLng = mMap.cameraPosition?.target!!
            }
            mMap.setOnCameraMoveStartedListener { i: Int ->
                // 1 is a move started by the user's gesture
                if (i == 1) {
                    isMovedByGesture = true
                    isReverseGeoCodeAPINeedToCAll = true
                    locationViewModel.searchLoader.value = true
                }
            }
        }
    }

    private fun openConfirmLocationDialog() {
        binding.llProgress.visibility = View.GONE
        // The dialog callback stores the complete address and tag, then chooses the save path.
        confirmLocationDialog = ConfirmLocationDialog.newInstance(myLocation) { completeAddress, tagId ->
            myLocation?.complete_address = completeAddress
            myLocation?.tag_id = tagId
            // The server is used only if StoreSelectionActivity or StoreActivityV2 is running and
            // a user with a token exists. New addresses are created as default. Existing ones are
            // updated only when id converts to an Int, and a default one is also saved locally
            // first. All other cases save locally.
            if (this@SetLocationActivity.isActivityRunning(
                    StoreSelectionActivity::class.java
                ) == true
                ||
                this@SetLocationActivity.isActivityRunning(
                    StoreActivityV2::class.java
                ) == true
            ) {
                myLocation?.let {
                    if (AppPreferences.getUser() != null && AppPreferences.getUser()?.token != null) {
                        if (isNewAddress) {
                            myLocation?.is_default = 1
                            loginViewModel.createAddress(it)
                        } else {
                            if (myLocation?.is_default != null && myLocation?.is_default == 1) {
                                NewAppData.getInstance().saveCurrentAddressLocal(it)
                                it.id?.toInt()?.let { _ -> loginViewModel.updateAddress(it, true) }
                            } else {
                                it.id?.toInt()?.let { _ -> loginViewModel.updateAddress(it, false) }
                            }
                        }
                    } else {
                        saveAddressLocal()
                    }
                }
            } else {
                saveAddressLocal()
            }
        }
        confirmLocationDialog?.show(supportFragmentManager, "login_dialog")
    }

    private fun saveAddressLocal() {
        // Without a logged-in user or token, the stored store is removed before the address is
        // saved as the default.
        if (AppPreferences.getUser() == null) {
            NewAppData.getInstance().removeStore()
        } else if (AppPreferences.getUser()?.token == null) {
            NewAppData.getInstance().removeStore()
        }
        myLocation?.is_default = 1
        myLocation?.let {
            NewAppData.getInstance().saveCurrentAddressLocal(myLocation!!)
        }
        // Navigation runs 300 ms later in lifecycleScope, so it is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            kotlinx.coroutines.delay(300)
            getMyApp().navigationUtils.navigateToStoreSelectionActivity(
                this@SetLocationActivity,
                isFromCheckout = false,
                isClearCart = false,
                isOpenFromStart = true,
                categoryId = 0,
                productID = 0,
                storeType = AppPreferences.StoreType.none,
                storeSlug = ""
            )
        }
    }

    private fun setEditTextFocus() {
        binding.etSearch.setTextIsSelectable(true)
        binding.etSearch.clearFocus()
        binding.etSearch.setSelectAllOnFocus(true)
    }
    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap. Bitmap.createBitmap
     * throws when either size is 0 or less, and context must not be null.
     */
    fun getBitmapFromVectorDrawable(context: Context?, drawableId: Int): Bitmap? {
        var drawable = ContextCompat.getDrawable(context!!, drawableId)

        val bitmap = Bitmap.createBitmap(
            drawable!!.intrinsicWidth, drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
    private var iLocationInteractor: ILocationInteractor = object : ILocationInteractor {
        // Keeps midLatLng as the coordinates and takes only the text and city from locAddress;
        // dontSearch stops the new text from searching.
        override fun locationAddress(locAddress: LocAddress) {
            runOnUiThread {
                binding.llProgress.visibility = View.GONE
                locationViewModel.searchLoader.value = false
                try {
                    dontSearch = true
                    binding.etSearch.setText(locAddress.locationStr)
                } catch (_: Exception) {}

                myLocation = AddressResponse(
                    myLocation?.id,
                    myLocation?.tag_id,
                    latitude = midLatLng.latitude,
                    longitude = midLatLng.longitude,
                    address = locAddress.locationStr,
                    is_default = myLocation?.is_default,
                    city = locAddress.locationCity?:""
                )
                showConfirmBtn()
            }
        }

        // Same rebuild as locationAddress, but it leaves the progress to
        // openConfirmLocationDialog, which hides it and then opens the dialog.
        override fun locationAddressOnConfirmButton(locAddress: LocAddress) {
            runOnUiThread {
                locationViewModel.searchLoader.value = false
                try {
                    dontSearch = true
                    binding.etSearch.setText(locAddress.locationStr)
                } catch (_: Exception) {}

                myLocation = AddressResponse(
                    myLocation?.id,
                    myLocation?.tag_id,
                    latitude = midLatLng.latitude,
                    longitude = midLatLng.longitude,
                    address = locAddress.locationStr,
                    is_default = myLocation?.is_default,
                    city = locAddress.locationCity?:""
                )
                hidePopulatedListView()
                openConfirmLocationDialog()
            }
        }

        // Moves the center and builds myLocation with an empty address and city, so confirming
        // with the box still empty runs a reverse geocode.
        override fun currentLocation(latLng: LatLng) {
            runOnUiThread {
                binding.llProgress.visibility = View.GONE
                midLatLng = latLng
                if (::mMap.isInitialized) {
                    mMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(midLatLng, zoomLevel), 1000, null)
                }
                myLocation = AddressResponse(
                    myLocation?.id,
                    myLocation?.tag_id,
                    latitude = midLatLng.latitude,
                    longitude = midLatLng.longitude,
                    address = "",
                    is_default = myLocation?.is_default,
                    city = "",
                )
                showConfirmBtn()
            }
            // The flag is cleared 400 ms later, outside runOnUiThread, in lifecycleScope.
            lifecycleScope.launch {
                kotlinx.coroutines.delay(400)
                isReverseGeoCodeAPINeedToCAll = false
            }
        }

        override fun onLocationError(throwable: Throwable) {
            runOnUiThread {
                // Passes the throwable to locationViewModel.handleErrors and clears both loaders.
                locationViewModel.handleErrors(throwable)
                locationViewModel.searchLoader.value = false
                binding.llProgress.visibility = View.GONE
            }
        }
    }
}
