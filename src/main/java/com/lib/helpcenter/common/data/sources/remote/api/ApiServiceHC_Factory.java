/*
 * Builds ApiServiceHC through its constructor, taking a KtorClientHC from ktorProvider on each
 * get; nothing is cached here, so repeated calls yield separate service objects, and newInstance
 * offers the same construction without a provider.
 */
package com.lib.helpcenter.common.data.sources.remote.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiServiceHC_Factory implements Factory<ApiServiceHC> {
  private final Provider<KtorClientHC> ktorProvider;

  public ApiServiceHC_Factory(Provider<KtorClientHC> ktorProvider) {
    this.ktorProvider = ktorProvider;
  }

  @Override
  public ApiServiceHC get() {
    return newInstance(ktorProvider.get());
  }

  public static ApiServiceHC_Factory create(Provider<KtorClientHC> ktorProvider) {
    return new ApiServiceHC_Factory(ktorProvider);
  }

  public static ApiServiceHC newInstance(KtorClientHC ktor) {
    return new ApiServiceHC(ktor);
  }
}
