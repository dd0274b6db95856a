/*
 * Starts Koin with dataModule, the database module, searchModule and a module of app-layer
 * dependencies. It then resolves every definition whose primary type lies under com.briralin.data,
 * so any dependency that cannot be built fails the test with Koin's error. The app-layer
 * interfaces are reflective proxies from standIn that return fixed values chosen by return type. A
 * final count guards against definitions disappearing from the modules.
 */
package com.briralin.data.di

import com.briralin.app.di.searchModule
import com.briralin.data.db.di.database
import com.briralin.data.network.exception.UnrecognizedErrorResponseFormatExceptionCreator
import com.briralin.util.ResourceProvider
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.accessor.BuildVersionAccessor
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.controller.AppVersionDetectionController
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.helper.MissingSessionHelper
import com.briralin.util.manager.StorageManager
import com.briralin.util.provider.KeysProvider
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every service, DAO and data source that dataModule and the database module define must resolve
 * from Koin, beside the app's searchModule (the search client, BibleSearchEngine and
 * DailyWorshipService), given the app-layer types they take: the app's own modules define those,
 * here each is a plain stand-in that answers defaults.
 */
@RunWith(RobolectricTestRunner::class)
class DataModulesTest {
    /**
     * getBaseUrl answers a local URL that Retrofit's builder accepts. equals and hashCode go by
     * identity. Primitives answer zero or false, and String answers fixed text, which includes
     * toString. Every other return type, objects and collections alike, answers null.
     */
    private inline fun <reified T> standIn(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when {
            method.name == "getBaseUrl" -> "http://127.0.0.1/"
            method.name == "equals" -> proxy === args?.get(0)
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.returnType == Boolean::class.javaPrimitiveType -> false
            method.returnType == Int::class.javaPrimitiveType -> 0
            method.returnType == Long::class.javaPrimitiveType -> 0L
            method.returnType == Float::class.javaPrimitiveType -> 0f
            method.returnType == String::class.java -> "stand-in"
            else -> null
        }
    } as T

    private val appLayer = module {
        single { standIn<StorageManager>() }
        single { standIn<LanguageService>() }
        // DateTimeService and UserAccessor are real classes built on the proxies defined above
        // them.
        single { DateTimeService(get()) }
        single { UserAccessor(get()) }
        single { standIn<BuildConfigAccessor>() }
        single { standIn<BuildVersionAccessor>() }
        single { standIn<InternetConnectionDetectionController>() }
        single { standIn<MissingSessionHelper>() }
        single { standIn<AppVersionDetectionController>() }
        single { standIn<KeysProvider>() }
        single { standIn<ResourceProvider>() }
        single { standIn<UnrecognizedErrorResponseFormatExceptionCreator>() }
    }

    @After
    fun stop() = stopKoin()

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDataDefinitionResolves() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(dataModule, database, searchModule, appLayer)
        }.koin
        // distinct drops a definition that is registered under several keys. The package filter
        // leaves out the app-layer module's types and library types.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .filter { it.primaryType.java.name.startsWith("com.briralin.data.") }
        for (definition in definitions) {
            // Resolving by primary type and qualifier builds each instance with its dependencies;
            // any failure throws out of the test.
            koin.get<Any>(definition.primaryType, definition.qualifier, null)
        }
        // 28 services, 43 data sources and the cache registry, the DAOs and the database.
        assertTrue(definitions.size.toString(), definitions.size >= 131)
    }
}
