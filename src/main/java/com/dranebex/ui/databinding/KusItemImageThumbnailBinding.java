/*
 * Wraps an inflated kus_item_image_thumbnail layout with a CoordinatorLayout root and exposes its
 * attachment image and its remove icon. inflate creates the layout and passes the root to bind.
 * bind looks up both children in order and either builds the binding or throws, naming the missing
 * id.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusItemImageThumbnailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivRemoveImage;

  private KusItemImageThumbnailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivAttachment, @NonNull ImageView ivRemoveImage) {
    this.rootView = rootView;
    this.ivAttachment = ivAttachment;
    this.ivRemoveImage = ivRemoveImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemImageThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemImageThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here, so bind still receives the
    // layout's own root. Attaching with a null parent throws.
    View root = inflater.inflate(R.layout.kus_item_image_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemImageThumbnailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAttachment;
      ImageView ivAttachment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.ivRemoveImage;
      ImageView ivRemoveImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveImage == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout. Any other root type fails with
      // ClassCastException.
      return new KusItemImageThumbnailBinding((CoordinatorLayout) rootView, ivAttachment,
          ivRemoveImage);
    }
    // If ivAttachment is found and ivRemoveImage is not, id is R.id.ivRemoveImage here, and that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
