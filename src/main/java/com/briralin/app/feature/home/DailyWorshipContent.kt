/*
 * A contract for content that reports via hasContent whether it has any, adds itself into a
 * FragmentTodayBinding, can show a daily quote, and is released through destroy.
 */
package com.briralin.app.feature.home

import com.briralin.app.databinding.FragmentTodayBinding

public abstract interface DailyWorshipContent {
  public abstract val hasContent: kotlin.Boolean

  public abstract fun showDailyQuote(): Unit

  public abstract fun addContent(binding: FragmentTodayBinding): Unit

  public abstract fun destroy(): Unit
}
