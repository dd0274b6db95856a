/*
 * Parcelable, Moshi-mapped record of a date and whether that session is unlocked; compares by
 * identity.
 */
package com.briralin.model.dailyworship

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class UnlockedDailySession(
    val date: OffsetDateTime,
    val isUnlocked: Boolean
) : Parcelable
