/*
 * Exposes the inner and outer colors of the silver, gold and bronze badges as composable getters.
 * Each getter resolves its color resource during composition, so callers never handle resource IDs
 * themselves but must call the getters from a composable.
 */
package com.briralin.core_ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.briralin.core_ui.R

@Composable
fun badgeSilverInnerColor(): Color = colorResource(id = R.color.badge_silver_inner)

@Composable
fun badgeSilverOuterColor(): Color = colorResource(id = R.color.badge_silver_outer)

@Composable
fun badgeGoldInnerColor(): Color = colorResource(id = R.color.badge_gold_inner)

@Composable
fun badgeGoldOuterColor(): Color = colorResource(id = R.color.badge_gold_outer)

@Composable
fun badgeBronzeInnerColor(): Color = colorResource(id = R.color.badge_bronze_inner)

@Composable
fun badgeBronzeOuterColor(): Color = colorResource(id = R.color.badge_bronze_outer)
