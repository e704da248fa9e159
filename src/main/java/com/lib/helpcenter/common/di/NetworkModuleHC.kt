/*
 * Builds the network stack for Hilt: one KtorClientHC, then one ApiServiceHC wrapping it.
 */
package com.lib.helpcenter.common.di

import com.lib.helpcenter.common.data.sources.remote.api.ApiServiceHC
import com.lib.helpcenter.common.data.sources.remote.api.KtorClientHC
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NetworkModuleHC {
    @Singleton
    @Provides
    fun getKtorClient(): KtorClientHC = KtorClientHC()

    /**
     * Hilt passes in the singleton client from getKtorClient, so all API calls share one client.
     */
    @Singleton
    @Provides
    fun getApiService(client: KtorClientHC): ApiServiceHC = ApiServiceHC(client)
}
