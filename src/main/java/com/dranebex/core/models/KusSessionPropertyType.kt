/*
 * Session fields a criterion can test: language and user agent.
 */
package com.dranebex.core.models

import com.squareup.moshi.Json

enum class KusSessionPropertyType {
    @Json(name = "language") LANGUAGE,
    @Json(name = "userAgent") USER_AGENT,
}
