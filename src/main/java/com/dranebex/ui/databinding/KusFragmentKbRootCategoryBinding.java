/*
 * Binds the knowledge base root category screen. inflate builds
 * R.layout.kus_fragment_kb_root_category, and bind gathers its app bar, category list, empty,
 * offline and no-network sub-views into one object. Included sub-layouts are wrapped in their own
 * binding types, and the private constructor stores the results. Missing required views make bind
 * throw a NullPointerException naming the first absent id. loadingSpinner, searchToolbar and
 * toolbar are left null when the layout has no such view, so callers must null-check those three.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

public final class KusFragmentKbRootCategoryBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * A nested binding over the included empty_search_view, not the view itself.
     */
    @NonNull
    public final KusViewEmptyKbBinding emptySearchView;

    @NonNull
    public final AppCompatImageView dranebexWatermark;

    /**
     * Nullable because bind looks the spinner up without a check, so it is null when the layout
     * has no loading_spinner.
     */
    @Nullable
    public final ProgressBar loadingSpinner;

    @NonNull
    public final KusViewNoNetworkBinding noNetworkView;

    @NonNull
    public final KusViewOfflineBannerBinding offlineBanner;

    @NonNull
    public final RecyclerView rvKbCategories;

    /**
     * A nested binding created only when a view with id search_toolbar exists. Otherwise it is
     * null.
     */
    @Nullable
    public final KusAppbarKbBinding searchToolbar;

    /**
     * Optional here, unlike the toolbar of the disabled and error screens, whose bind requires it.
     */
    @Nullable
    public final Toolbar toolbar;

    private KusFragmentKbRootCategoryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull KusViewEmptyKbBinding emptySearchView,
            @NonNull AppCompatImageView dranebexWatermark, @Nullable ProgressBar loadingSpinner,
            @NonNull KusViewNoNetworkBinding noNetworkView,
            @NonNull KusViewOfflineBannerBinding offlineBanner,
            @NonNull RecyclerView rvKbCategories, @Nullable KusAppbarKbBinding searchToolbar,
            @Nullable Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.emptySearchView = emptySearchView;
        this.dranebexWatermark = dranebexWatermark;
        this.loadingSpinner = loadingSpinner;
        this.noNetworkView = noNetworkView;
        this.offlineBanner = offlineBanner;
        this.rvKbCategories = rvKbCategories;
        this.searchToolbar = searchToolbar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusFragmentKbRootCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusFragmentKbRootCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false. The parent, if given, only supplies layout
        // params, and the addView below does the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.kus_fragment_kb_root_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusFragmentKbRootCategoryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        // id is set before each required lookup, so a break reports the first missing view. For
        // example, if appbar and empty_search_view exist but dranebex_watermark does not, the
        // third check breaks with id at R.ViewIds.dranebex_watermark.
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
            // The nested bind runs only after the null check, so it never receives a null view.
            KusViewEmptyKbBinding binding_emptySearchView = KusViewEmptyKbBinding.bind(emptySearchView);

            id = R.ViewIds.dranebex_watermark;
            AppCompatImageView dranebexWatermark = ViewBindings.findChildViewById(rootView, id);
            if (dranebexWatermark == null) {
                break missingId;
            }

            // No break follows this lookup, so a missing spinner gives a null field, and the next
            // assignment simply overwrites id.
            id = R.ViewIds.loading_spinner;
            ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);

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

            id = R.ViewIds.rv_kb_categories;
            RecyclerView rvKbCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvKbCategories == null) {
                break missingId;
            }

            id = R.ViewIds.search_toolbar;
            View searchToolbar = ViewBindings.findChildViewById(rootView, id);
            KusAppbarKbBinding binding_searchToolbar;
            // Wraps the view in its nested binding only when it was found, so searchToolbar can be
            // null.
            if (searchToolbar != null) {
                binding_searchToolbar = KusAppbarKbBinding.bind(searchToolbar);
            } else {
                binding_searchToolbar = null;
            }

            // The last optional lookup. Its id is never used for an error, because no break
            // follows.
            id = R.ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

            // The cast requires a CoordinatorLayout root and throws ClassCastException for any
            // other root type.
            return new KusFragmentKbRootCategoryBinding((CoordinatorLayout) rootView, appbar,
                    binding_emptySearchView, dranebexWatermark, loadingSpinner, binding_noNetworkView,
                    binding_offlineBanner, rvKbCategories, binding_searchToolbar, toolbar);
        }
        // Reached only through a break, so id still holds the id of the missing required view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
