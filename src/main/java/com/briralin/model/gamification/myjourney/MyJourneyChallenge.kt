/*
 * A Parcelable record, read and written by Moshi, holding a challenge's name and description keys,
 * its level count and its list of levels.
 */
package com.briralin.model.gamification.myjourney

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MyJourneyChallenge(
    val id: String,
    val nameKey: String,
    val descriptionKey: String,
    val levelCount: Int,
    val levels: List<MyJourneyLevel>,
) : Parcelable
