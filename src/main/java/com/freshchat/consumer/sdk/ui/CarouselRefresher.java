/*
 * Runnable that calls refreshCarousel on its card view each time it runs, so a refresh can be
 * handed to anything that accepts a Runnable.
 */
package com.freshchat.consumer.sdk.ui;

class CarouselRefresher implements Runnable {
    final CarouselCardView carouselView;

    CarouselRefresher(final CarouselCardView carouselView) {
        this.carouselView = carouselView;
    }

    @Override
    public void run() {
        this.carouselView.refreshCarousel();
    }
}
