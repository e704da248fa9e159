/*
 * Declares the callbacks through which location fixes, resolved addresses and location errors are
 * reported.
 */
package com.weltedor.consumer.location

import com.google.android.gms.maps.model.LatLng

interface ILocationInteractor {
    fun onLocationError(throwable: Throwable)
    fun currentLocation(location: LatLng)
    fun locationAddress(locAddress: LocAddress)
    fun locationAddressOnConfirmButton(locAddress: LocAddress)
}
