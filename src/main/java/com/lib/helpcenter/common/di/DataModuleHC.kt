/*
 * Provides the shared remote data source to Hilt, building it from the API service that
 * NetworkModuleHC supplies.
 */
package com.lib.helpcenter.common.di

import com.lib.helpcenter.common.data.sources.remote.RemoteDataSourceHC
import com.lib.helpcenter.common.data.sources.remote.api.ApiServiceHC
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DataModuleHC {
    /**
     * Singleton scope in SingletonComponent means every injection point gets the same instance.
     */
    @Singleton
    @Provides
    fun getRemoteDataSource(apiServiceHC: ApiServiceHC): RemoteDataSourceHC {
        return RemoteDataSourceHC(apiServiceHC)
    }
}
