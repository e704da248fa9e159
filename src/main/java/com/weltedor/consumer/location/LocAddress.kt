/*
 * Holds the coordinates, platform Address, address line and locality from one reverse geocode.
 */
package com.weltedor.consumer.location

import android.location.Address
import com.google.android.gms.maps.model.LatLng

class LocAddress (var currentLocation: LatLng?, var address: Address, var locationStr: String?, var locationCity: String?)
