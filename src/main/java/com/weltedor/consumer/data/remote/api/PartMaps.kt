package com.weltedor.consumer.data.remote.api

import okhttp3.RequestBody

/**
 * The parts that have a body. Retrofit refuses a @PartMap holding a null value, while the
 * request params leave a field out by mapping it to null.
 */
fun Map<String, RequestBody?>.withoutNullParts(): HashMap<String, RequestBody> {
    val parts = HashMap<String, RequestBody>()
    // A key whose body is null is left out, so the server never receives that field. A HashMap
    // does not keep the order of the parts.
    forEach { (key, body) -> if (body != null) parts[key] = body }
    return parts
}
