/*
 * Relays a view-all tap on live videos to the activity.
 */
package com.weltedor.consumer.screens.home

class LiveVideoViewAllClickHandler(private val activity: StoreActivityV2) : () -> Unit {
    override fun invoke() {
        activity.onLiveVideoViewAllClick()
    }
}
