/*
 * Gives the product image dialog layout three final public fields, set once by the constructor: a
 * close image, a PhotoView for the picture, and the RelativeLayout root. Every inflate and bind
 * overload targets R.layout.dialog_product_image and returns the concrete binding the data binding
 * library creates for it.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.weltedor.consumer.R;

public abstract class DialogProductImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  /**
   * PhotoView is an ImageView from the chrisbanes library that adds pinch zoom.
   */
  @NonNull
  public final PhotoView imageProduct;

  @NonNull
  public final RelativeLayout rrMain;

  /**
   * Stores the views passed by the concrete subclass; _localFieldCount sizes the base class's
   * observer table.
   */
  protected DialogProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg, PhotoView imageProduct, RelativeLayout rrMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.imageProduct = imageProduct;
    this.rrMain = rrMain;
  }

  @NonNull
  public static DialogProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the inflated root joins root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProductImageBinding>inflateInternal(inflater, R.layout.dialog_product_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout_* attributes wait until a caller
    // adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProductImageBinding>inflateInternal(inflater, R.layout.dialog_product_image, null, false, component);
  }

  public static DialogProductImageBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogProductImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result, looked up by layout id, to this type.
    return (DialogProductImageBinding)bind(component, view, R.layout.dialog_product_image);
  }
}
