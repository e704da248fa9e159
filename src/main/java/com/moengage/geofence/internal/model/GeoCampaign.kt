/*
 * Holds one geofence campaign: transition type, centre location, radius, expiry, loitering delay,
 * responsiveness and the geo, campaign and request ids, all fixed at construction.
 */
package com.moengage.geofence.internal.model

import com.moengage.core.model.GeoLocation

/**
 * Class representing a geo campaign
 */
class GeoCampaign(
    val transitionType: Int,
    val location: GeoLocation,
    val radius: Float,
    val expiryDuration: Long,
    val loiteringDelay: Int,
    val responsiveness: Int,
    val geoId: String,
    val campaignId: String,
    val requestId:String
) {

    override fun toString(): String {
        // Lists every field, with the three ids wrapped in single quotes.
        return "GeoCampaign(transitionType=$transitionType, location=$location, radius=$radius, " +
            "expiryDuration=$expiryDuration, loiteringDelay=$loiteringDelay, " +
            "responsiveness=$responsiveness, geoId='$geoId', campaignId='$campaignId', " +
            "requestId='$requestId')"
    }
}
