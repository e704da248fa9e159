// Stand-in for Freshchat's SDK (served by no registry): a time slot as "start - end" in the device's time format.
package com.freshchat.consumer.sdk.viewmodel;

import android.content.Context;
import android.text.format.DateFormat;

import com.freshchat.consumer.sdk.beans.CalendarDay;

import java.util.Date;

public class TimeSlotView {
    private final Context context;
    private CalendarDay.TimeSlot timeSlot;

    public TimeSlotView(Context context) {
        this.context = context;
    }

    public CalendarDay.TimeSlot getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(CalendarDay.TimeSlot timeSlot) {
        this.timeSlot = timeSlot;
    }

    public String getDisplayText() {
        if (timeSlot == null) return "";
        java.text.DateFormat format = DateFormat.getTimeFormat(context);
        return format.format(new Date(timeSlot.getFrom())) + " - " + format.format(new Date(timeSlot.getTo()));
    }
}
