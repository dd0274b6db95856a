/*
 * Fetches a UserSelectionManager from the Koin scope of the given component whenever it is
 * invoked, passing through the optional qualifier and parameters.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import android.content.ComponentCallbacks
import com.briralin.util.manager.UserSelectionManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class UserSelectionManagerProvider(
    val component: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> UserSelectionManager {
    override fun invoke(): UserSelectionManager {
        // Koin throws if no UserSelectionManager definition matches the qualifier.
        return component.getKoinScope()
            .get(UserSelectionManager::class, qualifier, parameters = parameters)
    }
}
