/*
 * Binds the layout kus_view_empty_kb, a LinearLayout with two required TextViews, to typed fields.
 * Both inflate overloads end in bind, which looks up each child by id and either builds the
 * binding or throws naming the first absent view, so a returned binding always has both fields
 * set.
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

public final class KusViewEmptyKbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final TextView emptyTitle;

  private KusViewEmptyKbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyDescription, @NonNull TextView emptyTitle) {
    this.rootView = rootView;
    this.emptyDescription = emptyDescription;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusViewEmptyKbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to the inflater but attaching afterwards lets the root take layout params from
   * parent without being added twice. attachToParent true needs a non-null parent, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static KusViewEmptyKbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_view_empty_kb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusViewEmptyKbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Each id is stored before its lookup, so after a break it names the failed view: with
    // empty_description found and empty_title absent, id holds R.id.empty_title when the block is
    // left.
    missingId: {
      id = com.dranebex.ui.R.id.empty_description;
      TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = com.dranebex.ui.R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new KusViewEmptyKbBinding((LinearLayout) rootView, emptyDescription, emptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
