package com.briralin.app.di

import androidx.lifecycle.SavedStateHandle
import androidx.work.ListenableWorker
import com.briralin.app.startup.KoinInitializer
import com.briralin.testing.FakeAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.error.NoDefinitionFoundException
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts Koin as the app does (KoinInitializer: the app's modules and those of the lower layers)
 * and creates every definition, so that a type that a definition takes and that no module defines
 * fails here rather than on the screen that first asks for it. A view model's SavedStateHandle is
 * passed as a parameter; a view model that refuses the empty navigation arguments is no fault of
 * the modules.
 */
@RunWith(RobolectricTestRunner::class)
class AppModulesTest {
    @After
    fun stop() = stopKoin()

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionFindsWhatItTakes() {
        FakeAndroidKeyStore.install()
        KoinInitializer().create(RuntimeEnvironment.getApplication())
        val koin = GlobalContext.get()
        // WorkManager builds the workers with their parameters; the other definitions are created here.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .filterNot { ListenableWorker::class.java.isAssignableFrom(it.primaryType.java) }
        val missing = definitions.mapNotNull { definition ->
            val error = runCatching {
                koin.get<Any>(definition.primaryType, definition.qualifier) { parametersOf(SavedStateHandle()) }
            }.exceptionOrNull()
            generateSequence(error) { it.cause }.lastOrNull()?.takeIf { it is NoDefinitionFoundException }
                ?.let { "${definition.primaryType.qualifiedName}: ${it.message}" }
        }
        assertEquals("", missing.joinToString("\n"))
        assertTrue(definitions.size.toString(), definitions.size >= 700)
    }
}
