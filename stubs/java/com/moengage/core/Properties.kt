// Stand-in for MoEngage's com.moengage.core.Properties (the MoEngage SDK is served by no registry):
// the attributes of one tracked event, kept in insertion order.
package com.moengage.core

class Properties {
    val attributes = LinkedHashMap<String, Any?>()

    fun addAttribute(name: String, value: Any?): Properties {
        attributes[name] = value
        return this
    }

    override fun toString(): String = "Properties($attributes)"
}
