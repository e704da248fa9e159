/*
 * Gives typed access to the two views of the layout_btn_bottom_style layout, a ConstraintLayout
 * and a TextView. It creates that access either by inflating the layout or by attaching to a view
 * that was already inflated. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one, so the layout resource
 * is named in three places only. A concrete subclass supplies the views through the protected
 * constructor.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public abstract class LayoutBtnBottomStyleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cc;

  @NonNull
  public final TextView txtAll;

  /**
   * Keeps the views a subclass found; _localFieldCount goes to ViewDataBinding, which sizes its
   * table of observed local fields from it.
   */
  protected LayoutBtnBottomStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cc, TextView txtAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.txtAll = txtAll;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutBtnBottomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBtnBottomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBtnBottomStyleBinding>inflateInternal(inflater, R.layout.layout_btn_bottom_style, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static LayoutBtnBottomStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBtnBottomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBtnBottomStyleBinding>inflateInternal(inflater, R.layout.layout_btn_bottom_style, null, false, component);
  }

  /**
   * The cast in the overload below relies on the view having been inflated from
   * layout_btn_bottom_style.
   */
  public static LayoutBtnBottomStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBtnBottomStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBtnBottomStyleBinding)bind(component, view, R.layout.layout_btn_bottom_style);
  }
}
