/*
 * Gives typed access to the R.layout.kus_item_quick_reply tree: a LinearLayout root containing a
 * ChipGroup and a RecyclerView. inflate builds the tree, optionally attaches it, then calls bind.
 * bind must find both children or it throws, and the resulting object is immutable.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.dranebex.ui.R;

public final class KusItemQuickReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Only the RecyclerView instance is held; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvActions;

  private KusItemQuickReplyBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull RecyclerView rvActions) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.rvActions = rvActions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params.
    View root = inflater.inflate(R.layout.kus_item_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemQuickReplyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.chip_group;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing carries the id.
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.rv_actions;
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout fails the
      // cast.
      return new KusItemQuickReplyBinding((LinearLayout) rootView, chipGroup, rvActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
