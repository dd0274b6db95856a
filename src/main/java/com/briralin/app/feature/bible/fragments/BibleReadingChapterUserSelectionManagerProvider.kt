/*
 * Defers a Koin lookup of the user selection manager behind a Function0, resolved in the given
 * component's scope.
 */
package com.briralin.app.feature.bible.fragments

import android.content.ComponentCallbacks
import com.briralin.util.manager.UserSelectionManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [UserSelectionManager] from the Koin scope of the given component.
 */
class BibleReadingChapterUserSelectionManagerProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : Function0<UserSelectionManager?> {
    override operator fun invoke(): UserSelectionManager? {
        // Each call repeats the lookup with the stored qualifier and parameters; if no matching
        // definition is registered, Koin throws.
        return callbacks.getKoinScope().get<UserSelectionManager>(qualifier = qualifier, parameters = parameters)
    }
}
