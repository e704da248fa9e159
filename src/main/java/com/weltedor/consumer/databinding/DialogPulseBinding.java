/*
 * Gives the pulse dialog layout four final public fields, set once by the constructor: a close
 * image, a PhotoView banner, a WebView and the RelativeLayout root. Every inflate and bind
 * overload targets R.layout.dialog_pulse and returns the concrete binding the data binding library
 * creates for it.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.weltedor.consumer.R;

public abstract class DialogPulseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  /**
   * PhotoView is an ImageView from the chrisbanes library that adds pinch zoom.
   */
  @NonNull
  public final PhotoView imageBanner;

  @NonNull
  public final RelativeLayout rrMain;

  /**
   * No settings or content are applied to this WebView here, so the caller configures and loads
   * it.
   */
  @NonNull
  public final WebView webview;

  /**
   * Stores the views passed by the concrete subclass; _localFieldCount sizes the base class's
   * observer table.
   */
  protected DialogPulseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg, PhotoView imageBanner, RelativeLayout rrMain, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.imageBanner = imageBanner;
    this.rrMain = rrMain;
    this.webview = webview;
  }

  @NonNull
  public static DialogPulseBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogPulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPulseBinding>inflateInternal(inflater, R.layout.dialog_pulse, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPulseBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogPulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPulseBinding>inflateInternal(inflater, R.layout.dialog_pulse, null, false, component);
  }

  public static DialogPulseBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogPulseBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result, looked up by layout id, to this type.
    return (DialogPulseBinding)bind(component, view, R.layout.dialog_pulse);
  }
}
