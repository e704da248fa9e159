/*
 * Binds a layout whose root is a single ImageView and exposes it both as the root and as
 * imageView. bind does no id lookup, so it fails only on a null root or a root that is not an
 * ImageView.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranebex.ui.R;

public final class KusItemImageViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private KusItemImageViewBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but attach false, then attaches manually if asked, so bind always gets
    // the ImageView root and never the parent.
    View root = inflater.inflate(R.layout.kus_item_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemImageViewBinding bind(@NonNull View rootView) {
    // Makes the check explicit, since no child lookup runs here that would fail first. The message
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imageView and rootView end up as the same object, both cast from the root.
    ImageView imageView = (ImageView) rootView;

    return new KusItemImageViewBinding((ImageView) rootView, imageView);
  }
}
