/*
 * Gives a Habit's toString cut to 100 characters, or null for null.
 */
@file:JvmName("HabitKt")

package com.briralin.model.dailyworship

fun Habit?.toShortString(): String? =
    this?.let {
        toString().take(100)
    }
