/*
 * Creates HelpCenterViewModel by taking a HelpCenterRepo from helpRepoProvider and passing it to
 * the constructor. Every get builds a new view model, and which HelpCenterRepo implementation
 * arrives depends on the provider handed to create.
 */
package com.lib.helpcenter.customer.presentation.viewmodels;

import com.lib.helpcenter.common.domain.repository.HelpCenterRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpCenterViewModel_Factory implements Factory<HelpCenterViewModel> {
  private final Provider<HelpCenterRepo> helpRepoProvider;

  public HelpCenterViewModel_Factory(Provider<HelpCenterRepo> helpRepoProvider) {
    this.helpRepoProvider = helpRepoProvider;
  }

  @Override
  public HelpCenterViewModel get() {
    return newInstance(helpRepoProvider.get());
  }

  public static HelpCenterViewModel_Factory create(Provider<HelpCenterRepo> helpRepoProvider) {
    return new HelpCenterViewModel_Factory(helpRepoProvider);
  }

  public static HelpCenterViewModel newInstance(HelpCenterRepo helpRepo) {
    return new HelpCenterViewModel(helpRepo);
  }
}
