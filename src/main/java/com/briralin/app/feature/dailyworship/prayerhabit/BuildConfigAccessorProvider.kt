/*
 * Looks up a BuildConfigAccessor from the given component's Koin scope on every invoke, passing
 * the optional qualifier and parameters straight through.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import android.content.ComponentCallbacks
import com.briralin.util.accessor.BuildConfigAccessor
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BuildConfigAccessorProvider(
    val component: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> BuildConfigAccessor {
    override fun invoke(): BuildConfigAccessor {
        // Koin throws here if no definition matches the type and qualifier.
        return component.getKoinScope()
            .get(BuildConfigAccessor::class, qualifier, parameters = parameters)
    }
}
