/*
 * Holds one challenge's text keys, type, per-level badges, level count and current level. Moshi
 * generates its JSON adapter, and `@Parcelize` makes it parcelable. isComplete reports completion
 * from the current level's progress and gives false when that progress is null.
 */
package com.briralin.model.gamification

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Challenge(
    val id: String,
    val nameKey: String,
    val descriptionKey: String,
    val type: ChallengeType,
    val levelsBadges: List<Badge>,
    val levelsCount: Int,
    val currentLevel: Level,
    val completedLevel: Level? = null,
    val currentWeekendProgress: Int? = null
) : Parcelable

// A challenge is complete once its current level reaches 100% progress.
fun Challenge.isComplete(): Boolean =
    currentLevel.progress != null && currentLevel.progress >= 100
