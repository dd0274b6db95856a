/*
 * Holds the id, name and timestamp of one daily worship entry.
 */
package com.briralin.model.dailyworship

import org.threeten.bp.OffsetDateTime

data class DailyWorshipSummary(
  val id: String,
  val name: String,
  val date: OffsetDateTime,
)
