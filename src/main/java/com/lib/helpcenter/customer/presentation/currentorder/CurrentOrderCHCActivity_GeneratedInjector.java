/*
 * Lets an implementing component inject dependencies into a CurrentOrderCHCActivity.
 */
package com.lib.helpcenter.customer.presentation.currentorder;

public interface CurrentOrderCHCActivity_GeneratedInjector {
  void injectCurrentOrderCHCActivity(CurrentOrderCHCActivity currentOrderCHCActivity);
}
