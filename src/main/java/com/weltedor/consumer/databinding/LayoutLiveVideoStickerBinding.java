/*
 * Typed access to the live video sticker layout, exposing a CardView, a live icon ImageView and a
 * user count TextView. The inflate overloads build it from R.layout.layout_live_video_sticker, and
 * bind wraps an existing tree; the overloads without a component forward with DataBindingUtil's
 * default. A subclass sets the three final fields once through the protected constructor. The live
 * video layout reaches these views through its llLiveSticker binding.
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

public abstract class LayoutLiveVideoStickerBinding extends ViewDataBinding {
  /**
   * A CardView that is set once in the constructor.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cc;

  /**
   * The live icon image in the sticker.
   */
  @NonNull
  public final android.widget.ImageView imgLive;

  /**
   * Text view meant for the user count, which callers fill in themselves because this class binds
   * nothing.
   */
  @NonNull
  public final android.widget.TextView txtUserCount;

  protected LayoutLiveVideoStickerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cc, android.widget.ImageView imgLive, android.widget.TextView txtUserCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.imgLive = imgLive;
    this.txtUserCount = txtUserCount;
  }

  @NonNull
  public static LayoutLiveVideoStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is not attached when attachToRoot is false; the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveVideoStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveVideoStickerBinding>inflateInternal(inflater, R.layout.layout_live_video_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveVideoStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveVideoStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root has no parent layout params.
    return ViewDataBinding.<LayoutLiveVideoStickerBinding>inflateInternal(inflater, R.layout.layout_live_video_sticker, null, false, component);
  }

  public static LayoutLiveVideoStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveVideoStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library build this binding type, which makes the cast hold.
    return (LayoutLiveVideoStickerBinding)bind(component, view, R.layout.layout_live_video_sticker);
  }
}
