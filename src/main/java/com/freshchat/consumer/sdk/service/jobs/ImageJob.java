/*
 * Job that records which kind of image it concerns, one of three ImageKind values, or null until
 * setIconType is called.
 */
package com.freshchat.consumer.sdk.service.jobs;

public class ImageJob implements Job, ImageAware {

    private ImageKind iconType;

    public void setIconType(final ImageKind iconType) {
        this.iconType = iconType;
    }

    public ImageKind getIconType() {
        return iconType;
    }

    public enum ImageKind {
        FAQ_ICONS,
        CHANNEL_ICONS,
        FAQ_CONTENT_IMAGES
    }
}
