package com.weltedor.consumer.screens.utils.view.pager_indicator.utils;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Class wrapping View.generateViewId.
 * */
public class IdUtils {

  /**
   * Holds the next value handed out by generateId; it starts at 1 so that 0 is never returned.
   */
  private static final AtomicInteger nextGeneratedId = new AtomicInteger(1);

  /**
   * Gets Id for view.
   *
   * @return Id for view.
   * */
  public static int generateViewId() {
    return View.generateViewId();
  }

  /**
   * Returns the current value of {@link #nextGeneratedId} and advances it by one,
   * wrapping back to 1 after 16777215.
   */
  private static int generateId() {
    int result;
    int newId;
    // Compare-and-set retry loop, so concurrent callers never receive the same value; a failed
    // swap rereads and tries again.
    do {
      result = nextGeneratedId.get();
      newId = result + 1;
      // Wraps to 1 after 16777215 (0xFFFFFF), so values stay within the low 24 bits and never
      // reach 0.
      if (newId > 16777215) {
        newId = 1;
      }
    } while (!nextGeneratedId.compareAndSet(result, newId));
    return result;
  }

}
