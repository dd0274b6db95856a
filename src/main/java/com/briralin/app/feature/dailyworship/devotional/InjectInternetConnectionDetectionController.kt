/*
 * Each call fetches an InternetConnectionDetectionController from the Koin scope of the given
 * ComponentCallbacks, forwarding the optional qualifier and lazily built parameters.
 */
package com.briralin.app.feature.dailyworship.devotional

import android.content.ComponentCallbacks
import com.briralin.util.controller.InternetConnectionDetectionController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectInternetConnectionDetectionController @JvmOverloads constructor(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<InternetConnectionDetectionController?> {
    /**
     * The parameter supplier is handed to Koin rather than invoked here, and nothing is cached, so
     * every call resolves again from the scope.
     */
    override fun invoke(): InternetConnectionDetectionController? = callbacks.getKoinScope().get<InternetConnectionDetectionController>(
        InternetConnectionDetectionController::class, qualifier, parameters
    )
}
