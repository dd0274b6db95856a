package com.briralin.app.feature.dailyworship.devotional

import android.content.ComponentCallbacks
import com.briralin.util.manager.StorageManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class StorageManagerProvider(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val parametersProducer: (() -> ParametersHolder)?) : () -> StorageManager {
    override fun invoke(): StorageManager {
        // Looks up the component's Koin scope on every call. Koin throws if no definition matches.
        return callbacks.getKoinScope().get(clazz = StorageManager::class, qualifier = qualifier, parameters = parametersProducer)
    }
}
