/*
 * Holds the five views of the fullscreen live-commerce layout as final fields: two
 * ConstraintLayouts, an image, a RecyclerView and a YouTube player view. Static inflate and bind
 * methods return the concrete binding for activity_live_commerce_fullscreen_video. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * it.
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

public abstract class ActivityLiveCommerceFullscreenVideoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ccBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ccCart;

  @NonNull
  public final android.widget.ImageView imgOpenClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvProducts;

  @NonNull
  public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView;

  /**
   * Views are set once here and never reassigned; _localFieldCount goes to ViewDataBinding.
   */
  protected ActivityLiveCommerceFullscreenVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout ccBottom, androidx.constraintlayout.widget.ConstraintLayout ccCart, android.widget.ImageView imgOpenClose, androidx.recyclerview.widget.RecyclerView rcvProducts, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccBottom = ccBottom;
    this.ccCart = ccCart;
    this.imgOpenClose = imgOpenClose;
    this.rcvProducts = rcvProducts;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * With a parent and attachToRoot false, the parent only supplies layout params; with true, the
   * inflated root is added to it.
   */
  @NonNull
  public static ActivityLiveCommerceFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveCommerceFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<ActivityLiveCommerceFullscreenVideoBinding>inflateInternal(inflater, R.layout.activity_live_commerce_fullscreen_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveCommerceFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveCommerceFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveCommerceFullscreenVideoBinding>inflateInternal(inflater, R.layout.activity_live_commerce_fullscreen_video, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of this layout.
   */
  public static ActivityLiveCommerceFullscreenVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveCommerceFullscreenVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveCommerceFullscreenVideoBinding)bind(component, view, R.layout.activity_live_commerce_fullscreen_video);
  }
}
