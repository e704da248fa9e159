/*
 * Binds the kus_item_conversation layout: an avatar, message, title and timestamp texts and an
 * unread-count bubble inside a ConstraintLayout root. The inflate overloads produce the tree and
 * pass its root to bind. bind finds the five children by id in order and returns a binding that
 * keeps them in public final fields, or throws naming the first one it could not find.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;
import com.dranebex.ui.ViewIds;
import com.dranebex.ui.ui.customviews.KusAvatarView;
import com.dranebex.ui.ui.customviews.KusUnreadCountView;

public final class KusItemConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Avatar and unread bubble use the project's own view classes; bind assigns the found views to
   * those types, so the layout must declare those classes under these ids.
   */
  @NonNull
  public final KusAvatarView conversationAvatarView;

  @NonNull
  public final TextView tvConversationMessage;

  @NonNull
  public final TextView tvConversationTitle;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final KusUnreadCountView unreadCountBubble;

  private KusItemConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull KusAvatarView conversationAvatarView, @NonNull TextView tvConversationMessage,
      @NonNull TextView tvConversationTitle, @NonNull TextView tvTimestamp,
      @NonNull KusUnreadCountView unreadCountBubble) {
    this.rootView = rootView;
    this.conversationAvatarView = conversationAvatarView;
    this.tvConversationMessage = tvConversationMessage;
    this.tvConversationTitle = tvConversationTitle;
    this.tvTimestamp = tvTimestamp;
    this.unreadCountBubble = unreadCountBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it is neither attached nor given params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false gives the root params of the parent's type while leaving
    // attachment to the explicit addView; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.kus_item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemConversationBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Order is avatar, message, title, timestamp, unread bubble, with id set before each lookup;
    // if both the title and the bubble are absent, the message names tv_conversation_title.
    missingId: {
      id = ViewIds.conversation_avatar_view;
      KusAvatarView conversationAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (conversationAvatarView == null) {
        break missingId;
      }

      id = ViewIds.tv_conversation_message;
      TextView tvConversationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationMessage == null) {
        break missingId;
      }

      id = ViewIds.tv_conversation_title;
      TextView tvConversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = ViewIds.unread_count_bubble;
      KusUnreadCountView unreadCountBubble = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountBubble == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class fails here with
      // ClassCastException.
      return new KusItemConversationBinding((ConstraintLayout) rootView, conversationAvatarView,
          tvConversationMessage, tvConversationTitle, tvTimestamp, unreadCountBubble);
    }
    // Turns the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
