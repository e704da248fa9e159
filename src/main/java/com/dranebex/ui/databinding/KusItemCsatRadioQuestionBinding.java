/*
 * Binds the kus_item_csat_radio_question layout: a LinearLayout root holding a prompt TextView and
 * a RadioGroup. inflate builds the tree and hands its root to bind. bind looks up prompt and then
 * radioGroup, and returns a binding only if both exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;
import com.dranebex.ui.ViewIds;

public final class KusItemCsatRadioQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prompt;

  /**
   * Only the group is bound; its individual radio buttons are not fields here.
   */
  @NonNull
  public final RadioGroup radioGroup;

  private KusItemCsatRadioQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView prompt, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.prompt = prompt;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemCsatRadioQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemCsatRadioQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while false keeps it detached; addView runs only
    // for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.kus_item_csat_radio_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemCsatRadioQuestionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // prompt is looked up before radioGroup with id set first, so if both are absent the error
    // names prompt.
    missingId: {
      id = ViewIds.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = ViewIds.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class fails with ClassCastException.
      return new KusItemCsatRadioQuestionBinding((LinearLayout) rootView, prompt, radioGroup);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
