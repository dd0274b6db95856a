/*
 * Picks the plurals resource that names a complementary duration's unit, and the caller supplies
 * the count. A function form exposes the same value.
 */
package com.briralin.core_ui.extensions

import androidx.annotation.PluralsRes

import com.briralin.core_ui.R
import com.briralin.util.PlusComplementaryDuration
import com.briralin.util.PlusComplementaryDurationType

@get:PluralsRes
val PlusComplementaryDuration.stringRes: Int
  get() {
    return when (this.durationType) {
      PlusComplementaryDurationType.DAY -> R.plurals.trial_days_count
      PlusComplementaryDurationType.WEEK -> R.plurals.week_count
      PlusComplementaryDurationType.MONTH -> R.plurals.month_count
      PlusComplementaryDurationType.YEAR -> R.plurals.year_count
    }
  }

/**
 * JvmName keeps this function apart from the stringRes property getter, whose JVM name
 * getStringRes would otherwise clash.
 */
@PluralsRes
@JvmName("stringResOf")
fun PlusComplementaryDuration.getStringRes(): Int = stringRes
