@file:JvmName("BrandTypographyKt")

package com.briralin.core_ui.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.briralin.core_ui.R

/**
 * Each family wraps one font file, so styles using it cannot reach another Switzer weight.
 */
val SwitzerRegular = FontFamily(Font(R.font.switzer_400_regular, FontWeight.Normal))
val SwitzerMedium = FontFamily(Font(R.font.switzer_500_medium, FontWeight.Medium))
val SwitzerSemiBold = FontFamily(Font(R.font.switzer_600_semibold, FontWeight.SemiBold))
