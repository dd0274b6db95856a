/*
 * Fetches the ShowHybridDeterminator from the Koin scope of the given component callbacks on every
 * call. The optional qualifier and parameter supplier are forwarded as given.
 */
package com.briralin.app.feature.dailyworship.completion

import android.content.ComponentCallbacks
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ShowHybridDeterminatorLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ShowHybridDeterminator> {
    override fun invoke(): ShowHybridDeterminator {
        // The scope is looked up per invocation rather than held.
        val scope = callbacks.getKoinScope()
        return scope.get<ShowHybridDeterminator>(qualifier = qualifier, parameters = parameters)
    }
}
