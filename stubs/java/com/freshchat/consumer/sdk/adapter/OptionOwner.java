// Stand-in for Freshchat's SDK (served by no registry): holds the listener told which carousel mode was chosen.
package com.freshchat.consumer.sdk.adapter;

import com.freshchat.consumer.sdk.util.CarouselCardModes;

public class OptionOwner {
    public interface OptionListener {
        void onOptionSelected(CarouselCardModes.CarouselCardMode option);
    }

    OptionListener optionListener;

    public void setOptionListener(OptionListener optionListener) {
        this.optionListener = optionListener;
    }
}
