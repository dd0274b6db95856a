/*
 * Produces the GamificationNotificationsController through Koin only when the function is called.
 * This way the controller is not needed at the point where the injector is created.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import android.content.ComponentCallbacks

import com.briralin.app.feature.gamification.GamificationNotificationsController

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class GamificationNotificationsControllerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> GamificationNotificationsController {
    /**
     * Each call resolves against the scope of the stored callbacks, using the given qualifier and
     * parameters. Koin throws if nothing is registered for that combination.
     */
    override fun invoke(): GamificationNotificationsController = callbacks.getKoinScope().get(
        clazz = GamificationNotificationsController::class,
        qualifier = qualifier,
        parameters = parameters,
    )
}
