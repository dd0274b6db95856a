/*
 * Fetches UserSelectionManager from the Koin scope of the given component callbacks each time it
 * is invoked, and keeps no cached instance of its own.
 */
package com.briralin.app.feature.dailyworship.devotional

import android.content.ComponentCallbacks

import com.briralin.util.manager.UserSelectionManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves UserSelectionManager from the Koin scope for the injected property.
 */
internal class UserSelectionManagerProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : Function0<UserSelectionManager> {
  /**
   * Whether repeated calls return the same object depends on how the definition is declared in
   * Koin.
   */
  override operator fun invoke(): UserSelectionManager = callbacks.getKoinScope().get<UserSelectionManager>(qualifier, parameters)
}
