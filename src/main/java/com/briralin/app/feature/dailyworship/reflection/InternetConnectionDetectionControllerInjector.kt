/*
 * Resolves InternetConnectionDetectionController from the callbacks' Koin scope whenever it is
 * invoked. The optional qualifier and parameter factory are handed over unchanged, and this class
 * caches nothing.
 */
package com.briralin.app.feature.dailyworship.reflection

import android.content.ComponentCallbacks
import com.briralin.util.controller.InternetConnectionDetectionController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `BaseReflectionFragment$special$$inlined$inject$default$10` (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * The result is typed Any, so the caller must cast it; Koin throws if no matching definition
     * exists.
     */
    override fun invoke(): Any =
        callbacks.getKoinScope().get(
            clazz = InternetConnectionDetectionController::class,
            qualifier = qualifier,
            parameters = parameters,
        )
}
