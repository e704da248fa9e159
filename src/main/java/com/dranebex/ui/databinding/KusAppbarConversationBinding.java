/*
 * Holds typed references to the views of the kus_appbar_conversation layout, whose root is a
 * KusCollapsibleToolbar. inflate creates the tree and forwards its root to bind. bind looks up
 * greeting, min, teamAvatar, title and waiting by id and exposes the root itself as motionLayout.
 * A binding is returned only when all of them are found; otherwise it throws naming the first
 * absent id.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;
import com.dranebex.ui.ui.customviews.KusCollapsibleToolbar;

public final class KusAppbarConversationBinding implements ViewBinding {
  @NonNull
  private final KusCollapsibleToolbar rootView;

  @NonNull
  public final TextView greeting;

  @NonNull
  public final ImageView min;

  @NonNull
  public final KusCollapsibleToolbar motionLayout;

  @NonNull
  public final KusAvatarView teamAvatar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView waiting;

  /**
   * Private, so every instance comes from bind with all views already resolved.
   */
  private KusAppbarConversationBinding(@NonNull KusCollapsibleToolbar rootView,
      @NonNull TextView greeting, @NonNull ImageView min,
      @NonNull KusCollapsibleToolbar motionLayout, @NonNull KusAvatarView teamAvatar,
      @NonNull TextView title, @NonNull TextView waiting) {
    this.rootView = rootView;
    this.greeting = greeting;
    this.min = min;
    this.motionLayout = motionLayout;
    this.teamAvatar = teamAvatar;
    this.title = title;
    this.waiting = waiting;
  }

  @Override
  @NonNull
  public KusCollapsibleToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static KusAppbarConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusAppbarConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches through addView, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.kus_appbar_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusAppbarConversationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go greeting, min, teamAvatar, title, waiting. The first null breaks out with id
    // still set to that view's id.
    missingId: {
      id = R.id_2.greeting;
      TextView greeting = ViewBindings.findChildViewById(rootView, id);
      if (greeting == null) {
        break missingId;
      }

      id = R.id_2.min;
      ImageView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so motionLayout and rootView are the same
      // object and skip the null check. A root of any other type fails here with
      // ClassCastException.
      KusCollapsibleToolbar motionLayout = (KusCollapsibleToolbar) rootView;

      id = R.id_2.teamAvatar;
      KusAvatarView teamAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teamAvatar == null) {
        break missingId;
      }

      id = R.id_2.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id_2.waiting;
      TextView waiting = ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }

      return new KusAppbarConversationBinding((KusCollapsibleToolbar) rootView, greeting, min,
          motionLayout, teamAvatar, title, waiting);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
