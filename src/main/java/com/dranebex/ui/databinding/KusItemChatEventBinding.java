/*
 * Holds direct references to the child views of the kus_item_chat_event layout: a ConstraintLayout
 * root, one guideline, two plain line views and a message TextView. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each child by id and either returns a
 * binding holding all of them or throws, naming the first id it could not find. Callers reach the
 * children through the public final fields and the root through getRoot.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;
import com.dranebex.ui.ViewIds;

public final class KusItemChatEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline chatEndImageGuideline;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView tvChatEndedMessage;

  private KusItemChatEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline chatEndImageGuideline, @NonNull View leftLine,
      @NonNull View rightLine, @NonNull TextView tvChatEndedMessage) {
    this.rootView = rootView;
    this.chatEndImageGuideline = chatEndImageGuideline;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tvChatEndedMessage = tvChatEndedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemChatEventBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root's own layout_* attributes get no parent to build
    // params from, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemChatEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become params of the parent's type,
    // while false keeps it detached until the explicit addView below; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.kus_item_chat_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemChatEventBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and set id before each lookup, so if both left_line and
    // right_line are absent the error names left_line.
    missingId: {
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

      id = ViewIds.tv_chat_ended_message;
      TextView tvChatEndedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatEndedMessage == null) {
        break missingId;
      }

      return new KusItemChatEventBinding((ConstraintLayout) rootView, chatEndImageGuideline,
          leftLine, rightLine, tvChatEndedMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
