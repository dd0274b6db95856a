/*
 * Pairs one string for light mode with one for dark.
 */
package com.briralin.model.modularized_daily_worship

data class TreeAnimations(
  val light: String,
  val dark: String
)
