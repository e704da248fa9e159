/*
 * Binds the error screen layout, giving typed access to its title and description text, image and
 * toolbar. inflate builds R.layout.kus_fragment_error and calls bind, which requires all four
 * views and throws a NullPointerException naming the first absent id. No field is optional, so a
 * returned binding never holds a null view.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusFragmentErrorBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView errorDescription;

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final TextView errorTitle;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, which has checked every argument against null.
     */
    private KusFragmentErrorBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView errorDescription, @NonNull ImageView errorImage,
            @NonNull TextView errorTitle, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.errorDescription = errorDescription;
        this.errorImage = errorImage;
        this.errorTitle = errorTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusFragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here whatever attachToParent says. The parent only shapes layout params,
        // and the addView below does any attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.kus_fragment_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusFragmentErrorBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        // Checks error_description, error_image, error_title and then toolbar. id always holds the
        // last id tried, so a break reports the first missing one. For example, a layout lacking
        // only error_title throws with that name.
        missingId: {
            id = R.ViewIds.error_description;
            TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
            if (errorDescription == null) {
                break missingId;
            }

            id = R.ViewIds.error_image;
            ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            id = R.ViewIds.error_title;
            TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTitle == null) {
                break missingId;
            }

            id = R.ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a CoordinatorLayout and throws
            // ClassCastException otherwise.
            return new KusFragmentErrorBinding((CoordinatorLayout) rootView, errorDescription,
                    errorImage, errorTitle, toolbar);
        }
        // Reached only via a break, so id names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
