/*
 * Mutable parameter holder serialized with kotlinx.serialization; every property has a default, so
 * decoding accepts input that leaves any of them out.
 */
package com.lib.helpcenter.common.domain.model

import kotlinx.serialization.Serializable

@Serializable
class HelpCenterParam {
    var clientId: String? = null
    var secretKey: String? = null
    /**
     * id and actionType are non-null and start as empty strings, so readers need no null checks
     * for them.
     */
    var id: String = ""
    var actionType: String = ""
    var filters: HashMap<String, String>? = null
    var request_input_data: HashMap<String, String>? = null
    var multi_items: MultiItemParam? = null
    var store_name: String? = null
    var store_id: String? = null
    var rider_id: String? = null
    var name: String? = null
    var phone: String? = null
    var display_id: String? = null
    var status: String? = null
    var page: String? = null
    var limit: String? = null
}
