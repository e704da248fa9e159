/*
 * Supplies KtorClientHC by calling getKtorClient on the held NetworkModuleHC with no other inputs.
 * Its output type is the one both ApiServiceHC factories request from their providers, and a null
 * result throws NullPointerException.
 */
package com.lib.helpcenter.common.di;

import com.lib.helpcenter.common.data.sources.remote.api.KtorClientHC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModuleHC_GetKtorClientFactory implements Factory<KtorClientHC> {
  private final NetworkModuleHC module;

  public NetworkModuleHC_GetKtorClientFactory(NetworkModuleHC module) {
    this.module = module;
  }

  @Override
  public KtorClientHC get() {
    return getKtorClient(module);
  }

  public static NetworkModuleHC_GetKtorClientFactory create(NetworkModuleHC module) {
    return new NetworkModuleHC_GetKtorClientFactory(module);
  }

  public static KtorClientHC getKtorClient(NetworkModuleHC instance) {
    return Preconditions.checkNotNullFromProvides(instance.getKtorClient());
  }
}
