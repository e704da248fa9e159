// Stand-in for Freshchat's SDK (served by no registry): a tapped time-slot row tells the listener of the
// TimeSlotAdapter behind the list it sits in.
package com.freshchat.consumer.sdk.adapter;

import android.view.View;
import android.view.ViewParent;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.WrapperListAdapter;

import com.freshchat.consumer.sdk.viewmodel.TimeSlotView;

class TimeSlotClickListener implements View.OnClickListener {
    private final TimeSlotAdapter.TimeSlotViewHolder holder;
    private final TimeSlotView timeSlotView;

    TimeSlotClickListener(TimeSlotAdapter.TimeSlotViewHolder holder, TimeSlotView timeSlotView) {
        this.holder = holder;
        this.timeSlotView = timeSlotView;
    }

    @Override
    public void onClick(View v) {
        for (ViewParent parent = v.getParent(); parent != null; parent = parent.getParent()) {
            if (!(parent instanceof AdapterView)) continue;
            Adapter adapter = ((AdapterView<?>) parent).getAdapter();
            while (adapter instanceof WrapperListAdapter) adapter = ((WrapperListAdapter) adapter).getWrappedAdapter();
            if (adapter instanceof TimeSlotAdapter) {
                TimeSlotAdapter.TimeSlotSelectionListener listener = ((TimeSlotAdapter) adapter).listener;
                if (listener != null) listener.onTimeSlotSelected(timeSlotView.getTimeSlot());
                return;
            }
        }
    }
}
