/*
 * Typed access to the live video layout: an image view plus two nested bindings for the included
 * title and sticker layouts. The inflate overloads build it from R.layout.layout_live_video, and
 * bind wraps an existing tree. The overloads without a component delegate with DataBindingUtil's
 * default. The subclass fills the three final fields through the protected constructor, so callers
 * reach the included layouts' views through llBottom and llLiveSticker rather than directly.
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

public abstract class LayoutLiveVideoBinding extends ViewDataBinding {
  /**
   * Looked up by R.id.img_video when the tree is mapped.
   */
  @NonNull
  public final android.widget.ImageView imgVideo;

  /**
   * Binding of the included title layout, whose own views, such as txtTitle, are reached through
   * it.
   */
  @NonNull
  public final com.weltedor.consumer.databinding.LayoutLiveVideoListTitleBinding llBottom;

  /**
   * Binding of the included sticker layout, which gives access to the card, the live icon and the
   * user count text.
   */
  @NonNull
  public final com.weltedor.consumer.databinding.LayoutLiveVideoStickerBinding llLiveSticker;

  protected LayoutLiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgVideo, com.weltedor.consumer.databinding.LayoutLiveVideoListTitleBinding llBottom, com.weltedor.consumer.databinding.LayoutLiveVideoStickerBinding llLiveSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVideo = imgVideo;
    this.llBottom = llBottom;
    this.llLiveSticker = llLiveSticker;
  }

  @NonNull
  public static LayoutLiveVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is not added to the parent when attachToRoot is false; the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveVideoBinding>inflateInternal(inflater, R.layout.layout_live_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root carries no parent layout params.
    return ViewDataBinding.<LayoutLiveVideoBinding>inflateInternal(inflater, R.layout.layout_live_video, null, false, component);
  }

  public static LayoutLiveVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library to build this binding type for the view.
    return (LayoutLiveVideoBinding)bind(component, view, R.layout.layout_live_video);
  }
}
