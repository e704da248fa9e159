/*
 * Gives typed access to the kus_item_agent_typing layout, a ConstraintLayout root with a
 * guideline, a dot indicator and an avatar view. inflate builds the layout and delegates to bind,
 * which finds the three children by id in a fixed order. bind stops at the first missing child and
 * throws a NullPointerException naming it, so a returned instance has all fields set.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;
import com.dranebex.ui.ui.customviews.KusDotIndicator;

public final class KusItemAgentTypingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views in the ConstraintLayout and draws nothing, yet bind
   * still requires it.
   */
  @NonNull
  public final Guideline chatStartGuideline;

  @NonNull
  public final KusDotIndicator dotIndicator;

  @NonNull
  public final KusAvatarView kusTypingAvatar;

  private KusItemAgentTypingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline chatStartGuideline, @NonNull KusDotIndicator dotIndicator,
      @NonNull KusAvatarView kusTypingAvatar) {
    this.rootView = rootView;
    this.chatStartGuideline = chatStartGuideline;
    this.dotIndicator = dotIndicator;
    this.kusTypingAvatar = kusTypingAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemAgentTypingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemAgentTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root and not the parent. When
    // attachToParent is true, the view is added by hand afterwards.
    View root = inflater.inflate(R.layout.kus_item_agent_typing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemAgentTypingBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the last id tried. For example, if the guideline and dot indicator are
    // found but the avatar is not, the message names kus_typing_avatar.
    missingId: {
      id = R.ViewIds.chat_start_guideline;
      Guideline chatStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chatStartGuideline == null) {
        break missingId;
      }

      id = R.ViewIds.dot_indicator;
      KusDotIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.kus_typing_avatar;
      KusAvatarView kusTypingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (kusTypingAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new KusItemAgentTypingBinding((ConstraintLayout) rootView, chatStartGuideline,
          dotIndicator, kusTypingAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
