/*
 * Parcelable enum with three content eligibility kinds.
 */
package com.briralin.model.listen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ContentEligibilityType : Parcelable {
	WIND_DOWN,
	WAKE_UP,
	REFLECTION
}
