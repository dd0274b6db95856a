/*
 * Parcelable onboarding page with a title, a description and an Int image, all defaulted.
 */
package com.briralin.model.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingData(
    val title: String = "",
    val description: String = "",
    val image: Int = 0
): Parcelable
