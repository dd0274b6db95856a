/*
 * Declares the Switzer font families and maps the brand styles onto a Material 3 Typography.
 * JvmName keeps the JVM facade class named BrandTypographyKt rather than one derived from the file
 * name.
 */
@file:JvmName("BrandTypographyKt")

package com.briralin.core_ui.compose

import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.briralin.core_ui.R

/**
 * Each family wraps one font file at one weight; BrandTypography styles choose a family and set no
 * fontWeight.
 */
val SwitzerRegular = FontFamily(Font(R.font.switzer_400_regular, FontWeight.Normal))
val SwitzerMedium = FontFamily(Font(R.font.switzer_500_medium, FontWeight.Medium))
val SwitzerSemiBold = FontFamily(Font(R.font.switzer_600_semibold, FontWeight.SemiBold))

/**
 * Material typography whose slots use the brand styles, for components that read a Typography.
 */
val briralinTypography = Typography(
    bodyLarge = BrandTypography.bodyRegular,
    bodyMedium = BrandTypography.bodyRegular,
    titleLarge = BrandTypography.heading2,
    titleMedium = BrandTypography.heading3,
    labelLarge = BrandTypography.subheading1,
    labelSmall = BrandTypography.captionRegular
)
