/*
 * Holds typed references to the views of the kus_appbar_chat layout, whose root is a Toolbar. The
 * inflate overloads create that tree and pass its root to bind. bind looks up seven child views by
 * id, reuses the root as chatToolbar, and returns a binding only if every lookup succeeds. If any
 * lookup fails, it throws with the resource name of the first missing id.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;

public final class KusAppbarChatBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Barrier btnBarrier;

  @NonNull
  public final ImageView chatMin;

  @NonNull
  public final KusAvatarView chatTeamAvatar;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final Toolbar chatToolbar;

  @NonNull
  public final TextView chatWaiting;

  @NonNull
  public final ConstraintLayout collapsedToolbar;

  @NonNull
  public final ImageView endChat;

  /**
   * Private, so instances come only from bind, after all seven child lookups have returned
   * non-null views.
   */
  private KusAppbarChatBinding(@NonNull Toolbar rootView, @NonNull Barrier btnBarrier,
      @NonNull ImageView chatMin, @NonNull KusAvatarView chatTeamAvatar,
      @NonNull TextView chatTitle, @NonNull Toolbar chatToolbar, @NonNull TextView chatWaiting,
      @NonNull ConstraintLayout collapsedToolbar, @NonNull ImageView endChat) {
    this.rootView = rootView;
    this.btnBarrier = btnBarrier;
    this.chatMin = chatMin;
    this.chatTeamAvatar = chatTeamAvatar;
    this.chatTitle = chatTitle;
    this.chatToolbar = chatToolbar;
    this.chatWaiting = chatWaiting;
    this.collapsedToolbar = collapsedToolbar;
    this.endChat = endChat;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static KusAppbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the toolbar gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusAppbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.kus_appbar_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusAppbarChatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order (barrier, minimise icon, avatar, title, waiting text, collapsed
    // layout, end icon). The first null breaks out with id naming that view, so the exception
    // reports only the earliest missing one.
    missingId: {
      id = R.id_2.btn_barrier;
      Barrier btnBarrier = ViewBindings.findChildViewById(rootView, id);
      if (btnBarrier == null) {
        break missingId;
      }

      id = R.id_2.chat_min;
      ImageView chatMin = ViewBindings.findChildViewById(rootView, id);
      if (chatMin == null) {
        break missingId;
      }

      id = R.id_2.chat_teamAvatar;
      KusAvatarView chatTeamAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatTeamAvatar == null) {
        break missingId;
      }

      id = R.id_2.chat_title;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so chatToolbar and rootView are the same object
      // and need no null check.
      Toolbar chatToolbar = (Toolbar) rootView;

      id = R.id_2.chat_waiting;
      TextView chatWaiting = ViewBindings.findChildViewById(rootView, id);
      if (chatWaiting == null) {
        break missingId;
      }

      id = R.id_2.collapsed_toolbar;
      ConstraintLayout collapsedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsedToolbar == null) {
        break missingId;
      }

      id = R.id_2.end_chat;
      ImageView endChat = ViewBindings.findChildViewById(rootView, id);
      if (endChat == null) {
        break missingId;
      }

      // The same cast as above requires the supplied root to be a Toolbar, or a ClassCastException
      // is raised before any binding exists.
      return new KusAppbarChatBinding((Toolbar) rootView, btnBarrier, chatMin, chatTeamAvatar,
          chatTitle, chatToolbar, chatWaiting, collapsedToolbar, endChat);
    }
    // Resolves the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
