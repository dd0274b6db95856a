/*
 * Supplies a DeepLinkNavigationService from the Koin scope of the stored ComponentCallbacks. The
 * object captures the qualifier and parameters once, then passes them to each lookup made by
 * invoke.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.app.util.deeplinking.DeepLinkNavigationService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Function that resolves [DeepLinkNavigationService] from the Koin scope of [callbacks]. */
internal class DeepLinkNavigationServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    override fun invoke(): Any? {
        // A null qualifier selects the unqualified definition, and null parameters pass no
        // arguments to its factory.
        return callbacks.getKoinScope().get(
            clazz = DeepLinkNavigationService::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
