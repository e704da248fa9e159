/*
 * Supplies ApiServiceHC by handing a KtorClientHC from clientProvider to the held
 * NetworkModuleHC's getApiService, a module route alongside ApiServiceHC_Factory's direct
 * constructor route. A client is requested on each get, and whether it is shared depends on that
 * provider.
 */
package com.lib.helpcenter.common.di;

import com.lib.helpcenter.common.data.sources.remote.api.ApiServiceHC;
import com.lib.helpcenter.common.data.sources.remote.api.KtorClientHC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModuleHC_GetApiServiceFactory implements Factory<ApiServiceHC> {
  private final NetworkModuleHC module;

  private final Provider<KtorClientHC> clientProvider;

  public NetworkModuleHC_GetApiServiceFactory(NetworkModuleHC module,
      Provider<KtorClientHC> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiServiceHC get() {
    return getApiService(module, clientProvider.get());
  }

  public static NetworkModuleHC_GetApiServiceFactory create(NetworkModuleHC module,
      Provider<KtorClientHC> clientProvider) {
    return new NetworkModuleHC_GetApiServiceFactory(module, clientProvider);
  }

  public static ApiServiceHC getApiService(NetworkModuleHC instance, KtorClientHC client) {
    // A null from getApiService is turned into a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.getApiService(client));
  }
}
