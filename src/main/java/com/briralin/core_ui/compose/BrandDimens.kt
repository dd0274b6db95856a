/*
 * Exposes the module's spacing and layout dimension resources as composable getters that return
 * Dp, so Compose UI takes its sizes from the resource system. Each getter is a single
 * dimensionResource call, which must run inside composition and reads the current resources, so
 * values follow any resource qualifiers.
 */
package com.briralin.core_ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

import com.briralin.core_ui.R

// ── Spacing ──────────────────────────────────────────────────────────────────

@Composable fun spacingXxs(): Dp = dimensionResource(R.dimen.spacing_xxs)
@Composable fun spacingXs(): Dp = dimensionResource(R.dimen.spacing_xs)
@Composable fun spacingSm(): Dp = dimensionResource(R.dimen.spacing_sm)
@Composable fun spacingMd(): Dp = dimensionResource(R.dimen.spacing_md)
@Composable fun spacingLg(): Dp = dimensionResource(R.dimen.spacing_lg)
@Composable fun spacingXl(): Dp = dimensionResource(R.dimen.spacing_xl)
/**
 * The scale continues past xl with numeric prefixes up to 11xl; each size comes only from its
 * dimens entry, so the steps grow in order only if those values do.
 */
@Composable fun spacing2xl(): Dp = dimensionResource(R.dimen.spacing_2xl)
@Composable fun spacing3xl(): Dp = dimensionResource(R.dimen.spacing_3xl)
@Composable fun spacing4xl(): Dp = dimensionResource(R.dimen.spacing_4xl)
@Composable fun spacing5xl(): Dp = dimensionResource(R.dimen.spacing_5xl)
@Composable fun spacing6xl(): Dp = dimensionResource(R.dimen.spacing_6xl)
@Composable fun spacing7xl(): Dp = dimensionResource(R.dimen.spacing_7xl)
@Composable fun spacing8xl(): Dp = dimensionResource(R.dimen.spacing_8xl)
@Composable fun spacing9xl(): Dp = dimensionResource(R.dimen.spacing_9xl)
@Composable fun spacing10xl(): Dp = dimensionResource(R.dimen.spacing_10xl)
@Composable fun spacing11xl(): Dp = dimensionResource(R.dimen.spacing_11xl)

// ── Layout ───────────────────────────────────────────────────────────────────

@Composable fun buttonMinHeight(): Dp = dimensionResource(R.dimen.button_min_height)
/**
 * Button minimum sizes come back as Dp, so they can feed Modifier size constraints directly;
 * editing the resource changes every caller.
 */
@Composable fun buttonMinWidth(): Dp = dimensionResource(R.dimen.button_min_width)
@Composable fun screenHorizontalMargin(): Dp = dimensionResource(R.dimen.screen_horizontal_margin)
/**
 * As a Dp, the corner radius can go straight into a rounded corner shape.
 */
@Composable fun brandButtonCornerRadius(): Dp = dimensionResource(R.dimen.brand_button_corner_radius)
@Composable fun brandDailyWorshipHeaderRadius(): Dp = dimensionResource(R.dimen.brand_daily_worship_header_radius)
