/*
 * Base type for the round video list item, holding its two ConstraintLayouts, thumbnail ImageView
 * and title TextView as final fields set once by the constructor. The static inflate methods build
 * a new view tree from list_item_round_video, and bind attaches to a view already inflated from
 * that layout. Overloads without a component argument pass DataBindingUtil's default component to
 * the overload that takes one.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weltedor.consumer.R;

public abstract class ListItemRoundVideoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ccLive;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ccStory;

  @NonNull
  public final android.widget.ImageView ivVideoThumb;

  @NonNull
  public final android.widget.TextView tvVideoTitle;

  /**
   * The local field count goes to the parent, which tracks observed fields, and subclasses pass in
   * the views already found in the inflated tree.
   */
  protected ListItemRoundVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout ccLive, androidx.constraintlayout.widget.ConstraintLayout ccStory, android.widget.ImageView ivVideoThumb, android.widget.TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccLive = ccLive;
    this.ccStory = ccStory;
    this.ivVideoThumb = ivVideoThumb;
    this.tvVideoTitle = tvVideoTitle;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ListItemRoundVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRoundVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemRoundVideoBinding>inflateInternal(inflater, R.layout.list_item_round_video, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRoundVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so no parent layout parameters are applied to the
   * new root.
   */
  @Deprecated
  @NonNull
  public static ListItemRoundVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemRoundVideoBinding>inflateInternal(inflater, R.layout.list_item_round_video, null, false, component);
  }

  public static ListItemRoundVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding found or created for view under list_item_round_video, cast to this type.
   */
  @Deprecated
  public static ListItemRoundVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemRoundVideoBinding)bind(component, view, R.layout.list_item_round_video);
  }
}
