/*
 * Gives typed access to the views of the kus_fragment_kb_sub_category layout, whose root is a
 * CoordinatorLayout. inflate builds the layout and hands its root to bind, and bind can also be
 * called directly on an existing view. bind resolves seven children by id in a set order, wrapping
 * three included sub-layouts in their own bindings, and throws when the first required view is
 * missing. A returned instance therefore has no null field.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dranebex.ui.R;

public final class KusFragmentKbSubCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A nested binding, not a plain view, because the id marks an included layout whose children are
   * reached through this object.
   */
  @NonNull
  public final KusViewEmptyKbBinding emptySearchView;

  @NonNull
  public final AppCompatImageView dranebexWatermark;

  @NonNull
  public final KusViewNoNetworkBinding noNetworkView;

  @NonNull
  public final KusViewOfflineBannerBinding offlineBanner;

  @NonNull
  public final RecyclerView rvSubCategories;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that the only path to an instance is bind, after every lookup has succeeded.
   */
  private KusFragmentKbSubCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull KusViewEmptyKbBinding emptySearchView,
      @NonNull AppCompatImageView dranebexWatermark,
      @NonNull KusViewNoNetworkBinding noNetworkView,
      @NonNull KusViewOfflineBannerBinding offlineBanner,
      @NonNull RecyclerView rvSubCategories, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emptySearchView = emptySearchView;
    this.dranebexWatermark = dranebexWatermark;
    this.noNetworkView = noNetworkView;
    this.offlineBanner = offlineBanner;
    this.rvSubCategories = rvSubCategories;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusFragmentKbSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusFragmentKbSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated root itself is returned to bind, and the
    // manual addView below does the attaching. With true, inflate would return the parent.
    View root = inflater.inflate(R.layout.kus_fragment_kb_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusFragmentKbSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view that was not found.
    // The order of these steps therefore decides which id a layout missing several views reports.
    missingId: {
      id = R.ViewIds.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.ViewIds.empty_search_view;
      View emptySearchView = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchView == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check, so a missing include breaks out
      // before its nested bind is reached.
      KusViewEmptyKbBinding binding_emptySearchView = KusViewEmptyKbBinding.bind(emptySearchView);

      id = R.ViewIds.dranebex_watermark;
      AppCompatImageView dranebexWatermark = ViewBindings.findChildViewById(rootView, id);
      if (dranebexWatermark == null) {
        break missingId;
      }

      id = R.ViewIds.no_network_view;
      View noNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkView == null) {
        break missingId;
      }
      KusViewNoNetworkBinding binding_noNetworkView = KusViewNoNetworkBinding.bind(noNetworkView);

      id = R.ViewIds.offline_banner;
      View offlineBanner = ViewBindings.findChildViewById(rootView, id);
      if (offlineBanner == null) {
        break missingId;
      }
      KusViewOfflineBannerBinding binding_offlineBanner = KusViewOfflineBannerBinding.bind(offlineBanner);

      id = R.ViewIds.rv_sub_categories;
      RecyclerView rvSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategories == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a
      // CoordinatorLayout.
      return new KusFragmentKbSubCategoryBinding((CoordinatorLayout) rootView, appbar,
          binding_emptySearchView, dranebexWatermark, binding_noNetworkView, binding_offlineBanner,
          rvSubCategories, toolbar);
    }
    // Reached only through a break, and it turns the numeric id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
