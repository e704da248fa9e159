// Stand-in for Freshchat's SDK (served by no registry): the label a quick-reply button shows (its label, else its
// content).
package com.freshchat.consumer.sdk.viewmodel;

import android.content.Context;

import com.freshchat.consumer.sdk.beans.fragment.QuickReplyButtonFragment;
import com.freshchat.consumer.sdk.util.StringUtils;

public class QuickReplyLabelView {
    private QuickReplyButtonFragment buttonFragment;

    public QuickReplyLabelView(Context context) {
    }

    public void setButtonFragment(QuickReplyButtonFragment buttonFragment) {
        this.buttonFragment = buttonFragment;
    }

    public String getLabel() {
        if (buttonFragment == null) return null;
        return StringUtils.isNotEmpty(buttonFragment.getLabel()) ? buttonFragment.getLabel() : buttonFragment.getContent();
    }
}
