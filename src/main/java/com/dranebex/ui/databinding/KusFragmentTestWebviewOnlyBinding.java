/*
 * Gives typed access to the kus_fragment_test_webview_only layout, a FrameLayout root holding one
 * WebView. Callers use inflate to create it or bind to wrap an existing root. bind requires the
 * WebView child and throws a NullPointerException carrying its resource name if it is absent.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusFragmentTestWebviewOnlyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView testArticleWebview;

  private KusFragmentTestWebviewOnlyBinding(@NonNull FrameLayout rootView,
      @NonNull WebView testArticleWebview) {
    this.rootView = rootView;
    this.testArticleWebview = testArticleWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusFragmentTestWebviewOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusFragmentTestWebviewOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually so the returned view is the FrameLayout root that
    // bind expects, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.kus_fragment_test_webview_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusFragmentTestWebviewOnlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches below the root, so a root that itself carried this id would not count
      // as found.
      id = R.ViewIds.test_article_webview;
      WebView testArticleWebview = ViewBindings.findChildViewById(rootView, id);
      if (testArticleWebview == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new KusFragmentTestWebviewOnlyBinding((FrameLayout) rootView, testArticleWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
