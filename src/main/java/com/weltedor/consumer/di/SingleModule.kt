/*
 * Registers app-wide helpers, the cart controller, a data synchronizer and an error view as Koin
 * singletons, each built on first request and shared afterwards.
 */
package com.weltedor.consumer.di

import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.elastic.ElasticDataSynchronizer
import com.weltedor.consumer.screens.utils.ErrorView
import com.weltedor.consumer.utils.AdjustHelper
import com.weltedor.consumer.utils.FacebookHelper
import com.weltedor.consumer.utils.FireBaseHelper
import com.weltedor.consumer.utils.FreshChatHelper
import com.weltedor.consumer.utils.K2PanelHelper
import com.weltedor.consumer.utils.MixPanelHelper
import com.weltedor.consumer.utils.Monengager
import com.weltedor.consumer.utils.RTBHelper
import com.weltedor.consumer.utils.ResourceManager
import com.weltedor.consumer.utils.ShareItHelper
import com.weltedor.consumer.utils.TTHelper

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Koin resolves each get() from the constructor's parameter type, so that type must be registered
 * in a loaded module or resolution fails on first use.
 */
val singleInjectorModule = module {
    single { ResourceManager(get()) }
    single { FireBaseHelper(get()) }
    single { CartController(get()) }
    single { ElasticDataSynchronizer(get()) }
    single { Monengager(get()) }
    single { FreshChatHelper(get()) }
    single { AdjustHelper(get()) }
    single { MixPanelHelper() }
    single { K2PanelHelper() }
    single { ShareItHelper() }
    single { RTBHelper() }
    single { FacebookHelper(get()) }
    // androidContext() works only if the Android context was supplied when Koin started; its
    // result passes through getApp first.
    single { ErrorView(getApp(androidContext())) }
    single { TTHelper() }
}
