/*
 * Declares the typed view holder for the activity_search layout. It keeps final references to the
 * search field and its delete icon, the results list, the labels, the popular-searches container
 * with its chip group, and the binding of an included cart layout. The class has no bindable
 * variables, so it only exposes views. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds the generated subclass.
 */
package com.weltedor.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.weltedor.consumer.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccPopularSearches;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final TextView lblNoResultFound;

  @NonNull
  public final TextView lblPopularSearches;

  /**
   * Binding of the included cart layout; its own views are reached through this object.
   */
  @NonNull
  public final LayoutCart1Binding llCartBtn;

  @NonNull
  public final RecyclerView rcvSearch;

  @NonNull
  public final TextView txtResponseTime;

  /**
   * Receives views already located by the subclass and stores each one unchanged; _localFieldCount
   * sizes the observed-field tracking in ViewDataBinding.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ccPopularSearches, ChipGroup chipGroup, AppCompatEditText etSearch,
      AppCompatImageView imgDelete, TextView lblNoResultFound, TextView lblPopularSearches,
      LayoutCart1Binding llCartBtn, RecyclerView rcvSearch, TextView txtResponseTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccPopularSearches = ccPopularSearches;
    this.chipGroup = chipGroup;
    this.etSearch = etSearch;
    this.imgDelete = imgDelete;
    this.lblNoResultFound = lblNoResultFound;
    this.lblPopularSearches = lblPopularSearches;
    this.llCartBtn = llCartBtn;
    this.rcvSearch = rcvSearch;
    this.txtResponseTime = txtResponseTime;
  }

  /**
   * Inflates activity_search with the default component; attachToRoot decides whether the tree is
   * added to root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component; the other inflate overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place getRoot().
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Wraps an already inflated activity_search tree using the default component.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
