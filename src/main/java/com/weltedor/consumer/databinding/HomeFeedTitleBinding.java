/*
 * Holds typed references to the five views of the home_feed_title layout and offers static ways to
 * inflate that layout or attach to a view already inflated from it. The overloads without a
 * component read DataBindingUtil's default component and pass it to the deprecated overloads.
 * Those overloads hand R.layout.home_feed_title to ViewDataBinding's inflateInternal or bind. A
 * subclass finds the views and gives them to the protected constructor, so each public field is
 * set once and then stays fixed.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public abstract class HomeFeedTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccTitle;

  @NonNull
  public final LinearLayout ccViewAll;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView txtFeedTitle;

  @NonNull
  public final TextView txtViewAll;

  /**
   * The views arrive already looked up, and _localFieldCount goes to ViewDataBinding as the number
   * of observed fields this binding tracks.
   */
  protected HomeFeedTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ccTitle, LinearLayout ccViewAll, AppCompatImageView ivArrow,
      TextView txtFeedTitle, TextView txtViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccTitle = ccTitle;
    this.ccViewAll = ccViewAll;
    this.ivArrow = ivArrow;
    this.txtFeedTitle = txtFeedTitle;
    this.txtViewAll = txtViewAll;
  }

  @NonNull
  public static HomeFeedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched here, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFeedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFeedTitleBinding>inflateInternal(inflater, R.layout.home_feed_title, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFeedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFeedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree has no parent, and no container's
    // layout parameters are applied to its root view.
    return ViewDataBinding.<HomeFeedTitleBinding>inflateInternal(inflater, R.layout.home_feed_title, null, false, component);
  }

  @NonNull
  public static HomeFeedTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFeedTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for the view's layout is this type, so the view must come
    // from home_feed_title.
    return (HomeFeedTitleBinding)bind(component, view, R.layout.home_feed_title);
  }
}
