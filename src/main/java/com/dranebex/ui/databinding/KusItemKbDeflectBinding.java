/*
 * Binds the kus_item_kb_deflect layout, with a ConstraintLayout root holding an avatar view, two
 * guidelines, a RecyclerView, two text views and a LinearLayout. inflate creates the layout and
 * gives its root to bind. bind looks up all seven children in field order and returns a binding
 * only if each is present; otherwise it throws, naming the first absent id. Every field is final
 * and is set once through the private constructor.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;

public final class KusItemKbDeflectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as KusAvatarView, so the layout must declare that exact custom view under agent_avatar,
   * or the cast in bind fails.
   */
  @NonNull
  public final KusAvatarView agentAvatar;

  @NonNull
  public final Guideline chatEndGuideline;

  @NonNull
  public final Guideline chatStartGuideline;

  /**
   * Exposed as a RecyclerView, so callers attach an adapter and layout manager to it themselves.
   */
  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final TextView tvFollowup;

  /**
   * Despite its prefix, this field is typed LinearLayout, so callers treat it as a container and
   * cannot set text on it directly.
   */
  @NonNull
  public final LinearLayout tvKbArticles;

  @NonNull
  public final TextView tvMessage;

  private KusItemKbDeflectBinding(@NonNull ConstraintLayout rootView,
      @NonNull KusAvatarView agentAvatar, @NonNull Guideline chatEndGuideline,
      @NonNull Guideline chatStartGuideline, @NonNull RecyclerView rvArticles,
      @NonNull TextView tvFollowup, @NonNull LinearLayout tvKbArticles,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.agentAvatar = agentAvatar;
    this.chatEndGuideline = chatEndGuideline;
    this.chatStartGuideline = chatStartGuideline;
    this.rvArticles = rvArticles;
    this.tvFollowup = tvFollowup;
    this.tvKbArticles = tvKbArticles;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemKbDeflectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemKbDeflectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params but is attached only via the explicit addView, keeping bind's
    // input the layout's own root.
    View root = inflater.inflate(R.layout.kus_item_kb_deflect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemKbDeflectBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order fixes which id is reported. If agent_avatar and tv_message are both missing,
      // agent_avatar is named.
      id = R.id.agent_avatar;
      KusAvatarView agentAvatar = (KusAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (agentAvatar == null) {
        break missingId;
      }

      id = R.id.chat_end_guideline;
      Guideline chatEndGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (chatEndGuideline == null) {
        break missingId;
      }

      id = R.id.chat_start_guideline;
      Guideline chatStartGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (chatStartGuideline == null) {
        break missingId;
      }

      id = R.id.rv_articles;
      RecyclerView rvArticles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.tv_followup;
      TextView tvFollowup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowup == null) {
        break missingId;
      }

      id = R.id.tv_kb_articles;
      // The cast expects a LinearLayout at tv_kb_articles. A TextView there would throw
      // ClassCastException, not the missing-view error.
      LinearLayout tvKbArticles = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvKbArticles == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // A ConstraintLayout root is required, or this cast throws.
      return new KusItemKbDeflectBinding((ConstraintLayout) rootView, agentAvatar,
          chatEndGuideline, chatStartGuideline, rvArticles, tvFollowup, tvKbArticles, tvMessage);
    }
    // For example, if rv_articles is absent, the avatar and both guidelines pass, id becomes
    // R.id.rv_articles, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
