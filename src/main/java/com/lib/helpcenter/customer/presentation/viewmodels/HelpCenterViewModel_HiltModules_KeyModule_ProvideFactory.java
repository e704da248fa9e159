/*
 * Exposes KeyModule.provide as a Factory of String, checking the result for null; the factory
 * keeps no state, so create always returns one shared instance.
 */
package com.lib.helpcenter.customer.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HelpCenterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create first touches this holder, and class initialization runs only
   * once even across threads.
   */
  private static final class InstanceHolder {
    private static final HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
