/*
 * Binds the R.layout.kus_view_chat_disabled tree: a LinearLayout root holding a single TextView.
 * inflate produces the tree, attaches it only when asked, and calls bind. bind requires that
 * TextView and throws with its resource name if it is absent.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusViewChatDisabledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; the root itself is reached through getRoot.
   */
  @NonNull
  public final TextView unavailableGreetingMessage;

  private KusViewChatDisabledBinding(@NonNull LinearLayout rootView,
      @NonNull TextView unavailableGreetingMessage) {
    this.rootView = rootView;
    this.unavailableGreetingMessage = unavailableGreetingMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusViewChatDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a parent are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusViewChatDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, with parent used only for its layout params.
    View root = inflater.inflate(R.layout.kus_view_chat_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusViewChatDisabledBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // With a single lookup, a break can only mean unavailable_greeting_message is missing.
    missingId: {
      id = R.id.unavailable_greeting_message;
      TextView unavailableGreetingMessage = ViewBindings.findChildViewById(rootView, id);
      if (unavailableGreetingMessage == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast.
      return new KusViewChatDisabledBinding((LinearLayout) rootView, unavailableGreetingMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
