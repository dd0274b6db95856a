/*
 * Pairs a level id with an info card and a badge, readable from JSON and passable in a Parcel.
 */
package com.briralin.model.gamification.myjourney

import android.os.Parcelable

import com.briralin.model.gamification.Badge
import com.briralin.model.gamification.InfoCard
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MyJourneyLevel(
    val id: String,
    val infoCard: InfoCard,
    val badge: Badge
) : Parcelable
