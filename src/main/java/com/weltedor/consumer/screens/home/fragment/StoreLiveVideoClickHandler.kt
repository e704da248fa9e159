/*
 * Forwards a live video thumbnail tap to the fragment's onLiveVideoThumbClick, unchanged, with its
 * position and the possibly null video entry.
 */
package com.weltedor.consumer.screens.home.fragment

import com.weltedor.consumer.data.model.response.LiveVideoResponse

internal class StoreLiveVideoClickHandler(
    private val fragment: StoreFragment,
) : Function2<Int, LiveVideoResponse.LiveVideo?, Unit> {

    override operator fun invoke(p1: Int, p2: LiveVideoResponse.LiveVideo?) {
        fragment.onLiveVideoThumbClick(p1, p2)
    }
}
