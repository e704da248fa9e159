/*
 * Serializable, mutable holder that groups image strings and a description with a list of Detail
 * items.
 */
package com.lib.helpcenter.common.domain.model

import com.lib.helpcenter.common.data.model.response.Detail
import kotlinx.serialization.Serializable

@Serializable
class MultiItemParam {
    var images: List<String> = ArrayList()
    var description: String = ""
    /**
     * Nullable, unlike the other two fields, though it starts as an empty list.
     */
    var items: List<Detail>? = ArrayList()
}
