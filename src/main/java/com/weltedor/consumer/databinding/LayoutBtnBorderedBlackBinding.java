/*
 * Exposes cc and txtAll from layout_btn_bordered_black as public final fields and provides the
 * static inflate and bind entry points for that layout. Calls without a component argument forward
 * to the deprecated overloads with DataBindingUtil.getDefaultComponent(). Those overloads call
 * into ViewDataBinding with R.layout.layout_btn_bordered_black. A subclass supplies both views,
 * already looked up, through the protected constructor, and no variables are declared, so the
 * class holds no data state.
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

public abstract class LayoutBtnBorderedBlackBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cc;

  @NonNull
  public final android.widget.TextView txtAll;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields; the value
   * goes straight to ViewDataBinding.
   */
  protected LayoutBtnBorderedBlackBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cc, android.widget.TextView txtAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.txtAll = txtAll;
  }

  @NonNull
  public static LayoutBtnBorderedBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBtnBorderedBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBtnBorderedBlackBinding>inflateInternal(inflater, R.layout.layout_btn_bordered_black, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBtnBorderedBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBtnBorderedBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The one-argument inflate lands here with a null parent and attachToRoot false, so the caller
    // must attach the returned root.
    return ViewDataBinding.<LayoutBtnBorderedBlackBinding>inflateInternal(inflater, R.layout.layout_btn_bordered_black, null, false, component);
  }

  public static LayoutBtnBorderedBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBtnBorderedBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id, and its result is cast to this type.
    return (LayoutBtnBorderedBlackBinding)bind(component, view, R.layout.layout_btn_bordered_black);
  }
}
