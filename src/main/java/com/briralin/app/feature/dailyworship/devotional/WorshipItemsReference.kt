package com.briralin.app.feature.dailyworship.devotional

import com.briralin.app.data.model.worship.WorshipItem

/**
 * Supplies the worship items built by the fragment.
 */
internal class WorshipItemsReference(
  private val receiver: DevotionalListeningFragment,
) : Function0<List<WorshipItem>> {
  /**
   * Calls buildWorshipItems on every invocation, so nothing is cached at this level.
   */
  override operator fun invoke(): List<WorshipItem> = receiver.buildWorshipItems()
}
