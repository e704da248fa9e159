/*
 * Registers the app's network layer with Koin. Five top-level functions get service interfaces
 * from the shared ApiManager instance, and networkModule registers each one as a single, then the
 * repositories and a SocketHelper. Koin resolves each get() by the type of the constructor
 * parameter when the single is first requested, so the order of declarations inside the module
 * does not matter.
 */
package com.weltedor.consumer.di

import com.weltedor.consumer.data.remote.api.ApiManager
import com.weltedor.consumer.data.remote.api.SourceD10
import com.weltedor.consumer.data.remote.api.SourceK2Commerce
import com.weltedor.consumer.data.remote.api.SourceK2ElasticSearchOnly
import com.weltedor.consumer.data.remote.api.SourceK2Products
import com.weltedor.consumer.data.remote.api.SourceK2ProductsV2
import com.weltedor.consumer.data.repository.ElasticSearchProductsRepository
import com.weltedor.consumer.data.repository.K2CommerceRepository
import com.weltedor.consumer.data.repository.K2ProductsRepository
import com.weltedor.consumer.data.repository.LoginRepository
import com.weltedor.consumer.data.repository.OrderRepository
import com.weltedor.consumer.data.repository.PaymentRepository
import com.weltedor.consumer.data.repository.VoucherRepository
import com.weltedor.consumer.socket.SocketHelper
import org.koin.dsl.module

/**
 * Each create function passes the interface's class to the matching ApiManager method. Inside
 * networkModule, each is called at most once per Koin container.
 */
fun createSourceK2CommerceClient(): SourceK2Commerce =
    ApiManager.getInstance().createSourceK2CommerceService(SourceK2Commerce::class.java)

fun createSourceK2ProductsClient(): SourceK2Products =
    ApiManager.getInstance().createSourceK2ProductService(SourceK2Products::class.java)

fun createSourceK2ProductsV2Client(): SourceK2ProductsV2 =
    ApiManager.getInstance().createSourceK2ProductV2Service(SourceK2ProductsV2::class.java)

fun createSourceD10Client(): SourceD10 =
    ApiManager.getInstance().createSourceD10Service(SourceD10::class.java)

fun createSourceK2ElasticSearchOnlyClient(): SourceK2ElasticSearchOnly =
    ApiManager.getInstance().createSourceK2ElasticOnlySearchProductService(SourceK2ElasticSearchOnly::class.java)

val networkModule = module {
    // SourceK2Commerce
    single<SourceK2Commerce> { createSourceK2CommerceClient() }

    //SourceK2Products
    single<SourceK2Products> { createSourceK2ProductsClient() }

    //SourceK2ProductsV2
    single<SourceK2ProductsV2> { createSourceK2ProductsV2Client() }

    //SourceK2ElasticSearchOnly
    single<SourceK2ElasticSearchOnly> { createSourceK2ElasticSearchOnlyClient() }

    //SourceD10
    single<SourceD10> { createSourceD10Client() }

    // Repositories
    single { ElasticSearchProductsRepository(get()) }
    // This repository and K2CommerceRepository each take two injected dependencies. A get() whose
    // type is not defined in the loaded modules fails when it is first resolved, not at startup.
    single { K2ProductsRepository(get(), get()) }
    single { OrderRepository(get()) }
    single { PaymentRepository(get()) }
    single { LoginRepository(get()) }
    single { VoucherRepository(get()) }

    // K2CommerceRepository
    single { K2CommerceRepository(get(), get()) }

    // SocketHelper
    single { SocketHelper() }
}
