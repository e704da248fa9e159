package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * One test of an assistant rule: a customer or session property, an operator and the value to
 * compare with (a single value, or a list for IN and the ANY_OF operators).
 */
@JsonClass(generateAdapter = true)
data class KusCriterion(
    val customerProperty: KusCustomerProperty? = null,
    val sessionProperty: KusSessionProperty? = null,
    val operator: KusOperator? = null,
    val value: Any? = null,
)
