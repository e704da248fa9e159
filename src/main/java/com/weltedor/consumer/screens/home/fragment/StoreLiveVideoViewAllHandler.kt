/*
 * Takes no arguments and just calls the fragment's onLiveVideoViewAllClick.
 */
package com.weltedor.consumer.screens.home.fragment

internal class StoreLiveVideoViewAllHandler(
    private val fragment: StoreFragment,
) : Function0<Unit> {

    override operator fun invoke() {
        fragment.onLiveVideoViewAllClick()
    }
}
