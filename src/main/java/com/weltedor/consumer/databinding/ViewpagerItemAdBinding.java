/*
 * Base type for the ad pager item, holding its card, container, ExoPlayer StyledPlayerView, ad
 * image, two mute-state images and the title and description texts as final fields. inflate builds
 * views from viewpager_item_ad, either under a parent or detached, and bind wraps a view already
 * inflated from that layout. Overloads without a component argument use DataBindingUtil's default
 * component.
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

public abstract class ViewpagerItemAdBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardAdsText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ccAdView;

  /**
   * The player view comes from the ExoPlayer UI library, so the layout needs that library at
   * runtime.
   */
  @NonNull
  public final com.google.android.exoplayer2.ui.StyledPlayerView exoVideoView;

  @NonNull
  public final android.widget.ImageView imgAd;

  /**
   * imgMuted and imgUnmuted are separate views, and nothing here decides which one is shown.
   */
  @NonNull
  public final android.widget.ImageView imgMuted;

  @NonNull
  public final android.widget.ImageView imgUnmuted;

  @NonNull
  public final android.widget.TextView txtAdsDescription;

  @NonNull
  public final android.widget.TextView txtAdsTitle;

  /**
   * Three ImageView and two TextView parameters sit next to each other, so a subclass that passes
   * them in the wrong order still compiles but fills the wrong fields; the order is imgAd,
   * imgMuted, imgUnmuted, then description before title.
   */
  protected ViewpagerItemAdBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardAdsText, androidx.constraintlayout.widget.ConstraintLayout ccAdView, com.google.android.exoplayer2.ui.StyledPlayerView exoVideoView, android.widget.ImageView imgAd, android.widget.ImageView imgMuted, android.widget.ImageView imgUnmuted, android.widget.TextView txtAdsDescription, android.widget.TextView txtAdsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAdsText = cardAdsText;
    this.ccAdView = ccAdView;
    this.exoVideoView = exoVideoView;
    this.imgAd = imgAd;
    this.imgMuted = imgMuted;
    this.imgUnmuted = imgUnmuted;
    this.txtAdsDescription = txtAdsDescription;
    this.txtAdsTitle = txtAdsTitle;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewpagerItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewpagerItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewpagerItemAdBinding>inflateInternal(inflater, R.layout.viewpager_item_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ViewpagerItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the view is returned detached.
   */
  @Deprecated
  @NonNull
  public static ViewpagerItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewpagerItemAdBinding>inflateInternal(inflater, R.layout.viewpager_item_ad, null, false, component);
  }

  public static ViewpagerItemAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding found or created for view under viewpager_item_ad, cast to this type.
   */
  @Deprecated
  public static ViewpagerItemAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewpagerItemAdBinding)bind(component, view, R.layout.viewpager_item_ad);
  }
}
