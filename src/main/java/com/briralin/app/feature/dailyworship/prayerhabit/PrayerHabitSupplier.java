/*
 * Wraps six no-argument PrayerHabitFragment actions in Kotlin's Function0 type. A code fixed at
 * construction picks one action, and invoke returns whatever that action returns.
 */
package com.briralin.app.feature.dailyworship.prayerhabit;

import kotlin.jvm.functions.Function0;

public final class PrayerHabitSupplier implements Function0 {
    public final int classId;
    public final PrayerHabitFragment fragment;

    public PrayerHabitSupplier(PrayerHabitFragment prayerHabitFragment, int i) {
        this.classId = i;
        this.fragment = prayerHabitFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0 to 4 map one-to-one onto the named handlers. Code 5 and every other value run
        // PrayerHabitFragment$onViewCreated$2.run with the stored fragment.
        switch (this.classId) {
            case 0:
                return PrayerHabitFragment.onPlayerReady(this.fragment);
            case 1:
                return PrayerHabitFragment.onPlaybackCompleted(this.fragment);
            case 2:
                return PrayerHabitFragment.onVolumeButtonPressed(this.fragment);
            case 3:
                return PrayerHabitFragment.onShareRequested(this.fragment);
            case 4:
                return PrayerHabitFragment.onContinueRequested(this.fragment);
            default:
                return PrayerHabitFragment$onViewCreated$2.run(this.fragment);
        }
    }
}
