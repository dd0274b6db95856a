/*
 * Looks up a FontSizeAccessor in the given component's Koin scope on each call, passing the
 * optional qualifier and parameters straight through, shaped as a function for use as a lazy
 * initializer.
 */
package com.briralin.app.feature.dailyworship.devotional

import android.content.ComponentCallbacks
import com.briralin.app.util.view.FontSizeAccessor
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FontSizeAccessorProvider(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val parametersProducer: (() -> ParametersHolder)?) : () -> FontSizeAccessor {
    override fun invoke(): FontSizeAccessor {
        return callbacks.getKoinScope().get(clazz = FontSizeAccessor::class, qualifier = qualifier, parameters = parametersProducer)
    }
}
