/*
 * Binds the R.layout.kus_item_text tree, a FrameLayout root holding one TextView, and exposes the
 * root a second time as endMargin. bind takes the root by cast, looks up the TextView, and throws
 * naming its id when it is absent.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusItemTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the whole
   * item.
   */
  @NonNull
  public final FrameLayout endMargin;

  @NonNull
  public final TextView textView;

  private KusItemTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout endMargin,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.endMargin = endMargin;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemTextBinding bind(@NonNull View rootView) {
    // The root view itself serves as the end margin.
    FrameLayout endMargin = (FrameLayout) rootView;

    // Only textView is looked up, so a break always reports R.id.textView.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new KusItemTextBinding((FrameLayout) rootView, endMargin, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
