/*
 * Fetches StorageManager from the Koin scope belonging to the given component callbacks on every
 * invocation, forwarding the optional qualifier and parameters unchanged.
 */
package com.briralin.app.feature.dailyworship.devotional

import android.content.ComponentCallbacks

import com.briralin.util.manager.StorageManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves StorageManager from the Koin scope for the injected property.
 */
internal class StorageManagerProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : Function0<StorageManager> {
  /**
   * If no matching definition exists, Koin's get throws rather than returning null.
   */
  override operator fun invoke(): StorageManager = callbacks.getKoinScope().get<StorageManager>(qualifier, parameters)
}
