/*
 * Exposes the InternetConnectionDetectionController as a lazily evaluated function. Creating the
 * injector does no Koin work, and the lookup happens on each invocation.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import android.content.ComponentCallbacks

import com.briralin.util.controller.InternetConnectionDetectionController

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class InternetConnectionDetectionControllerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> InternetConnectionDetectionController {
    /**
     * The class, qualifier and parameter supplier decide which definition Koin resolves. Whether
     * repeated calls return the same controller depends on how that definition is declared.
     */
    override fun invoke(): InternetConnectionDetectionController =
        callbacks.getKoinScope().get(
            clazz = InternetConnectionDetectionController::class,
            qualifier = qualifier,
            parameters = parameters,
        )
}
