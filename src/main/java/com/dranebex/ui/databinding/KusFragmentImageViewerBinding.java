/*
 * Binds the image viewer layout, whose RelativeLayout root holds a KusZoomImageView and a close
 * ImageView. inflate builds R.layout.kus_fragment_image_viewer and calls bind, which requires both
 * views and throws a NullPointerException naming the first one missing.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.imageviewer.KusZoomImageView;

public final class KusFragmentImageViewerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as KusZoomImageView, so the view with id image_view must be of that class for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final KusZoomImageView imageView;

    @NonNull
    public final ImageView ivClose;

    private KusFragmentImageViewerBinding(@NonNull RelativeLayout rootView,
            @NonNull KusZoomImageView imageView, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusFragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusFragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so a parent only supplies layout params. The addView
        // below attaches the root when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.kus_fragment_image_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusFragmentImageViewerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        // image_view is checked before ivClose, so when both are missing only image_view appears
        // in the exception.
        missingId: {
            id = R.ViewIds.image_view;
            KusZoomImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.ViewIds.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Here the root is cast to RelativeLayout, matching the type that getRoot returns.
            return new KusFragmentImageViewerBinding((RelativeLayout) rootView, imageView, ivClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
