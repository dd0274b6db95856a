/*
 * Adapts a measurer into a semantics block that installs it as the design info provider on
 * whichever semantics receiver the block is applied to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.briralin.app.feature.announcement.starting_announcement

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

private class DesignInfoProviderSetter(
  private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    // The same measurer is installed every time the block runs.
    receiver.setDesignInfoProvider(measurer)
  }
}
