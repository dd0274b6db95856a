/*
 * Resolves a ShowHybridDeterminator from the given component's Koin scope each time it is invoked,
 * with the optional qualifier and parameters.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import android.content.ComponentCallbacks
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ShowHybridDeterminatorProvider(
    val component: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> ShowHybridDeterminator {
    override fun invoke(): ShowHybridDeterminator {
        // Each call looks the type up again; whether the instance is shared depends on its Koin
        // definition.
        return component.getKoinScope()
            .get(ShowHybridDeterminator::class, qualifier, parameters = parameters)
    }
}
