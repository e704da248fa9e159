/*
 * Gets the device location, checks that location settings allow it, and turns coordinates into
 * addresses, reporting each result through an ILocationInteractor. The constructor builds one
 * high-accuracy request, its settings request and one callback, which turnGPSOn, getLastLocation
 * and requestLocationUpdate all share. Fixes from the cached last location or from active updates
 * end in updateLocation, which hands the interactor a LatLng. reverseGeocode uses the platform
 * Geocoder off the main thread, and reverseGeocodeMileZo uses the SearchManager in
 * searchManagerTpl. Both turn a latitude and longitude into a LocAddress or an error for the
 * interactor.
 */
package com.weltedor.consumer.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues.TAG
import android.content.Context
import android.content.IntentSender
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnFailureListener
import com.weltedor.consumer.R
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.utils.toast
import com.milezo.sdk.places.LngLat
import com.milezo.sdk.places.OnSearchResult
import com.milezo.sdk.places.Params
import com.milezo.sdk.places.Place
import com.milezo.sdk.places.SearchManager
import java.util.Locale
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The activity scopes the task listeners, receives the settings resolution result and shows
 * toasts.
 */
class LocationManager(private val activity: Activity, iLocationInteractor: ILocationInteractor) {
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(activity)!!
    private var mSettingsClient: SettingsClient? = LocationServices.getSettingsClient(activity)
    private var locationRequest: LocationRequest? = null
    private var mLocationSettingsRequest: LocationSettingsRequest? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Forwards a non-null fix to updateLocation and drops null ones.
     */
    private val locationResult = object : MyLocation.LocationResult() {
        override fun gotLocation(location: Location?) {
            if (location != null)
                updateLocation(location)
        }
    }
    private var searchManagerTpl: SearchManager = SearchManager(activity)
    /**
     * Fully qualified because this class shares the platform class's name; here it is used only to
     * check whether the fused provider is enabled.
     */
    private var locationManager: android.location.LocationManager? =
        activity.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
    /**
     * Becomes true once the cached last location is missing or its task fails, so later
     * getLastLocation calls skip the cache and go straight to active updates; nothing here sets it
     * back to false.
     */
    private var isContinue = false
    internal val mILocationInteractor: ILocationInteractor? =
        iLocationInteractor


    init {
        createLocationRequest()
    }

    /**
     * Runs once from init, so locationRequest, mLocationSettingsRequest and locationCallback are
     * non-null from then on, which the !! uses in the other methods rely on.
     */
    private fun createLocationRequest() {
        locationRequest = LocationRequest.create()
        locationRequest?.priority = (LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationRequest?.interval = (1000) // For rapid updates
        locationRequest?.fastestInterval = (1000) // Fastest rate for accepting rapid updates
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest!!)
        mLocationSettingsRequest = builder.build()
        builder.setAlwaysShow(true)
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // The callback reports each non-null location and then removes itself, so a
                // request gives one delivery rather than a stream; a batch holding two non-null
                // fixes still reports both, because the loop keeps going after removal.
                for (location in locationResult.locations) {
                    if (location != null) {
                        updateLocation(location)
                        fusedLocationClient.removeLocationUpdates(locationCallback!!)
                    }
                }
            }
        }
    }

    /**
     * No permission check is made here, so callers must already hold location permission, or the
     * fused client throws a SecurityException; the null looper delivers callbacks on the calling
     * thread's looper.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdate() {
        fusedLocationClient!!.requestLocationUpdates(
            locationRequest!!,
            locationCallback!!, null
        )
    }

    /**
     * Checks only whether the platform's fused provider is enabled, not permission or the Play
     * services location settings.
     */
    fun isGPSOn(): Boolean {
        return locationManager!!.isProviderEnabled(android.location.LocationManager.FUSED_PROVIDER)
    }

    /**
     * If the fused provider is off, this runs the settings check first and requests updates only
     * when it passes; if the provider is on, it requests updates directly. In both cases fixes
     * reach the interactor only through locationCallback.
     */
    fun turnGPSOn() {
        if (!locationManager!!.isProviderEnabled(android.location.LocationManager.FUSED_PROVIDER)) {
            mSettingsClient?.let {
                it.checkLocationSettings(mLocationSettingsRequest!!)?.addOnSuccessListener(activity) {
                    requestLocationUpdate()
                }?.addOnFailureListener(activity, OnFailureListener { e ->
                    val statusCode = (e as ApiException).statusCode
                    // Only these two status codes are handled; any other failure ends with no
                    // interactor callback and no update request.
                    when (statusCode) {
                        CommonStatusCodes.RESOLUTION_REQUIRED -> {
                            try {
                                // Shows the system dialog that asks the user to turn location on;
                                // the activity gets the outcome back with request code 1001, and
                                // no updates are requested from here on that path.
                                val rae = e as ResolvableApiException
                                rae.status
                                    .startResolutionForResult(activity, 1001)
                            } catch (sie: IntentSender.SendIntentException) {
                                Log.i(TAG, "PendingIntent unable to execute request.")
                            }
                        }
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            val errorMessage = "Location settings are inadequate, and cannot be fixed here. Fix in Settings."
                            Log.e(TAG, errorMessage)
                            // The toast needs a BaseActivity; if the cast or the string lookup
                            // throws, the exception is swallowed and only the log entry remains.
                            try {
                                (activity as BaseActivity).toast(
                                    activity.rm.appString(R.string.error_msg_location_setting_inadequate)
                                )
                            } catch (e: Exception) {
                            }
                        }
                    }
                })
            }
        } else {
            requestLocationUpdate()
        }
    }

    /**
     * Reads the cached last location first; if it is missing or the task fails, this reports an
     * error and falls back to active updates. For example, a device with no cached fix gets
     * onLocationError and then, once the request produces a fix, currentLocation.
     */
    fun getLastLocation() {
        if (isContinue) {
            fusedLocationClient.requestLocationUpdates(
                locationRequest!!,
                locationCallback!!, null
            )
        } else {
            fusedLocationClient.lastLocation.addOnCompleteListener(activity) { task ->
                if (task.isSuccessful && task.result != null) {
                    updateLocation(task.result!!)
                } else {
                    // A successful task without a cached location carries no exception
                    mILocationInteractor?.onLocationError(
                        task.exception?.cause ?: task.exception ?: Throwable("")
                    )
                    // Set before the request, so every later call bypasses the cache even if this
                    // request never delivers.
                    isContinue = true
                    fusedLocationClient.requestLocationUpdates(
                        locationRequest!!,
                        locationCallback!!, null
                    )
                }
            }
        }
    }


    /**
     * The location must be non-null, because the !! throws NullPointerException on null; every
     * caller in this class checks for null first.
     */
    fun updateLocation(location: Location?) {
        mILocationInteractor?.currentLocation(
            LatLng(
                location?.latitude!!, location.longitude
            )
        )
    }

    /**
     * Calls Geocoder.getFromLocation on an io thread, asking for at most one result, and handles
     * the result on the main thread. onAddressConfirm selects locationAddressOnConfirmButton over
     * locationAddress. A null or empty result list reports nothing at all, while an error from the
     * geocoder, such as an IOException, goes to onLocationError.
     */
    fun reverseGeocode(lat: Double, lng: Double, onAddressConfirm: Boolean) {
        val geocoder = Geocoder(activity, Locale.getDefault())
        var addresses: List<Address>? = null
        Log.d("tag", "latlng: $lat, $lng")
        Observable.fromCallable {
            // The result is stored in the captured addresses variable, and the subscriber reads
            // that variable rather than the value emitted.
            addresses = geocoder.getFromLocation(lat, lng, 1)
            addresses
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (addresses != null) {
                    if (addresses!!.size > 0) {
                        // Only the first address is used; its address line and locality may be
                        // null, and LocAddress accepts null for both.
                        val address = addresses!![0]
                        val addressLine = address.getAddressLine(0)
                        val addressLocality = address.locality
                        Log.d("tag", "address: $address")

                        // Exceptions thrown by the interactor on the confirm path are swallowed
                        // here, unlike on the locationAddress path.
                        if (onAddressConfirm) {
                            try {
                                mILocationInteractor?.locationAddressOnConfirmButton(
                                    LocAddress(
                                        LatLng(lat, lng),
                                        address,
                                        addressLine,
                                        addressLocality
                                    )
                                )
                            } catch (e: Exception) {
                            }
                        } else {
                            mILocationInteractor?.locationAddress(
                                LocAddress(
                                    LatLng(lat, lng),
                                    address,
                                    addressLine,
                                    addressLocality
                                )
                            )
                        }
                    }
                }
            }) { error ->
                mILocationInteractor?.onLocationError(error)
            }
    }

    /**
     * Reverse geocodes through searchManagerTpl instead of Geocoder. A usable place is reported as
     * an address; not-found, cancelled, suspended and unusable results report onLocationError with
     * an empty message, and a request failure reports the exception's message.
     */
    fun reverseGeocodeMileZo(lat: Double, lng: Double, onAddressConfirm: Boolean) {
        var address: Address? = null
        Log.d("tag", "latlng: $lat, $lng")
        // Anything thrown while building or sending the request is swallowed, with no interactor
        // callback.
        try {
            val onSearchResult = object : OnSearchResult {
                override fun onSearchResult(results: ArrayList<Place>?) {
                    val place = results?.get(0)
                    address = Address(Locale.ENGLISH)
                    address?.setAddressLine(0, place?.address)
                    address?.setLatitude(24.960318)
                    address?.setLongitude(67.1359251)
                    address?.setLocality(place?.name)

                    // A place is usable only when its address is non-null, non-empty and not the
                    // literal string "null"; for example, an address of "null" reports
                    // onLocationError instead of an address.
                    if (address != null && place?.address != "" && place?.address != null && place?.address != "null" && address?.getAddressLine(
                            0
                        ) != null && !address?.getAddressLine(0)!!.isEmpty()
                    ) {

                        val addressLine = address?.getAddressLine(0)
                        val addressLocality = address?.locality

                        if (onAddressConfirm) {
                            try {
                                mILocationInteractor?.locationAddressOnConfirmButton(
                                    LocAddress(
                                        LatLng(lat, lng),
                                        address!!,
                                        addressLine,
                                        addressLocality
                                    )
                                )
                            } catch (e: Exception) {
                            }
                        } else {
                            mILocationInteractor?.locationAddress(
                                LocAddress(
                                    LatLng(lat, lng),
                                    address!!,
                                    addressLine,
                                    addressLocality
                                )
                            )
                        }
                    } else {
                        mILocationInteractor?.onLocationError(Throwable(""))
                    }
                }

                override fun onSearchResultNotFound(params: Params, requestTimeInMS: Long) {
                    mILocationInteractor?.onLocationError(Throwable(""))
                }

                override fun onSearchRequestFailure(e: Exception?) {
                    // The message passed on may be null if the exception or its message is null.
                    mILocationInteractor?.onLocationError(Throwable(e?.message))
                }

                override fun onSearchRequestCancel(params: Params, requestTimeInMS: Long) {
                    mILocationInteractor?.onLocationError(Throwable(""))
                }

                override fun onSearchRequestSuspended(errorMessage: String?, params: Params, requestTimeInMS: Long) {
                    mILocationInteractor?.onLocationError(Throwable(""))
                }
            }
            // LngLat takes longitude before latitude, so the arguments are in the reverse order of
            // this method's parameters.
            searchManagerTpl.requestWithPoint(
                Params.builder().location(LngLat(lng, lat)).build(),
                onSearchResult
            )
        } catch (e: Throwable) {
        }

    }

    /**
     * Returns the manager currently in use, which may be one installed by setSearchManagerTpl.
     */
    fun getSearchManagerTpl(): SearchManager {
        return searchManagerTpl
    }

    /**
     * Later reverseGeocodeMileZo calls use the replacement instead of the manager built from the
     * activity.
     */
    fun setSearchManagerTpl(searchManagerTpl: SearchManager) {
        this.searchManagerTpl = searchManagerTpl
    }
}
