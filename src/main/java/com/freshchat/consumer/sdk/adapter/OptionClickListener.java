/*
 * Click handler that forwards its fixed carousel card mode to owner.optionListener. The listener
 * is read at click time, so one set or cleared later still applies, and clicks are ignored while
 * it is null.
 */
package com.freshchat.consumer.sdk.adapter;

import android.view.View;

import com.freshchat.consumer.sdk.util.CarouselCardModes;

class OptionClickListener implements View.OnClickListener {

    final OptionOwner owner;

    final CarouselCardModes.CarouselCardMode option;

    OptionClickListener(OptionOwner owner, CarouselCardModes.CarouselCardMode option) {
        this.owner = owner;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        if (owner.optionListener != null) {
            owner.optionListener.onOptionSelected(option);
        }
    }
}
