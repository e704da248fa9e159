/*
 * Binds the home page layout, which pairs a bottom navigation view with a ViewPager2. inflate
 * builds R.layout.kus_fragment_homepage and passes the root to bind. bind requires both views and
 * throws a NullPointerException with the missing view's resource name if either is absent.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dranebex.ui.R;

public final class KusFragmentHomepageBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final BottomNavigationView kusBottomNavigationView;

    @NonNull
    public final ViewPager2 viewpager;

    private KusFragmentHomepageBinding(@NonNull CoordinatorLayout rootView,
            @NonNull BottomNavigationView kusBottomNavigationView, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.kusBottomNavigationView = kusBottomNavigationView;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusFragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusFragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so a supplied parent contributes only layout params. When
        // attachToParent is true, addView adds the root, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.kus_fragment_homepage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusFragmentHomepageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        // The bottom navigation view is checked first, so when both views are missing the message
        // names kus_bottom_navigation_view.
        missingId: {
            id = R.ViewIds.kus_bottom_navigation_view;
            BottomNavigationView kusBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (kusBottomNavigationView == null) {
                break missingId;
            }

            id = R.ViewIds.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root cast expects a CoordinatorLayout and throws ClassCastException for any
            // other root type.
            return new KusFragmentHomepageBinding((CoordinatorLayout) rootView,
                    kusBottomNavigationView, viewpager);
        }
        // Reached only via a break, with id set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
