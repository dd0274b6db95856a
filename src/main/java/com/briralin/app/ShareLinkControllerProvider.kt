/*
 * Defers resolving ShareLinkController until invoke is called. The class stores the component,
 * qualifier and parameters, and then passes them to Koin unchanged on each call.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.app.util.deeplinking.ShareLinkController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Function that resolves [ShareLinkController] from the Koin scope of [callbacks]. */
internal class ShareLinkControllerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    override fun invoke(): Any? {
        // If no definition matches the class and qualifier, Koin throws, so invoke never yields
        // null for that case.
        return callbacks.getKoinScope().get(
            clazz = ShareLinkController::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
