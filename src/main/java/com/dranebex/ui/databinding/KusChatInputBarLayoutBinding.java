package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

/**
 * A view binding class to inflate the {@code <kus_chat_input_bar_layout>} layout.
 */
public final class KusChatInputBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnSendMessage;

  @NonNull
  public final EditText etTypeMessage;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final RecyclerView rvThumbnailAttachment;

  private KusChatInputBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnSendMessage, @NonNull EditText etTypeMessage,
      @NonNull ImageView ivAttachment, @NonNull RecyclerView rvThumbnailAttachment) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.etTypeMessage = etTypeMessage;
    this.ivAttachment = ivAttachment;
    this.rvThumbnailAttachment = rvThumbnailAttachment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code <kus_chat_input_bar_layout>} layout
   * on a new {@code View} instance.
   *
   * @param inflater The {@link LayoutInflater} used to instantiate the layout XML file into its
   *     corresponding {@link View} wrapper class.
   * @return An instance of {@code KusChatInputBarLayoutBinding}
   *     with access to the inflated {@code View}.
   */
  @NonNull
  public static KusChatInputBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code <kus_chat_input_bar_layout>} layout
   * on a new {@code View} instance.
   *
   * @param inflater The {@link LayoutInflater} used to instantiate the layout XML file into its
   *     corresponding {@link View} wrapper class.
   * @param root The view group that can serve as the layout's root.
   * @param attachToRoot A boolean value that determines whether the inflated view hierarchy should
   *     be attached to the view group specified in {@code root}. If false, return view does not
   *     have a parent.
   * @return An instance of {@code KusChatInputBarLayoutBinding}
   *     with access to the inflated {@code View}.
   */
  @NonNull
  public static KusChatInputBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated detached so root only informs layout params; attaching is done explicitly
    // afterwards.
    View view = inflater.inflate(R.layout.kus_chat_input_bar_layout, root, false);
    if (attachToRoot) {
      // root must be non-null when attachToRoot is true.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds a view hierarchy to an instance of the {@code KusChatInputBarLayoutBinding} class.
   *
   * @param rootView The view hierarchy to bind.
   * @return A bound instance of the {@code KusChatInputBarLayoutBinding} class with
   *     {@code rootView} as root.
   */
  @NonNull
  public static KusChatInputBarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order; the first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.btnSendMessage;
      FrameLayout btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.etTypeMessage;
      EditText etTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (etTypeMessage == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.rvThumbnailAttachment;
      RecyclerView rvThumbnailAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rvThumbnailAttachment == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root element is another type fails here.
      return new KusChatInputBarLayoutBinding((LinearLayout) rootView, btnSendMessage, etTypeMessage,
          ivAttachment, rvThumbnailAttachment);
    }
    // Only reached after a failed lookup, so id always refers to a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
