package com.dranebex.ui.model

import java.io.Serializable

/** Custom attributes to describe a new conversation with, by attribute name. */
data class KusDescribeAttributes(val attributes: Map<String, Any>? = null) : Serializable
