/*
 * Mirrors an image load on a carousel card. onStarted shows the progress bar and hides the
 * placeholder. onSuccess hides the progress bar and shows the placeholder view again. onError also
 * logs the exception and sets the given resource as the placeholder image.
 */
package com.freshchat.consumer.sdk.ui;

import android.view.View;

import com.freshchat.consumer.sdk.FreshchatCallback;
import com.freshchat.consumer.sdk.common.ErrorLogger;

class CarouselCallback implements FreshchatCallback {

    /**
     * Both fields are set once in the constructor, so the callback holds on to the card view for
     * as long as the callback itself is kept.
     */
    final CarouselCardView carouselView;
    final int placeholderResId;

    CarouselCallback(final CarouselCardView carouselView, final int placeholderResId) {
        this.carouselView = carouselView;
        this.placeholderResId = placeholderResId;
    }

    /**
     * The progress bar is hidden and the placeholder is switched to the given resource.
     */
    @Override
    public void onError(final Exception e) {
        ErrorLogger.logError(e);

        carouselView.progressBar.setVisibility(View.GONE);
        carouselView.placeholderImage.setVisibility(View.VISIBLE);
        carouselView.placeholderImage.setImageResource(placeholderResId);
    }

    @Override
    public void onStarted() {
        carouselView.progressBar.setVisibility(View.VISIBLE);
        carouselView.placeholderImage.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        // Unlike onError, success leaves the placeholder image untouched and only changes
        // visibility.
        carouselView.progressBar.setVisibility(View.GONE);
        carouselView.placeholderImage.setVisibility(View.VISIBLE);
    }
}
