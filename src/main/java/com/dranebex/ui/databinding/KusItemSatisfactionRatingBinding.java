/*
 * Binds the R.layout.kus_item_satisfaction_rating tree: a LinearLayout root with five ImageViews,
 * one field per rating position. Both inflate overloads lead to bind, which looks up the five
 * views in ascending order and stops at the first absent one, reporting its id. Only a tree
 * containing all five yields a binding, and callers read the public final fields directly.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusItemSatisfactionRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five fields map one to one onto iv_rating_1 through iv_rating_5. No collection groups
   * them, so code that handles all five must touch each field.
   */
  @NonNull
  public final ImageView ivRating1;

  @NonNull
  public final ImageView ivRating2;

  @NonNull
  public final ImageView ivRating3;

  @NonNull
  public final ImageView ivRating4;

  @NonNull
  public final ImageView ivRating5;

  private KusItemSatisfactionRatingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRating1, @NonNull ImageView ivRating2, @NonNull ImageView ivRating3,
      @NonNull ImageView ivRating4, @NonNull ImageView ivRating5) {
    this.rootView = rootView;
    this.ivRating1 = ivRating1;
    this.ivRating2 = ivRating2;
    this.ivRating3 = ivRating3;
    this.ivRating4 = ivRating4;
    this.ivRating5 = ivRating5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemSatisfactionRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemSatisfactionRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated LinearLayout rather than parent, and
    // bind needs that as its search root.
    View root = inflater.inflate(R.layout.kus_item_satisfaction_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemSatisfactionRatingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // For example, with iv_rating_1 to iv_rating_3 found and iv_rating_4 missing, the break leaves
    // id on iv_rating_4 and iv_rating_5 is not checked.
    missingId: {
      id = R.id.iv_rating_1;
      ImageView ivRating1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRating1 == null) {
        break missingId;
      }

      id = R.id.iv_rating_2;
      ImageView ivRating2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRating2 == null) {
        break missingId;
      }

      id = R.id.iv_rating_3;
      ImageView ivRating3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRating3 == null) {
        break missingId;
      }

      id = R.id.iv_rating_4;
      ImageView ivRating4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRating4 == null) {
        break missingId;
      }

      id = R.id.iv_rating_5;
      ImageView ivRating5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRating5 == null) {
        break missingId;
      }

      return new KusItemSatisfactionRatingBinding((LinearLayout) rootView, ivRating1, ivRating2,
          ivRating3, ivRating4, ivRating5);
    }
    // Reached only through a break; the NullPointerException carries the resource name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
