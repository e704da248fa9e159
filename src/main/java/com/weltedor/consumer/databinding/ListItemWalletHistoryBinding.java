/*
 * Gives typed access to the views of the list_item_wallet_history layout: an image, plus title,
 * date, description and amount text views. Callers obtain it through the inflate overloads, which
 * inflate the layout, or through bind, which wraps a view that is already inflated. Overloads
 * without a component pass DataBindingUtil's default and delegate, so every path reaches
 * inflateInternal or bind with the list_item_wallet_history layout id.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltedor.consumer.R;

public abstract class ListItemWalletHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views that the subclass located and passes _localFieldCount, the number of observed
   * fields, to ViewDataBinding.
   */
  protected ListItemWalletHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgWallet, TextView txtAmount, TextView txtDate,
      TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWallet = imgWallet;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_wallet_history and returns the binding that ViewDataBinding creates for
    // that layout id.
    return ViewDataBinding.<ListItemWalletHistoryBinding>inflateInternal(inflater, R.layout.list_item_wallet_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching means the root gets no layout parameters from a container.
    return ViewDataBinding.<ListItemWalletHistoryBinding>inflateInternal(inflater, R.layout.list_item_wallet_history, null, false, component);
  }

  public static ListItemWalletHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWalletHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from list_item_wallet_history, because the binding class
    // is chosen by layout id.
    return (ListItemWalletHistoryBinding)bind(component, view, R.layout.list_item_wallet_history);
  }
}
