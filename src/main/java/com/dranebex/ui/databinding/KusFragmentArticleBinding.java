package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dranebex.ui.R;

/**
 * A view binding class to inflate the {@code <kus_fragment_article>} layout.
 */
public final class KusFragmentArticleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final WebView articleWebview;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final Toolbar toolbar;

  private KusFragmentArticleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull WebView articleWebview,
      @NonNull TextView errorTextView, @NonNull ScrollView scrollContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.articleWebview = articleWebview;
    this.errorTextView = errorTextView;
    this.scrollContainer = scrollContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code <kus_fragment_article>} layout
   * on a new {@code View} instance.
   *
   * @param inflater The {@link LayoutInflater} used to instantiate the layout XML file into its
   *     corresponding {@link View} wrapper class.
   * @return An instance of {@code KusFragmentArticleBinding}
   *     with access to the inflated {@code View}.
   */
  @NonNull
  public static KusFragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must place the returned view into a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code <kus_fragment_article>} layout
   * on a new {@code View} instance.
   *
   * @param inflater The {@link LayoutInflater} used to instantiate the layout XML file into its
   *     corresponding {@link View} wrapper class.
   * @param root The view group that can serve as the layout's root.
   * @param attachToRoot A boolean value that determines whether the inflated view hierarchy should
   *     be attached to the view group specified in {@code root}. If false, return view does not
   *     have a parent.
   * @return An instance of {@code KusFragmentArticleBinding}
   *     with access to the inflated {@code View}.
   */
  @NonNull
  public static KusFragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated unattached; root supplies only layout params, and attachment is handled
    // below.
    View view = inflater.inflate(R.layout.kus_fragment_article, root, false);
    if (attachToRoot) {
      // A null root combined with attachToRoot true throws here.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds a view hierarchy to an instance of the {@code KusFragmentArticleBinding} class.
   *
   * @param rootView The view hierarchy to bind.
   * @return A bound instance of the {@code KusFragmentArticleBinding} class with {@code rootView}
   *     as root.
   */
  @NonNull
  public static KusFragmentArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // All five views are required; a missing one stops the remaining lookups and is the one named
    // in the exception.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.article_webview;
      WebView articleWebview = ViewBindings.findChildViewById(rootView, id);
      if (articleWebview == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; another root type throws
      // ClassCastException.
      return new KusFragmentArticleBinding((CoordinatorLayout) rootView, appbar, articleWebview,
          errorTextView, scrollContainer, toolbar);
    }
    // id holds the lookup that returned null, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
