/*
 * Resolves a TextSizeSeekBar from the owner's Koin scope on each invoke, forwarding the optional
 * qualifier and parameter producer.
 */
package com.briralin.app.feature.dailyworship.devotional

import android.content.ComponentCallbacks
import com.briralin.app.feature.home.TextSizeSeekBar
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class DevotionalReadingFragmentTextSizeSeekBarProvider(
  owner: ComponentCallbacks,
  qualifier: Qualifier?,
  parameters: (() -> ParametersHolder)?,
) : () -> TextSizeSeekBar {
  private val _owner = owner

  private val _qualifier = qualifier

  private val _parameters = parameters

  /**
   * No instance is kept here; reuse across calls depends entirely on the Koin definition.
   */
  override fun invoke(): TextSizeSeekBar = _owner.getKoinScope().get(qualifier = _qualifier, parameters = _parameters)
}
