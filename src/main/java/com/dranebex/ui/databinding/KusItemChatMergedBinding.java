/*
 * Binds the kus_item_chat_merged layout, a ConstraintLayout holding a barrier, an
 * open-conversation button, a guideline, two line views and a message TextView. The inflate
 * overloads create the views and pass the root to bind. bind resolves every child by id in a fixed
 * order and builds the binding only when all six are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;
import com.dranebex.ui.ViewIds;

public final class KusItemChatMergedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and guideline are constraint helpers, yet they are looked up like any child, so the
   * layout must keep their ids or bind fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnOpenConversation;

  @NonNull
  public final Guideline chatEndImageGuideline;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView tvChatMergedMessage;

  /**
   * Private; bind calls it only after all six lookups succeeded.
   */
  private KusItemChatMergedBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Button btnOpenConversation, @NonNull Guideline chatEndImageGuideline,
      @NonNull View leftLine, @NonNull View rightLine, @NonNull TextView tvChatMergedMessage) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnOpenConversation = btnOpenConversation;
    this.chatEndImageGuideline = chatEndImageGuideline;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tvChatMergedMessage = tvChatMergedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemChatMergedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemChatMergedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout params apply; the
    // root is added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.kus_item_chat_merged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemChatMergedBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the view that failed; a
    // missing btn_open_conversation stops the search before chat_end_image_guideline is even
    // looked up.
    missingId: {
      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.btn_open_conversation;
      Button btnOpenConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenConversation == null) {
        break missingId;
      }

      id = ViewIds.chat_end_image_guideline;
      Guideline chatEndImageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chatEndImageGuideline == null) {
        break missingId;
      }

      id = ViewIds.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = ViewIds.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = ViewIds.tv_chat_merged_message;
      TextView tvChatMergedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMergedMessage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class fails here with
      // ClassCastException rather than with the missing-view message.
      return new KusItemChatMergedBinding((ConstraintLayout) rootView, barrier,
          btnOpenConversation, chatEndImageGuideline, leftLine, rightLine, tvChatMergedMessage);
    }
    // Converts the int id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
