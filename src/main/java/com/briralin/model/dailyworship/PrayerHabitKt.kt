/*
 * Declares an empty public class PrayerHabitKt with no members.
 */
package com.briralin.model.dailyworship

public class PrayerHabitKt
