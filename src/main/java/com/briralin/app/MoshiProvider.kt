/*
 * Defers getting the Moshi instance from Koin until invoke is called. The qualifier and parameters
 * given at construction are forwarded on every call.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.squareup.moshi.Moshi
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Function that resolves [Moshi] from the Koin scope of [callbacks]. */
internal class MoshiProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    override fun invoke(): Any? {
        // Returns Any?, so callers must cast to Moshi, and a missing definition makes Koin throw.
        return callbacks.getKoinScope().get(
            clazz = Moshi::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
