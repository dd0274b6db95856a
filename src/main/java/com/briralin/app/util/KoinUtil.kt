package com.briralin.app.util

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import kotlin.LazyThreadSafetyMode

/**
 * Lazily resolves an instance of [T] from this component's Koin scope.
 */
inline fun <reified T : Any> ComponentCallbacks.lazyInject() = lazy {
    // The outer lazy defers resolution until first read; resolution happens then.
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<T>()
    }.value
}
