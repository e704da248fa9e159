/*
 * Typed access to the layout_add_new_btn layout, whose root is a ConstraintLayout exposed as cc
 * alongside a TextView exposed as txtAll. Unlike the item layouts, the root itself is a public
 * field, so callers can change the whole button container directly. Every inflate overload ends in
 * inflateInternal with R.layout.layout_add_new_btn. The bind pair resolves an existing tree for
 * that layout id, and the short forms use the default component.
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

public abstract class LayoutAddNewBtnBinding extends ViewDataBinding {
  /**
   * The root of the layout, taken from slot 0 of the mapped array; it doubles as the view returned
   * by getRoot().
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cc;

  /**
   * Taken from slot 1, keyed to R.id.txt_all.
   */
  @NonNull
  public final android.widget.TextView txtAll;

  protected LayoutAddNewBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cc, android.widget.TextView txtAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.txtAll = txtAll;
  }

  @NonNull
  public static LayoutAddNewBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddNewBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a null root has nothing to attach to, so the tree is returned
    // unattached.
    return ViewDataBinding.<LayoutAddNewBtnBinding>inflateInternal(inflater, R.layout.layout_add_new_btn, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddNewBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddNewBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddNewBtnBinding>inflateInternal(inflater, R.layout.layout_add_new_btn, null, false, component);
  }

  /**
   * For a tree already inflated from layout_add_new_btn; the default component is filled in.
   */
  public static LayoutAddNewBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddNewBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAddNewBtnBinding)bind(component, view, R.layout.layout_add_new_btn);
  }
}
