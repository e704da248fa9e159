package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

/**
 * A view binding class to inflate the {@code <kus_bottomsheet_mll>} layout.
 */
public final class KusBottomsheetMllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rvMll;

  @NonNull
  public final TextView title;

  private KusBottomsheetMllBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView close, @NonNull RecyclerView rvMll, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.rvMll = rvMll;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code <kus_bottomsheet_mll>} layout
   * on a new {@code View} instance.
   *
   * @param inflater The {@link LayoutInflater} used to instantiate the layout XML file into its
   *     corresponding {@link View} wrapper class.
   * @return An instance of {@code KusBottomsheetMllBinding}
   *     with access to the inflated {@code View}.
   */
  @NonNull
  public static KusBottomsheetMllBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and not attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code <kus_bottomsheet_mll>} layout
   * on a new {@code View} instance.
   *
   * @param inflater The {@link LayoutInflater} used to instantiate the layout XML file into its
   *     corresponding {@link View} wrapper class.
   * @param root The view group that can serve as the layout's root.
   * @param attachToRoot A boolean value that determines whether the inflated view hierarchy should
   *     be attached to the view group specified in {@code root}. If false, return view does not
   *     have a parent.
   * @return An instance of {@code KusBottomsheetMllBinding}
   *     with access to the inflated {@code View}.
   */
  @NonNull
  public static KusBottomsheetMllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation never attaches directly; the attachToRoot branch below adds the view itself.
    View view = inflater.inflate(R.layout.kus_bottomsheet_mll, root, false);
    if (attachToRoot) {
      // A null root with attachToRoot true throws here.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds a view hierarchy to an instance of the {@code KusBottomsheetMllBinding} class.
   *
   * @param rootView The view hierarchy to bind.
   * @return A bound instance of the {@code KusBottomsheetMllBinding} class with {@code rootView}
   *     as root.
   */
  @NonNull
  public static KusBottomsheetMllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each view is required; the first null lookup exits the block and leaves its id for the
    // exception message.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rv_mll;
      RecyclerView rvMll = ViewBindings.findChildViewById(rootView, id);
      if (rvMll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new KusBottomsheetMllBinding((LinearLayout) rootView, back, close, rvMll, title);
    }
    // Turns the numeric id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
