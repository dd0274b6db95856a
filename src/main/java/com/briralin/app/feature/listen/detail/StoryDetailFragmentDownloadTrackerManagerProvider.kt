/*
 * Looks up a DownloadTrackerManager from the Koin scope of the given component on every invoke,
 * passing the optional qualifier and lazily built parameters through unchanged.
 */
package com.briralin.app.feature.listen.detail

import android.content.ComponentCallbacks
import com.briralin.app.feature.listen.download.DownloadTrackerManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class StoryDetailFragmentDownloadTrackerManagerProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : Function0<DownloadTrackerManager> {
  /**
   * Nothing is cached here, so reuse across calls depends on how the manager is declared.
   */
  override fun invoke(): DownloadTrackerManager = callbacks.getKoinScope().get(qualifier = qualifier,
    parameters = parameters)
}
