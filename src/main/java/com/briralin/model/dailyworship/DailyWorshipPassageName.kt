/*
 * Parcelable value holding an id, a name and a date kept as text.
 */
package com.briralin.model.dailyworship

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyWorshipPassageName(
    val id:String,
    val name:String,
    val date:String,
): Parcelable
