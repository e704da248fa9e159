// Stand-in for MoEngage's com.moengage.core.model.GeoLocation (SDK served by no registry).
package com.moengage.core.model

data class GeoLocation(val latitude: Double, val longitude: Double)
