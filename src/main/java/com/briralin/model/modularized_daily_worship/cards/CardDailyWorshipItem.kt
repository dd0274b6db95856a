/*
 * Defines a card-style daily worship item that Moshi reads and writes through a generated adapter
 * and that Android can pass between components through Parcelize.
 */
package com.briralin.model.modularized_daily_worship.cards

import android.os.Parcelable

import com.briralin.model.dailyworship.Habit
import com.briralin.model.dailyworship.LockedActions
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * isBeta defaults to false, so JSON without that key still yields an item.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CardDailyWorshipItem(
    override val habit: Habit,
    override val isRequired: Boolean,
    val cardTitle: String,
    val inactiveIconUrl: String?,
    val activeIconUrl: String?,
    val lockedActions: LockedActions?,
    override val isBeta: Boolean = false,
) : DailyWorshipItem, Parcelable
