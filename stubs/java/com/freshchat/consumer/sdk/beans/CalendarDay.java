// Stand-in for Freshchat's SDK (served by no registry): a calendar day's bookable time slots.
package com.freshchat.consumer.sdk.beans;

public class CalendarDay {

    public static class TimeSlot {
        private final long from;
        private final long to;

        public TimeSlot(long from, long to) {
            this.from = from;
            this.to = to;
        }

        public long getFrom() {
            return from;
        }

        public long getTo() {
            return to;
        }
    }
}
