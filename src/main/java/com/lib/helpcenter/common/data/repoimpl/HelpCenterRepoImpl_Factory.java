/*
 * Supplies HelpCenterRepoImpl instances by pulling a RemoteDataSourceHC from the held provider and
 * passing it to the repository's constructor. get asks the provider on every call and builds a new
 * repository each time; create wraps a provider, while newInstance takes a source already
 * obtained.
 */
package com.lib.helpcenter.common.data.repoimpl;

import com.lib.helpcenter.common.data.sources.remote.RemoteDataSourceHC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpCenterRepoImpl_Factory implements Factory<HelpCenterRepoImpl> {
  private final Provider<RemoteDataSourceHC> remoteDataSourceHCProvider;

  public HelpCenterRepoImpl_Factory(
      Provider<RemoteDataSourceHC> remoteDataSourceHCProvider) {
    this.remoteDataSourceHCProvider = remoteDataSourceHCProvider;
  }

  @Override
  public HelpCenterRepoImpl get() {
    return newInstance(remoteDataSourceHCProvider.get());
  }

  public static HelpCenterRepoImpl_Factory create(
      Provider<RemoteDataSourceHC> remoteDataSourceHCProvider) {
    return new HelpCenterRepoImpl_Factory(remoteDataSourceHCProvider);
  }

  public static HelpCenterRepoImpl newInstance(RemoteDataSourceHC remoteDataSourceHC) {
    return new HelpCenterRepoImpl(remoteDataSourceHC);
  }
}
