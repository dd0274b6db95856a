/*
 * Emits Unit on onInitWorshipPlayer, suspending for as long as emit does.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

suspend fun PrayerHabitFragment.emitOnInitWorshipPlayer() {
    onInitWorshipPlayer.emit(Unit)
}
