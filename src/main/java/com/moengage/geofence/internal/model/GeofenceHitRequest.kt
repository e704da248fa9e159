package com.moengage.geofence.internal.model

import com.moengage.core.internal.model.network.BaseRequest

/**
 * Class representing a Geofence hit request
 */
class GeofenceHitRequest(
    request: BaseRequest,
    val isForeground: Boolean,
    val transitionType: String,
    val geoId: String,
    val pushId: String,
    shouldCloseConnectionAfterRequest: Boolean
) : BaseRequest(request, shouldCloseConnectionAfterRequest)
