package com.moengage.geofence.internal.model

/**
 * Class representing the geofence campaign payload
 */
class CampaignData(val campaigns: List<GeoCampaign>) {

    override fun toString(): String {
        // Lists each campaign through its own toString.
        return "CampaignData(campaigns=$campaigns)"
    }
}
