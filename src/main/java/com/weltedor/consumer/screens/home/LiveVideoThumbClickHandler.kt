/*
 * Sends a live video thumbnail tap, with its position and possibly null video, to the activity's
 * onLiveVideoThumbClick.
 */
package com.weltedor.consumer.screens.home

import com.weltedor.consumer.data.model.response.LiveVideoResponse

class LiveVideoThumbClickHandler(private val activity: StoreActivityV2) : (Int, LiveVideoResponse.LiveVideo?) -> Unit {
    override fun invoke(position: Int, item: LiveVideoResponse.LiveVideo?) {
        activity.onLiveVideoThumbClick(position, item)
    }
}
