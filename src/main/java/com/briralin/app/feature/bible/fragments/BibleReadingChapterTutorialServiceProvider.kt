/*
 * Holds what is needed to look up the tutorial service in Koin later, resolving it only when
 * invoke is called.
 */
package com.briralin.app.feature.bible.fragments

import android.content.ComponentCallbacks
import com.briralin.core_ui.common_ui.tutorials.TutorialService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [TutorialService] from the Koin scope of the given component.
 */
class BibleReadingChapterTutorialServiceProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : Function0<com.briralin.core_ui.common_ui.tutorials.TutorialService?> {
    override operator fun invoke(): com.briralin.core_ui.common_ui.tutorials.TutorialService? {
        // The scope is looked up at call time, not at construction, so the component must be able
        // to supply its Koin scope whenever invoke runs.
        return callbacks.getKoinScope().get<com.briralin.core_ui.common_ui.tutorials.TutorialService>(qualifier = qualifier, parameters = parameters)
    }
}
