/*
 * Lets an implementing component inject dependencies into a HelpCenterActivity.
 */
package com.lib.helpcenter.customer.presentation.helpcenter;

public interface HelpCenterActivity_GeneratedInjector {
  void injectHelpCenterActivity(HelpCenterActivity helpCenterActivity);
}
