/*
 * Declares a Koin module that builds each screen's view model on request, handing it the
 * application object plus the repositories and cart controller it needs. Every factory casts
 * Koin's Android context to CustomerApplication through getApp, so Koin must be started with that
 * application as its context before any view model is requested. Repositories and CartController
 * are resolved with get, so another loaded module must register them, or creation fails at
 * resolution time.
 */
package com.weltedor.consumer.di

import android.content.Context
import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.repository.ElasticSearchProductsRepository
import com.weltedor.consumer.data.repository.K2CommerceRepository
import com.weltedor.consumer.data.repository.K2ProductsRepository
import com.weltedor.consumer.data.repository.LoginRepository
import com.weltedor.consumer.data.repository.OrderRepository
import com.weltedor.consumer.data.repository.PaymentRepository
import com.weltedor.consumer.data.repository.VoucherRepository
import com.weltedor.consumer.viewmodel.CategoryViewModel
import com.weltedor.consumer.viewmodel.LocationViewModel
import com.weltedor.consumer.viewmodel.LoginViewModel
import com.weltedor.consumer.viewmodel.OrderViewModel
import com.weltedor.consumer.viewmodel.PaymentViewModel
import com.weltedor.consumer.viewmodel.ProductsViewModel
import com.weltedor.consumer.viewmodel.StoreViewModel
import com.weltedor.consumer.viewmodel.VoucherViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Pass this to startKoin together with the modules that provide the repositories and
 * CartController; viewModel ties each instance to the lifecycle of the screen that asks for it.
 */
val viewModelModule = module {
    viewModel {
        // CategoryViewModel is the only one given two product sources, the K2 and Elasticsearch
        // repositories, alongside the cart.
        CategoryViewModel(
            getApp(androidContext()),
            get<K2ProductsRepository>(),
            get<ElasticSearchProductsRepository>(),
            get<CartController>()
        )
    }
    viewModel {
        OrderViewModel(
            getApp(androidContext()),
            get<OrderRepository>(),
            get<CartController>()
        )
    }
    viewModel {
        PaymentViewModel(
            getApp(androidContext()),
            get<PaymentRepository>(),
            get<CartController>()
        )
    }
    // LocationViewModel needs only the application, with no repository to resolve.
    viewModel {
        LocationViewModel(
            getApp(androidContext())
        )
    }
    viewModel {
        LoginViewModel(
            getApp(androidContext()),
            get<LoginRepository>()
        )
    }
    viewModel {
        VoucherViewModel(
            getApp(androidContext()),
            get<VoucherRepository>(),
            get<CartController>()
        )
    }
    viewModel {
        StoreViewModel(
            getApp(androidContext()),
            get<K2CommerceRepository>()
        )
    }
    viewModel {
        ProductsViewModel(
            getApp(androidContext()),
            get<K2ProductsRepository>(),
            get<CartController>()
        )
    }
}

/**
 * This is a plain cast, so it throws ClassCastException when the registered context is anything
 * other than CustomerApplication.
 */
fun getApp(context: Context): CustomerApplication {
    return context as CustomerApplication
}
