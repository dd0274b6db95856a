/*
 * Three reminder schedule options, whose declaration order fixes their ordinals 0 to 2.
 */
package com.briralin.app.feature.onboarding

enum class ReminderFrequency {
    DAILY,
    EVERY_WEEKDAY,
    CUSTOM,
}
