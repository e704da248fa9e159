/*
 * Maps the HelpCenterRepo interface to HelpCenterRepoImpl in the singleton graph.
 */
package com.lib.helpcenter.common.di

import com.lib.helpcenter.common.data.repoimpl.HelpCenterRepoImpl
import com.lib.helpcenter.common.domain.repository.HelpCenterRepo
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RepositoryModule {
    /**
     * Has no body; Hilt must be able to supply HelpCenterRepoImpl itself, for example through an
     * injected constructor.
     */
    @Binds
    abstract fun helpCenterRepoImpl(helpCenterRepoImpl: HelpCenterRepoImpl): HelpCenterRepo
}
