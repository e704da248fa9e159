/*
 * Holds typed references to the views of the kus_activity_main layout: a CoordinatorLayout root, a
 * BottomNavigationView and a FragmentContainerView. Both inflate overloads build the view tree and
 * then hand its root to bind. bind finds each child by id and throws if any is absent, so a
 * returned binding has every field set.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dranebex.ui.R;

public final class KusActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView kusBottomNavigationView;

  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  /**
   * Private, so bind is the only way to create an instance, and only after every lookup has
   * succeeded.
   */
  private KusActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView kusBottomNavigationView,
      @NonNull FragmentContainerView navHostFragmentContainer) {
    this.rootView = rootView;
    this.kusBottomNavigationView = kusBottomNavigationView;
    this.navHostFragmentContainer = navHostFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout params, and attaching is done
    // by addView below, so a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.kus_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The bottom navigation is checked before the fragment container, so if both are
    // absent the error names the first.
    missingId: {
      id = R.id_2.kus_bottom_navigation_view;
      BottomNavigationView kusBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (kusBottomNavigationView == null) {
        break missingId;
      }

      id = R.id_2.nav_host_fragment_container;
      FragmentContainerView navHostFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the given root to be a CoordinatorLayout; any other view type raises
      // ClassCastException here.
      return new KusActivityMainBinding((CoordinatorLayout) rootView, kusBottomNavigationView,
          navHostFragmentContainer);
    }
    // getResourceName turns the numeric id into its full resource name, so the error message reads
    // as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
