/*
 * Declares a Parcelable contract that exposes a Habit plus required and beta flags.
 */
package com.briralin.model.modularized_daily_worship

import android.os.Parcelable

import com.briralin.model.dailyworship.Habit

interface DailyWorshipItem : Parcelable {
    val habit: Habit
    val isRequired: Boolean
    val isBeta: Boolean
}
