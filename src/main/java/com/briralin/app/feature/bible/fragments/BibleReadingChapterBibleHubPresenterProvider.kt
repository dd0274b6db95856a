/*
 * Defers resolution of the hub presenter from Koin until invoke is called, using the scope of the
 * component passed in.
 */
package com.briralin.app.feature.bible.fragments

import android.content.ComponentCallbacks
import com.briralin.app.feature.bible_hub.BibleHubPresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [BibleHubPresenter] from the Koin scope of the given component.
 */
class BibleReadingChapterBibleHubPresenterProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : Function0<com.briralin.app.feature.bible_hub.BibleHubPresenter?> {
    override operator fun invoke(): com.briralin.app.feature.bible_hub.BibleHubPresenter? {
        // The lookup repeats on every call; whether the same presenter comes back depends on how
        // its definition is declared, and a missing definition makes Koin throw.
        return callbacks.getKoinScope().get<com.briralin.app.feature.bible_hub.BibleHubPresenter>(qualifier = qualifier, parameters = parameters)
    }
}
