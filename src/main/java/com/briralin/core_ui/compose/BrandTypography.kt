package com.briralin.core_ui.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * Text styles of the brand type scale, built on the Switzer font families.
 */
object BrandTypography {
    /**
     * No style sets fontWeight. Weight comes only from the family, and each family holds a single
     * Switzer face, so changing weight means changing fontFamily.
     */
    val heading1 = TextStyle(
        fontFamily = SwitzerSemiBold,
        fontSize = 32.sp,
        lineHeight = 38.sp,
        letterSpacing = 0.02.sp
    )
    val heading2 = TextStyle(
        fontFamily = SwitzerSemiBold,
        fontSize = 22.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.01.sp
    )
    val heading3 = TextStyle(
        fontFamily = SwitzerSemiBold,
        fontSize = 18.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.01.sp
    )
    /**
     * Same metrics as Subheading2. Only the family differs, SemiBold here against Medium.
     */
    val subheading1 = TextStyle(
        fontFamily = SwitzerSemiBold,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.05.sp
    )
    val subheading2 = TextStyle(
        fontFamily = SwitzerMedium,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.05.sp
    )
    /**
     * Pull-quote style — larger Switzer Regular than the body text.
     */
    val pulloutQuote = TextStyle(
        fontFamily = SwitzerRegular,
        fontSize = 20.sp,
        lineHeight = 25.sp,
        letterSpacing = 0.01.sp
    )
    /**
     * A 24sp line height on 15sp text gives a 1.6 ratio. bodyBold keeps the same metrics.
     */
    val bodyRegular = TextStyle(
        fontFamily = SwitzerRegular,
        fontSize = 15.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.02.sp
    )
    val bodyBold = TextStyle(
        fontFamily = SwitzerSemiBold,
        fontSize = 15.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.02.sp
    )
    /**
     * Big emphasized body — larger than [bodyBold] but below a real
     * heading, with more letter-spacing than [bodyBold].
     */
    val bodyLargeBold = TextStyle(
        fontFamily = SwitzerSemiBold,
        fontSize = 20.sp,
        lineHeight = 30.sp,
        letterSpacing = 0.4.sp
    )
    /**
     * eyebrow label style.
     */
    val eyebrow = TextStyle(
        fontFamily = SwitzerSemiBold,
        fontSize = 14.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.02.sp
    )
    /**
     * captionBold repeats these metrics with the SemiBold family, so keep both in step.
     */
    val captionRegular = TextStyle(
        fontFamily = SwitzerRegular,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.05.sp
    )
    val captionBold = TextStyle(
        fontFamily = SwitzerSemiBold,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.05.sp
    )
}
