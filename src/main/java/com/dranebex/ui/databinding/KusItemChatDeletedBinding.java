/*
 * Gives typed access to the kus_item_chat_deleted layout, a ConstraintLayout root with a barrier,
 * a guideline, two line views, a message text and a button. inflate builds the layout and passes
 * the root to bind, which finds the six children by id in a fixed order. bind throws a
 * NullPointerException naming the first absent child, so a returned instance has every field set.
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

public final class KusItemChatDeletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier only moves with the views it references and draws nothing of its own, but bind still
   * treats it as required.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnNewConversation;

  /**
   * The Guideline positions other children and has no content, yet its absence also fails bind.
   */
  @NonNull
  public final Guideline chatEndImageGuideline;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView tvChatDeletedMessage;

  private KusItemChatDeletedBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Button btnNewConversation, @NonNull Guideline chatEndImageGuideline,
      @NonNull View leftLine, @NonNull View rightLine,
      @NonNull TextView tvChatDeletedMessage) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnNewConversation = btnNewConversation;
    this.chatEndImageGuideline = chatEndImageGuideline;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tvChatDeletedMessage = tvChatDeletedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemChatDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemChatDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the new root is returned for bind. When attachToParent is true, the
    // root is added by hand just after.
    View root = inflater.inflate(R.layout.kus_item_chat_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemChatDeletedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id unchanged. For example, if barrier and
    // btn_new_conversation are found but chat_end_image_guideline is not, the exception names
    // chat_end_image_guideline.
    missingId: {
      id = R.ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.ViewIds.btn_new_conversation;
      Button btnNewConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnNewConversation == null) {
        break missingId;
      }

      id = R.ViewIds.chat_end_image_guideline;
      Guideline chatEndImageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chatEndImageGuideline == null) {
        break missingId;
      }

      id = R.ViewIds.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.ViewIds.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.ViewIds.tv_chat_deleted_message;
      TextView tvChatDeletedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatDeletedMessage == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new KusItemChatDeletedBinding((ConstraintLayout) rootView, barrier, btnNewConversation,
          chatEndImageGuideline, leftLine, rightLine, tvChatDeletedMessage);
    }
    // Reached only by a break, and it turns the last id tried into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
