/*
 * Base type for the view-all stories list item, exposing its one title TextView as a final field.
 * inflate builds views from list_item_view_all_stories, either under a parent or detached, and
 * bind wraps a view already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil's default component.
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

public abstract class ListItemViewAllStoriesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvVideoTitle;

  /**
   * Subclasses pass the title view found in the inflated tree, plus the local field count for the
   * parent.
   */
  protected ListItemViewAllStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVideoTitle = tvVideoTitle;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and the view is not added.
   */
  @NonNull
  public static ListItemViewAllStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemViewAllStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemViewAllStoriesBinding>inflateInternal(inflater, R.layout.list_item_view_all_stories, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemViewAllStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the view is returned detached.
   */
  @Deprecated
  @NonNull
  public static ListItemViewAllStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemViewAllStoriesBinding>inflateInternal(inflater, R.layout.list_item_view_all_stories, null, false, component);
  }

  public static ListItemViewAllStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding found or created for view under list_item_view_all_stories, cast to this
   * type.
   */
  @Deprecated
  public static ListItemViewAllStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemViewAllStoriesBinding)bind(component, view, R.layout.list_item_view_all_stories);
  }
}
