/*
 * Typed access to the title layout of a live video list item, exposing its title TextView as
 * txtTitle. The inflate overloads inflate R.layout.layout_live_video_list_title, and bind wraps an
 * existing tree; the overloads without a component forward with DataBindingUtil's default. This
 * binding also serves as the included llBottom binding of the live video layout, which reaches the
 * title text through it.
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

public abstract class LayoutLiveVideoListTitleBinding extends ViewDataBinding {
  /**
   * Found by R.id.txt_title when the tree is mapped and set once in the constructor.
   */
  @NonNull
  public final android.widget.TextView txtTitle;

  protected LayoutLiveVideoListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutLiveVideoListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout params and the root stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveVideoListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveVideoListTitleBinding>inflateInternal(inflater, R.layout.layout_live_video_list_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveVideoListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveVideoListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params.
    return ViewDataBinding.<LayoutLiveVideoListTitleBinding>inflateInternal(inflater, R.layout.layout_live_video_list_title, null, false, component);
  }

  public static LayoutLiveVideoListTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveVideoListTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library creates, which is why the cast to this
    // type holds.
    return (LayoutLiveVideoListTitleBinding)bind(component, view, R.layout.layout_live_video_list_title);
  }
}
