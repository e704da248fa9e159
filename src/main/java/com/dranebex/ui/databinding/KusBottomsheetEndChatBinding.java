package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

/**
 * A view binding class to inflate the {@code <kus_bottomsheet_end_chat>} layout.
 */
public final class KusBottomsheetEndChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSheetDivider;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button endChat;

  @NonNull
  public final ConstraintLayout endChatBottomsheet;

  @NonNull
  public final ProgressBar loadingSpinner;

  private KusBottomsheetEndChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetDivider, @NonNull TextView bottomSheetTitle, @NonNull Button cancel,
      @NonNull Button endChat, @NonNull ConstraintLayout endChatBottomsheet,
      @NonNull ProgressBar loadingSpinner) {
    this.rootView = rootView;
    this.bottomSheetDivider = bottomSheetDivider;
    this.bottomSheetTitle = bottomSheetTitle;
    this.cancel = cancel;
    this.endChat = endChat;
    this.endChatBottomsheet = endChatBottomsheet;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code <kus_bottomsheet_end_chat>} layout
   * on a new {@code View} instance.
   *
   * @param inflater The {@link LayoutInflater} used to instantiate the layout XML file into its
   *     corresponding {@link View} wrapper class.
   * @return An instance of {@code KusBottomsheetEndChatBinding}
   *     with access to the inflated {@code View}.
   */
  @NonNull
  public static KusBottomsheetEndChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the caller is responsible for adding the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code <kus_bottomsheet_end_chat>} layout
   * on a new {@code View} instance.
   *
   * @param inflater The {@link LayoutInflater} used to instantiate the layout XML file into its
   *     corresponding {@link View} wrapper class.
   * @param root The view group that can serve as the layout's root.
   * @param attachToRoot A boolean value that determines whether the inflated view hierarchy should
   *     be attached to the view group specified in {@code root}. If false, return view does not
   *     have a parent.
   * @return An instance of {@code KusBottomsheetEndChatBinding}
   *     with access to the inflated {@code View}.
   */
  @NonNull
  public static KusBottomsheetEndChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated without attaching so root only supplies layout params; attaching happens separately
    // below.
    View view = inflater.inflate(R.layout.kus_bottomsheet_end_chat, root, false);
    if (attachToRoot) {
      // Requires a non-null root whenever attachToRoot is true, otherwise this line throws.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds a view hierarchy to an instance of the {@code KusBottomsheetEndChatBinding} class.
   *
   * @param rootView The view hierarchy to bind.
   * @return A bound instance of the {@code KusBottomsheetEndChatBinding} class with {@code rootView}
   *     as root.
   */
  @NonNull
  public static KusBottomsheetEndChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so only one missing id is
    // ever reported even if several are absent.
    missingId: {
      id = R.id.bottomSheetDivider;
      View bottomSheetDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDivider == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitle;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.endChat;
      Button endChat = ViewBindings.findChildViewById(rootView, id);
      if (endChat == null) {
        break missingId;
      }

      // endChatBottomsheet is the root view itself, not a child, so no lookup or null check
      // applies; a non-ConstraintLayout root fails with ClassCastException.
      ConstraintLayout endChatBottomsheet = (ConstraintLayout) rootView;

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      return new KusBottomsheetEndChatBinding((ConstraintLayout) rootView, bottomSheetDivider,
          bottomSheetTitle, cancel, endChat, endChatBottomsheet, loadingSpinner);
    }
    // id here is always the id of the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
