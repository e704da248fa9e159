/*
 * Gives typed access to the four views of layout_cart_add_delete_livevideo: a LinearLayout
 * container, two ImageViews and a quantity TextView. The class only finds and exposes these views;
 * it declares no bindable variable, so any click handling or quantity text has to be set by the
 * caller through the public fields. Each inflate and bind overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one, so only three
 * methods name the layout resource. A concrete subclass supplies the views through the protected
 * constructor.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public abstract class LayoutCartAddDeleteLivevideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cc;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView txtItemQuantity;

  /**
   * The two ImageViews share a type, so imgAdd and imgDelete must be passed in this order.
   */
  protected LayoutCartAddDeleteLivevideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cc, ImageView imgAdd, ImageView imgDelete,
      TextView txtItemQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.imgAdd = imgAdd;
    this.imgDelete = imgDelete;
    this.txtItemQuantity = txtItemQuantity;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for its layout
   * parameters.
   */
  @NonNull
  public static LayoutCartAddDeleteLivevideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCartAddDeleteLivevideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCartAddDeleteLivevideoBinding>inflateInternal(inflater, R.layout.layout_cart_add_delete_livevideo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving placement to the caller.
   */
  @NonNull
  public static LayoutCartAddDeleteLivevideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCartAddDeleteLivevideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCartAddDeleteLivevideoBinding>inflateInternal(inflater, R.layout.layout_cart_add_delete_livevideo, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout; the overload below casts to
   * this type.
   */
  public static LayoutCartAddDeleteLivevideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from layout_cart_add_delete_livevideo.
   */
  @Deprecated
  public static LayoutCartAddDeleteLivevideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCartAddDeleteLivevideoBinding)bind(component, view, R.layout.layout_cart_add_delete_livevideo);
  }
}
