/*
 * Holds a list of challenges under the key items, readable from JSON and passable in a Parcel.
 */
package com.briralin.model.gamification.myjourney

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MyJourneyChallenges(
    val items: List<MyJourneyChallenge>
) : Parcelable
