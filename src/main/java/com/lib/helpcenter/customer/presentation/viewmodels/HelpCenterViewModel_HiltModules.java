/*
 * Registers HelpCenterViewModel for Hilt's view-model lookup in two halves: BindsModule puts the
 * instance into a string-keyed ViewModel map in ViewModelComponent, and KeyModule adds the same
 * string to a key set in ActivityRetainedComponent.
 */
package com.lib.helpcenter.customer.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HelpCenterViewModel_HiltModules {
  private HelpCenterViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lib.helpcenter.customer.presentation.viewmodels.HelpCenterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HelpCenterViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.lib.helpcenter.customer.presentation.viewmodels.HelpCenterViewModel";
    }
  }
}
