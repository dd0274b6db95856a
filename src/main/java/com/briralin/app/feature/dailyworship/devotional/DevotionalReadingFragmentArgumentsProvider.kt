/*
 * Supplies the fragment's argument bundle on demand and throws IllegalStateException rather than
 * returning null when the fragment has none. The bundle is read on every invoke, not captured at
 * construction.
 */
package com.briralin.app.feature.dailyworship.devotional

import android.os.Bundle
import androidx.fragment.app.Fragment

public class DevotionalReadingFragmentArgumentsProvider(
  fragment: Fragment,
) : () -> Bundle {
  private val _fragment = fragment

  override fun invoke(): Bundle = _fragment.getArguments() ?: throw IllegalStateException("Fragment ${_fragment} has null arguments")
}
