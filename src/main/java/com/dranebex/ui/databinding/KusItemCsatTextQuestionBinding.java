/*
 * Binds the kus_item_csat_text_question layout: a LinearLayout root with a Material
 * TextInputLayout, a TextInputEditText and a prompt TextView. inflate creates the tree and calls
 * bind. bind looks up etTypeMessage, feedback and prompt in that order and builds the binding only
 * when all three are present. Otherwise it throws a NullPointerException naming the first id not
 * found.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dranebex.ui.R;
import com.dranebex.ui.ViewIds;

public final class KusItemCsatTextQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Material wrapper view; the editable text is bound separately as feedback.
   */
  @NonNull
  public final TextInputLayout etTypeMessage;

  @NonNull
  public final TextInputEditText feedback;

  @NonNull
  public final TextView prompt;

  /**
   * Private; bind calls it only after all three lookups returned non-null.
   */
  private KusItemCsatTextQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout etTypeMessage, @NonNull TextInputEditText feedback,
      @NonNull TextView prompt) {
    this.rootView = rootView;
    this.etTypeMessage = etTypeMessage;
    this.feedback = feedback;
    this.prompt = prompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemCsatTextQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemCsatTextQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root params of the parent's type;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.kus_item_csat_text_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemCsatTextQuestionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // prompt is looked up last here, unlike the other question layouts, so a missing etTypeMessage
    // or feedback is reported before a missing prompt.
    missingId: {
      id = ViewIds.etTypeMessage;
      TextInputLayout etTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (etTypeMessage == null) {
        break missingId;
      }

      id = ViewIds.feedback;
      TextInputEditText feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = ViewIds.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class fails with ClassCastException.
      return new KusItemCsatTextQuestionBinding((LinearLayout) rootView, etTypeMessage, feedback,
          prompt);
    }
    // Turns the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
