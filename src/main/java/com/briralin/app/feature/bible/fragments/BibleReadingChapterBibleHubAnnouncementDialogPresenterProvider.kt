/*
 * Wraps a Koin lookup of the announcement dialog presenter in a Function0, so the lookup is
 * deferred until invoke is called.
 */
package com.briralin.app.feature.bible.fragments

import android.content.ComponentCallbacks
import com.briralin.app.feature.bible_hub.announcement.BibleHubAnnouncementDialogPresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [BibleHubAnnouncementDialogPresenter] from the Koin scope of the given component.
 */
class BibleReadingChapterBibleHubAnnouncementDialogPresenterProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : Function0<com.briralin.app.feature.bible_hub.announcement.BibleHubAnnouncementDialogPresenter?> {
    /**
     * Each call runs a fresh lookup in the component's scope with the stored qualifier and
     * parameters; a null qualifier selects the unqualified definition, and Koin throws when no
     * definition matches.
     */
    override operator fun invoke(): com.briralin.app.feature.bible_hub.announcement.BibleHubAnnouncementDialogPresenter? =
            callbacks.getKoinScope().get<com.briralin.app.feature.bible_hub.announcement.BibleHubAnnouncementDialogPresenter>(qualifier = qualifier, parameters = parameters)
}
