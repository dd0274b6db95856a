/*
 * Koin wiring: each injection of AudioRecorderService builds a new instance, while
 * ForegroundPollingRegistrar is a single shared instance. coreModule includes audioModule.
 */
package com.briralin.core.di

import com.briralin.core.audio.AudioRecorderService
import com.briralin.core.polling.ForegroundPollingRegistrar
import org.koin.core.module.Module
import org.koin.dsl.module

val audioModule = module {
    factory { AudioRecorderService(get()) }
    single { ForegroundPollingRegistrar(get()) }
}

val coreModule: Module
    get() = module {
        includes(audioModule)
    }
