/*
 * Registers Koin singletons for search: an Algolia client that sends its HTTP traffic through the
 * app's injected OkHttpClient, a Retrofit-built DailyWorshipService, and a BibleSearchEngine built
 * by constructor injection.
 */
package com.briralin.app.di

import com.algolia.search.client.ClientSearch
import com.algolia.search.configuration.ConfigurationSearch
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.briralin.data.di.createService
import com.briralin.data.service.dailyworship.DailyWorshipService
import com.briralin.multiplatform.biblesearch.BibleSearchEngine
import com.briralin.util.provider.KeysProvider

import io.ktor.client.engine.okhttp.OkHttp

import okhttp3.OkHttpClient

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

import retrofit2.Retrofit

val searchModule = module {
    single { provideClientSearch(get(), get()) }
    // Resolution fails on first use unless some loaded Koin module provides a Retrofit instance.
    single { createService(get<Retrofit>(), DailyWorshipService::class.java) }
    singleOf(::BibleSearchEngine)
}

fun provideClientSearch(
    okHttpClient: OkHttpClient,
    keysProvider: KeysProvider
): ClientSearch {
    return ClientSearch(
        ConfigurationSearch(
            ApplicationID(keysProvider.algoliaAppId),
            APIKey(keysProvider.algoliaApiKey),
            engine = OkHttp.create {
                // Ktor's OkHttp engine uses the injected client as it is, rather than building its
                // own.
                preconfigured = okHttpClient
            }
        )
    )
}
