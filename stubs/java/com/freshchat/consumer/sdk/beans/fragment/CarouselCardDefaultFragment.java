// Stand-in for Freshchat's SDK (served by no registry): a carousel card with title, description and image.
package com.freshchat.consumer.sdk.beans.fragment;

public class CarouselCardDefaultFragment extends MessageFragment {
    private String title;
    private String description;
    private String imageUrl;
    private boolean readOnly;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }
}
