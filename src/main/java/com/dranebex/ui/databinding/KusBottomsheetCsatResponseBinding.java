package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

/**
 * A view binding class to inflate the {@code <kus_bottomsheet_csat_response>} layout.
 */
public final class KusBottomsheetCsatResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout chatSatisfactionFeedbackBottomsheet;

  @NonNull
  public final Guideline guideHeaderHeight;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final ImageView submit;

  private KusBottomsheetCsatResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel,
      @NonNull ConstraintLayout chatSatisfactionFeedbackBottomsheet,
      @NonNull Guideline guideHeaderHeight, @NonNull RecyclerView rvQuestions,
      @NonNull ImageView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.chatSatisfactionFeedbackBottomsheet = chatSatisfactionFeedbackBottomsheet;
    this.guideHeaderHeight = guideHeaderHeight;
    this.rvQuestions = rvQuestions;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code <kus_bottomsheet_csat_response>} layout
   * on a new {@code View} instance.
   *
   * @param inflater The {@link LayoutInflater} used to instantiate the layout XML file into its
   *     corresponding {@link View} wrapper class.
   * @return An instance of {@code KusBottomsheetCsatResponseBinding}
   *     with access to the inflated {@code View}.
   */
  @NonNull
  public static KusBottomsheetCsatResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code <kus_bottomsheet_csat_response>} layout
   * on a new {@code View} instance.
   *
   * @param inflater The {@link LayoutInflater} used to instantiate the layout XML file into its
   *     corresponding {@link View} wrapper class.
   * @param root The view group that can serve as the layout's root.
   * @param attachToRoot A boolean value that determines whether the inflated view hierarchy should
   *     be attached to the view group specified in {@code root}. If false, return view does not
   *     have a parent.
   * @return An instance of {@code KusBottomsheetCsatResponseBinding}
   *     with access to the inflated {@code View}.
   */
  @NonNull
  public static KusBottomsheetCsatResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated unattached so the layout params come from root, then added by hand
    // below; bind() always sees a parentless or newly added view.
    View view = inflater.inflate(R.layout.kus_bottomsheet_csat_response, root, false);
    if (attachToRoot) {
      // When attachToRoot is true, root must not be null or this throws a NullPointerException.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds a view hierarchy to an instance of the {@code KusBottomsheetCsatResponseBinding} class.
   *
   * @param rootView The view hierarchy to bind.
   * @return A bound instance of the {@code KusBottomsheetCsatResponseBinding} class with
   *     {@code rootView} as root.
   */
  @NonNull
  public static KusBottomsheetCsatResponseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any missing child breaks out of this block with id still holding the failed lookup, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root itself is the chatSatisfactionFeedbackBottomsheet view, so it is cast rather than
      // looked up; the cast fails if the layout root is not a ConstraintLayout.
      ConstraintLayout chatSatisfactionFeedbackBottomsheet = (ConstraintLayout) rootView;

      id = R.id.guide_header_height;
      Guideline guideHeaderHeight = ViewBindings.findChildViewById(rootView, id);
      if (guideHeaderHeight == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new KusBottomsheetCsatResponseBinding((ConstraintLayout) rootView, cancel,
          chatSatisfactionFeedbackBottomsheet, guideHeaderHeight, rvQuestions, submit);
    }
    // Reached only when a lookup returned null; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
