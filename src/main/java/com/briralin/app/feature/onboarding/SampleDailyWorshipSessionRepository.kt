/*
 * Holds mutable session state without logic: completed habit ids in insertion order, current and
 * pending ids, and two flags.
 */
package com.briralin.app.feature.onboarding

class SampleDailyWorshipSessionRepository {
    val completedHabitIds: MutableSet<String> = LinkedHashSet()
    var activeHabitId: String? = null
    var pendingNextHabitId: String? = null
    var pendingNextHabitShouldAutoListen: Boolean = false
    var hasAutoNavigatedAfterCompletion: Boolean = false
}
