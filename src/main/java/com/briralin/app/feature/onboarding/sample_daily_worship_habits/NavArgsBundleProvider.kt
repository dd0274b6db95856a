/*
 * Supplies the fragment's arguments Bundle on demand. If no arguments were set, it fails with
 * IllegalStateException and names the fragment in the message.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(
  private val fragment: Fragment,
) : Function0<Bundle> {

  public override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
