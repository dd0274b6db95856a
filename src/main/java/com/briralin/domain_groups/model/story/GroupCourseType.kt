/*
 * Sealed, Parcelable set of group course kinds, each pairing a short key with a display course
 * name.
 */
package com.briralin.domain_groups.model.story

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class GroupCourseType(
    val key: String,
    val courseName: String
): Parcelable {
    @Parcelize
    object MentalHealthAwarenessMonth :
        GroupCourseType("mhm", "7 Days to Disarming Fear")
}
