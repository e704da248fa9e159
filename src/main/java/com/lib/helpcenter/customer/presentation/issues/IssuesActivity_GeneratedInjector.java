/*
 * Lets an implementing component inject dependencies into an IssuesActivity.
 */
package com.lib.helpcenter.customer.presentation.issues;

public interface IssuesActivity_GeneratedInjector {
  void injectIssuesActivity(IssuesActivity issuesActivity);
}
