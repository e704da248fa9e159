/*
 * A BaseAdapter that shows each CalendarDay.TimeSlot as a clickable text row. getView inflates a
 * row only when no recycled view is supplied, and keeps the row's holder in the view tag for
 * reuse. Each call builds a new TimeSlotView for the slot; its display text fills the row, and it
 * is passed with the holder to a TimeSlotClickListener.
 */
package com.freshchat.consumer.sdk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.CalendarDay;
import com.freshchat.consumer.sdk.util.ListUtils;
import com.freshchat.consumer.sdk.viewmodel.TimeSlotView;

import java.util.List;

public class TimeSlotAdapter extends BaseAdapter {

    public interface TimeSlotSelectionListener {
        void onTimeSlotSelected(CalendarDay.TimeSlot timeSlot);
    }

    final TimeSlotSelectionListener listener;

    private final List<CalendarDay.TimeSlot> timeSlots;

    public TimeSlotAdapter(List<CalendarDay.TimeSlot> timeSlots, TimeSlotSelectionListener listener) {
        this.timeSlots = timeSlots;
        this.listener = listener;
    }

    @Override
    public CalendarDay.TimeSlot getItem(int position) {
        // Returns null for an empty list; getView then skips binding. A bad index on a non-empty
        // list still throws.
        return ListUtils.isEmpty(timeSlots) ? null : timeSlots.get(position);
    }

    @Override
    public int getCount() {
        return ListUtils.size(timeSlots);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TimeSlotViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.freshchat_calendar_timeslot_view, parent, false);
            viewHolder = new TimeSlotViewHolder(convertView);
            // The holder is stored in the tag so a recycled view can hand it back through getTag
            // without another lookup.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TimeSlotViewHolder) convertView.getTag();
        }
        CalendarDay.TimeSlot timeSlot = getItem(position);
        // When there is no slot, a recycled row keeps its previous text and click listener.
        if (null != viewHolder && null != timeSlot) {
            TimeSlotView timeSlotView = new TimeSlotView(parent.getContext());
            timeSlotView.setTimeSlot(timeSlot);
            viewHolder.bind(timeSlotView);
        }
        return convertView;
    }

    class TimeSlotViewHolder {

        private final TextView textView;

        private TimeSlotViewHolder(View itemView) {
            // The row layout's root view must itself be a TextView, or this cast throws
            // ClassCastException.
            this.textView = (TextView) itemView;
        }

        private void bind(TimeSlotView timeSlotView) {
            textView.setText(timeSlotView.getDisplayText());
            // A new click listener is created on each bind and replaces the one from the row's
            // previous use.
            textView.setOnClickListener(new TimeSlotClickListener(this, timeSlotView));
        }
    }
}
