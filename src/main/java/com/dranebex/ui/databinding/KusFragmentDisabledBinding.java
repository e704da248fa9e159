/*
 * Binds the disabled-chat screen layout. inflate builds R.layout.kus_fragment_disabled, and bind
 * looks up its three children by id, wrapping the two included sub-layouts in their own bindings.
 * All three are required, so any absent view makes bind throw a NullPointerException naming that
 * id.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusFragmentDisabledBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A nested binding over the included chat_disabled view, not the view itself.
     */
    @NonNull
    public final KusViewChatDisabledBinding chatDisabled;

    @NonNull
    public final KusViewNoNetworkBinding noNetworkView;

    @NonNull
    public final Toolbar toolbar;

    private KusFragmentDisabledBinding(@NonNull CoordinatorLayout rootView,
            @NonNull KusViewChatDisabledBinding chatDisabled,
            @NonNull KusViewNoNetworkBinding noNetworkView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.chatDisabled = chatDisabled;
        this.noNetworkView = noNetworkView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusFragmentDisabledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusFragmentDisabledBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so the parent only supplies layout params. When
        // attaching is requested, addView does it, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.kus_fragment_disabled, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusFragmentDisabledBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        // Lookups run in the order chat_disabled, no_network_view, toolbar, and the first missing
        // one stops the chain. If chat_disabled and toolbar are both absent, the message names
        // only chat_disabled.
        missingId: {
            id = R.ViewIds.chat_disabled;
            View chatDisabled = ViewBindings.findChildViewById(rootView, id);
            if (chatDisabled == null) {
                break missingId;
            }
            KusViewChatDisabledBinding binding_chatDisabled = KusViewChatDisabledBinding.bind(chatDisabled);

            id = R.ViewIds.no_network_view;
            View noNetworkView = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkView == null) {
                break missingId;
            }
            KusViewNoNetworkBinding binding_noNetworkView = KusViewNoNetworkBinding.bind(noNetworkView);

            id = R.ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires a CoordinatorLayout root. Any other root type fails with
            // ClassCastException, even after every lookup succeeds.
            return new KusFragmentDisabledBinding((CoordinatorLayout) rootView, binding_chatDisabled,
                    binding_noNetworkView, toolbar);
        }
        // Reached only through a break, with id still holding the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
