/*
 * Gives typed access to the two views of layout_btn_filled_yellow, a ConstraintLayout and a
 * TextView, by inflating the layout or by attaching to an inflated view. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to those that take one, so only
 * three methods name the layout resource. Views reach the fields through the protected
 * constructor, which a concrete subclass calls.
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

public abstract class LayoutBtnFilledYellowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cc;

  @NonNull
  public final TextView txtAll;

  /**
   * Stores the subclass's views; _localFieldCount passes through to ViewDataBinding for its
   * observed-field table.
   */
  protected LayoutBtnFilledYellowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cc, TextView txtAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.txtAll = txtAll;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static LayoutBtnFilledYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBtnFilledYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBtnFilledYellowBinding>inflateInternal(inflater, R.layout.layout_btn_filled_yellow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached.
   */
  @NonNull
  public static LayoutBtnFilledYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBtnFilledYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBtnFilledYellowBinding>inflateInternal(inflater, R.layout.layout_btn_filled_yellow, null, false, component);
  }

  /**
   * The cast in the overload below holds only for views inflated from layout_btn_filled_yellow.
   */
  public static LayoutBtnFilledYellowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBtnFilledYellowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBtnFilledYellowBinding)bind(component, view, R.layout.layout_btn_filled_yellow);
  }
}
