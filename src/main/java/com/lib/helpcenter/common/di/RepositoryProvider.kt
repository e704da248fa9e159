/*
 * Exposes the singleton HelpCenterRepo to classes Hilt cannot inject, read through EntryPoints
 * from the application component.
 */
package com.lib.helpcenter.common.di

import com.lib.helpcenter.common.domain.repository.HelpCenterRepo
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface RepositoryProvider {

    val helpCenterRepo: HelpCenterRepo
}
