// Stand-in for MoEngage's com.moe.pushlibrary.MoEHelper (SDK served by no registry): keeps the
// user attributes and tracked events in memory instead of sending them to MoEngage.
package com.moe.pushlibrary

import android.content.Context
import com.moengage.core.Properties

class MoEHelper private constructor() {
    /** Attributes of the identified user; cleared by logoutUser. */
    val userAttributes = LinkedHashMap<String, Any>()
    /** Tracked events in order, each with its attributes. */
    val events = mutableListOf<Pair<String, Map<String, Any?>>>()

    fun setUniqueId(uniqueId: String) = setUserAttribute(USER_ATTRIBUTE_UNIQUE_ID, uniqueId)

    fun setNumber(number: String) = setUserAttribute(USER_ATTRIBUTE_USER_MOBILE, number)

    fun setFirstName(name: String) = setUserAttribute(USER_ATTRIBUTE_USER_FIRST_NAME, name)

    fun setEmail(email: String) = setUserAttribute(USER_ATTRIBUTE_USER_EMAIL, email)

    fun setUserLocation(latitude: Double, longitude: Double) =
        setUserAttribute(USER_ATTRIBUTE_USER_LOCATION, doubleArrayOf(latitude, longitude).toList())

    @Synchronized
    fun setUserAttribute(name: String, value: Any) {
        userAttributes[name] = value
    }

    @Synchronized
    fun trackEvent(eventName: String, properties: Properties) {
        events.add(eventName to LinkedHashMap(properties.attributes))
    }

    @Synchronized
    fun logoutUser() {
        userAttributes.clear()
    }

    companion object {
        private const val USER_ATTRIBUTE_UNIQUE_ID = "USER_ATTRIBUTE_UNIQUE_ID"
        private const val USER_ATTRIBUTE_USER_MOBILE = "USER_ATTRIBUTE_USER_MOBILE"
        private const val USER_ATTRIBUTE_USER_FIRST_NAME = "USER_ATTRIBUTE_USER_FIRST_NAME"
        private const val USER_ATTRIBUTE_USER_EMAIL = "USER_ATTRIBUTE_USER_EMAIL"
        private const val USER_ATTRIBUTE_USER_LOCATION = "USER_ATTRIBUTE_USER_LOCATION"

        private val instance = MoEHelper()

        @JvmStatic
        fun getInstance(context: Context): MoEHelper = instance
    }
}
