/*
 * Gives typed access to the kus_item_chat_attachment layout, a LinearLayout root with an image,
 * its frame, a type icon and two name labels. inflate creates the layout and delegates to bind,
 * and bind can also wrap an existing root. bind finds the five children in a set order and throws
 * a NullPointerException naming the first one missing, so every field of a returned instance is
 * non-null.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusItemChatAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAttachment;

  @NonNull
  public final FrameLayout imageAttachmentLayout;

  @NonNull
  public final ImageView ivAttachmentType;

  @NonNull
  public final TextView tvAttachmentNameOther;

  @NonNull
  public final TextView tvAttachmentNameSelf;

  private KusItemChatAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAttachment, @NonNull FrameLayout imageAttachmentLayout,
      @NonNull ImageView ivAttachmentType, @NonNull TextView tvAttachmentNameOther,
      @NonNull TextView tvAttachmentNameSelf) {
    this.rootView = rootView;
    this.imageAttachment = imageAttachment;
    this.imageAttachmentLayout = imageAttachmentLayout;
    this.ivAttachmentType = ivAttachmentType;
    this.tvAttachmentNameOther = tvAttachmentNameOther;
    this.tvAttachmentNameSelf = tvAttachmentNameSelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemChatAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemChatAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflated root, not the parent, reaches bind, then attaches it
    // manually when asked. Passing parent still supplies layout params that suit it.
    View root = inflater.inflate(R.layout.kus_item_chat_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemChatAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup records its id first, so the code after the block reports exactly
    // the view whose search failed.
    missingId: {
      id = R.ViewIds.image_attachment;
      ImageView imageAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachment == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the other ids here, and the layout must use that
      // exact name or this lookup breaks out.
      id = R.ViewIds.imageAttachmentLayout;
      FrameLayout imageAttachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachmentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.iv_attachment_type;
      ImageView ivAttachmentType = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentType == null) {
        break missingId;
      }

      // The two name labels are separate required views. A layout lacking either one makes bind
      // fail.
      id = R.ViewIds.tv_attachment_name_other;
      TextView tvAttachmentNameOther = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentNameOther == null) {
        break missingId;
      }

      id = R.ViewIds.tv_attachment_name_self;
      TextView tvAttachmentNameSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentNameSelf == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new KusItemChatAttachmentBinding((LinearLayout) rootView, imageAttachment,
          imageAttachmentLayout, ivAttachmentType, tvAttachmentNameOther, tvAttachmentNameSelf);
    }
    // The numeric id becomes a package:type/entry name, so the exception message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
