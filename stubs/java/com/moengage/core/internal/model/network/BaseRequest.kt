// Stand-in for MoEngage's com.moengage.core.internal.model.network.BaseRequest (SDK served by no
// registry): the fields every SDK request carries.
package com.moengage.core.internal.model.network

open class BaseRequest(
    val appId: String,
    val uniqueId: String,
    val shouldCloseConnectionAfterRequest: Boolean = false
) {
    constructor(request: BaseRequest, shouldCloseConnectionAfterRequest: Boolean) :
        this(request.appId, request.uniqueId, shouldCloseConnectionAfterRequest)
}
