/*
 * Holds per-job settings: an attempt count that is zero until set, and a priority that starts as
 * NORMAL.
 */
package com.freshchat.consumer.sdk.service.jobs;

public class JobSettings implements Job {

    /**
     * No bound is checked here, so any int passed to setAttempts, negative or zero included, is
     * stored as given.
     */
    private int attempts;
    private JobSettings.Priority priority = JobSettings.Priority.NORMAL;

    public void setPriority(final JobSettings.Priority priority) {
        this.priority = priority;
    }

    public JobSettings.Priority getPriority() {
        return priority;
    }

    public int getAttempts() {
        return attempts;
    }

    public void setAttempts(final int attempts) {
        this.attempts = attempts;
    }

    public enum Priority {
        IMMEDIATE,
        NORMAL,
        LAID_BACK
    }
}
