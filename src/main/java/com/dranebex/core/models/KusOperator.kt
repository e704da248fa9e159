/*
 * Operators a KusCriterion applies, each read from a short JSON name such as "lte".
 * KusUnsupportedOperatorException reports one used with values it does not fit.
 */
package com.dranebex.core.models

import com.squareup.moshi.Json

enum class KusOperator {
    @Json(name = "eq") EQUALS,
    @Json(name = "neq") NOT_EQUALS,
    @Json(name = "contains") CONTAINS,
    @Json(name = "not_contains") NOT_CONTAINS,
    @Json(name = "lt") LT,
    @Json(name = "lte") LTE,
    @Json(name = "gt") GT,
    @Json(name = "gte") GTE,
    @Json(name = "in") IN,
    @Json(name = "not_in") NOT_IN,
    @Json(name = "is_set") IS_SET,
    @Json(name = "not_set") NOT_SET,
    @Json(name = "contains_any_of") CONTAINS_ANY_OF,
    @Json(name = "not_contains_any_of") NOT_CONTAINS_ANY_OF,
}
