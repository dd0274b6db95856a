/*
 * Looks up an InternetConnectionDetectionController from the Koin scope of the given component on
 * every invoke, passing the optional qualifier and lazily built parameters through unchanged.
 */
package com.briralin.app.feature.listen.detail

import android.content.ComponentCallbacks
import com.briralin.util.controller.InternetConnectionDetectionController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class StoryDetailFragmentInternetConnectionDetectionControllerProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : Function0<InternetConnectionDetectionController> {
  /**
   * Nothing is cached here, so reuse across calls depends on how the controller is declared in the
   * scope.
   */
  override fun invoke(): InternetConnectionDetectionController =
      callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
