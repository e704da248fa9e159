/*
 * Holds typed references to the views of the chat history screen so callers can reach them without
 * repeated lookups. Either inflate method builds R.layout.kus_fragment_chat_history and passes its
 * root to bind. bind finds each child by id, wraps included sub-layouts in their own binding
 * objects and hands everything to the private constructor. If a required view is absent, bind
 * throws a NullPointerException that names the missing id. landscapeToolbar, min, motionToolbar
 * and title are left null when the layout lacks them. All fields are final and set once, so one
 * binding describes one inflated view tree.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dranebex.ui.R;

public final class KusFragmentChatHistoryBinding implements ViewBinding {
    /**
     * The layout root that getRoot returns. bind casts the view it receives to CoordinatorLayout
     * and also stores that same object in conversationListLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final LinearLayout bottomView;

    @NonNull
    public final Button btnNewConversation;

    /**
     * This is not a separate child. bind assigns the root view itself here, so this is the same
     * object that getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout conversationListLayout;

    @NonNull
    public final SwipeRefreshLayout conversationListSwipeRefresh;

    @NonNull
    public final FrameLayout conversationOfflineBanner;

    /**
     * A nested binding built over the included view with id empty_chat_view, not the view itself.
     * Reach its sub-views through this object.
     */
    @NonNull
    public final KusViewEmptyChatHistoryBinding emptyChatView;

    @NonNull
    public final AppCompatImageView dranebexWatermark;

    /**
     * Nullable because bind looks this view up with no null check. It is null whenever the
     * inflated layout has no view with this id, so test it before use.
     */
    @Nullable
    public final Toolbar landscapeToolbar;

    @Nullable
    public final ImageView min;

    /**
     * Holds a binding only when a motionToolbar view was found. Otherwise it is null, not a
     * binding over nothing.
     */
    @Nullable
    public final KusAppbarConversationBinding motionToolbar;

    @NonNull
    public final KusViewNoNetworkBinding noNetworkView;

    @NonNull
    public final KusViewOfflineBannerBinding offlineBanner;

    @NonNull
    public final RecyclerView rvConversation;

    @Nullable
    public final TextView title;

    private KusFragmentChatHistoryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout bottomView,
            @NonNull Button btnNewConversation, @NonNull CoordinatorLayout conversationListLayout,
            @NonNull SwipeRefreshLayout conversationListSwipeRefresh,
            @NonNull FrameLayout conversationOfflineBanner,
            @NonNull KusViewEmptyChatHistoryBinding emptyChatView,
            @NonNull AppCompatImageView dranebexWatermark, @Nullable Toolbar landscapeToolbar,
            @Nullable ImageView min, @Nullable KusAppbarConversationBinding motionToolbar,
            @NonNull KusViewNoNetworkBinding noNetworkView,
            @NonNull KusViewOfflineBannerBinding offlineBanner,
            @NonNull RecyclerView rvConversation, @Nullable TextView title) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.bottomView = bottomView;
        this.btnNewConversation = btnNewConversation;
        this.conversationListLayout = conversationListLayout;
        this.conversationListSwipeRefresh = conversationListSwipeRefresh;
        this.conversationOfflineBanner = conversationOfflineBanner;
        this.emptyChatView = emptyChatView;
        this.dranebexWatermark = dranebexWatermark;
        this.landscapeToolbar = landscapeToolbar;
        this.min = min;
        this.motionToolbar = motionToolbar;
        this.noNetworkView = noNetworkView;
        this.offlineBanner = offlineBanner;
        this.rvConversation = rvConversation;
        this.title = title;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusFragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusFragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so a given parent only supplies layout params.
        // The explicit addView below does any attaching.
        View root = inflater.inflate(R.layout.kus_fragment_chat_history, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so that case needs a non-null parent.
            parent.addView(root);
        }
        // bind runs after the addView, so the root is already in the parent when the lookups
        // start.
        return bind(root);
    }

    @NonNull
    public static KusFragmentChatHistoryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing required view.
        int id;
        // id is set before each required lookup, so a break leaves it holding the id that was not
        // found. For example, if appbarLayout is present but bottom_view is absent, the second
        // check breaks with id equal to R.ViewIds.bottom_view, and that name appears in the
        // exception.
        missingId: {
            id = R.ViewIds.appbarLayout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.ViewIds.bottom_view;
            LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.ViewIds.btn_new_conversation;
            Button btnNewConversation = ViewBindings.findChildViewById(rootView, id);
            if (btnNewConversation == null) {
                break missingId;
            }

            // Casts the root itself. A root that is not a CoordinatorLayout throws
            // ClassCastException here, before the remaining lookups run.
            CoordinatorLayout conversationListLayout = (CoordinatorLayout) rootView;

            id = R.ViewIds.conversationListSwipeRefresh;
            SwipeRefreshLayout conversationListSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (conversationListSwipeRefresh == null) {
                break missingId;
            }

            id = R.ViewIds.conversation_offline_banner;
            FrameLayout conversationOfflineBanner = ViewBindings.findChildViewById(rootView, id);
            if (conversationOfflineBanner == null) {
                break missingId;
            }

            id = R.ViewIds.empty_chat_view;
            View emptyChatView = ViewBindings.findChildViewById(rootView, id);
            if (emptyChatView == null) {
                break missingId;
            }
            // The nested bind runs only after the null check, so it always receives a real view.
            KusViewEmptyChatHistoryBinding binding_emptyChatView = KusViewEmptyChatHistoryBinding.bind(emptyChatView);

            id = R.ViewIds.dranebex_watermark;
            AppCompatImageView dranebexWatermark = ViewBindings.findChildViewById(rootView, id);
            if (dranebexWatermark == null) {
                break missingId;
            }

            // Optional lookup with no break. A missing landscapeToolbar leaves the field null
            // instead of failing, and the same holds for min and title below.
            id = R.ViewIds.landscapeToolbar;
            Toolbar landscapeToolbar = ViewBindings.findChildViewById(rootView, id);

            id = R.ViewIds.min;
            ImageView min = ViewBindings.findChildViewById(rootView, id);

            id = R.ViewIds.motionToolbar;
            View motionToolbar = ViewBindings.findChildViewById(rootView, id);
            KusAppbarConversationBinding binding_motionToolbar;
            // Builds the nested binding only when the motionToolbar view exists.
            if (motionToolbar != null) {
                binding_motionToolbar = KusAppbarConversationBinding.bind(motionToolbar);
            } else {
                binding_motionToolbar = null;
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

            id = R.ViewIds.rv_conversation;
            RecyclerView rvConversation = ViewBindings.findChildViewById(rootView, id);
            if (rvConversation == null) {
                break missingId;
            }

            // id is overwritten here, but no break follows, so this value never reaches the error
            // path.
            id = R.ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);

            return new KusFragmentChatHistoryBinding((CoordinatorLayout) rootView, appbarLayout,
                    bottomView, btnNewConversation, conversationListLayout,
                    conversationListSwipeRefresh, conversationOfflineBanner, binding_emptyChatView,
                    dranebexWatermark, landscapeToolbar, min, binding_motionToolbar,
                    binding_noNetworkView, binding_offlineBanner, rvConversation, title);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The layout mismatch is signalled as a NullPointerException, with the resource name
        // appended after the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
