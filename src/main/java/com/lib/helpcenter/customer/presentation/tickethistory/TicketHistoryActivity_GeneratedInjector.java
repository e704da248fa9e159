/*
 * Lets an implementing component inject dependencies into a TicketHistoryActivity.
 */
package com.lib.helpcenter.customer.presentation.tickethistory;

public interface TicketHistoryActivity_GeneratedInjector {
  void injectTicketHistoryActivity(TicketHistoryActivity ticketHistoryActivity);
}
