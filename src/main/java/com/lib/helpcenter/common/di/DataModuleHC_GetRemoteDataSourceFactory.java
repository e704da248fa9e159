/*
 * Supplies RemoteDataSourceHC by calling getRemoteDataSource on the held DataModuleHC with an
 * ApiServiceHC taken from its provider on each get. The static getRemoteDataSource lets callers
 * take the same path with objects they already have.
 */
package com.lib.helpcenter.common.di;

import com.lib.helpcenter.common.data.sources.remote.RemoteDataSourceHC;
import com.lib.helpcenter.common.data.sources.remote.api.ApiServiceHC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModuleHC_GetRemoteDataSourceFactory implements Factory<RemoteDataSourceHC> {
  private final DataModuleHC module;

  private final Provider<ApiServiceHC> apiServiceHCProvider;

  public DataModuleHC_GetRemoteDataSourceFactory(DataModuleHC module,
      Provider<ApiServiceHC> apiServiceHCProvider) {
    this.module = module;
    this.apiServiceHCProvider = apiServiceHCProvider;
  }

  @Override
  public RemoteDataSourceHC get() {
    return getRemoteDataSource(module, apiServiceHCProvider.get());
  }

  public static DataModuleHC_GetRemoteDataSourceFactory create(DataModuleHC module,
      Provider<ApiServiceHC> apiServiceHCProvider) {
    return new DataModuleHC_GetRemoteDataSourceFactory(module, apiServiceHCProvider);
  }

  public static RemoteDataSourceHC getRemoteDataSource(DataModuleHC instance,
      ApiServiceHC apiServiceHC) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null source fails here rather than in the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.getRemoteDataSource(apiServiceHC));
  }
}
