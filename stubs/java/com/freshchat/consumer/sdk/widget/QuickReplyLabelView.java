// Stand-in for Freshchat's SDK (served by no registry): a text view showing a quick-reply button's label.
package com.freshchat.consumer.sdk.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.freshchat.consumer.sdk.beans.fragment.QuickReplyButtonFragment;
import com.freshchat.consumer.sdk.util.StringUtils;

public class QuickReplyLabelView extends AppCompatTextView {
    public QuickReplyLabelView(Context context) {
        super(context);
    }

    public void bind(QuickReplyButtonFragment fragment) {
        com.freshchat.consumer.sdk.viewmodel.QuickReplyLabelView label =
                new com.freshchat.consumer.sdk.viewmodel.QuickReplyLabelView(getContext());
        label.setButtonFragment(fragment);
        setText(StringUtils.formatText(label.getLabel()).toString().trim());
    }

    public String getLabelText() {
        return getText().toString();
    }
}
