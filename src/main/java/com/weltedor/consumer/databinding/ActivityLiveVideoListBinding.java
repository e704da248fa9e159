/*
 * Gives typed access to the activity_live_video_list layout: a RecyclerView and the binding of an
 * included toolbar layout. The inflate overloads build a new view tree from that layout, and the
 * bind overloads wrap a tree that already exists. The overloads without a component argument pass
 * the library's default component to the matching deprecated overload, which does the work.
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

public abstract class ActivityLiveVideoListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvVideos;

  @NonNull
  public final com.weltedor.consumer.databinding.AppToolbar1Binding tb;

  /**
   * _localFieldCount tells the base class how many observed local fields to track. The concrete
   * subclass passes 1 and takes both views from its mapped slot array.
   */
  protected ActivityLiveVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rcvVideos, com.weltedor.consumer.databinding.AppToolbar1Binding tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvVideos = rcvVideos;
    this.tb = tb;
  }

  @NonNull
  public static ActivityLiveVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it.
    return ViewDataBinding.<ActivityLiveVideoListBinding>inflateInternal(inflater, R.layout.activity_live_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root's layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityLiveVideoListBinding>inflateInternal(inflater, R.layout.activity_live_video_list, null, false, component);
  }

  public static ActivityLiveVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_live_video_list tree, because the
    // base bind looks the binding up by that layout id.
    return (ActivityLiveVideoListBinding)bind(component, view, R.layout.activity_live_video_list);
  }
}
