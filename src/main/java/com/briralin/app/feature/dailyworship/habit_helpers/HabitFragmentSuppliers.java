/*
 * Defers the showing of a playback-speed sheet until the supplier is invoked. It captures a
 * FragmentManager and a tag at construction and hands both to the devotional or the passage
 * helper, depending on the variant.
 */
package com.briralin.app.feature.dailyworship.habit_helpers;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

public final class HabitFragmentSuppliers implements Function0 {
    // Selects which helper this instance forwards to.
    public final int variant;
    public final FragmentManager fragmentManager;
    public final String tag;

    public HabitFragmentSuppliers(FragmentManager fragmentManager, String str, int i) {
        this.variant = i;
        this.fragmentManager = fragmentManager;
        this.tag = str;
    }

    @Override
    public final Object invoke() {
        // Variant 0 uses the devotional helper, and any other value uses the passage helper. Both
        // receive the same manager and tag.
        switch (this.variant) {
            case 0:
                return DevotionalListeningHelpersKt.showPlaybackSpeedSheet(this.fragmentManager, this.tag);
            default:
                return PassageListeningHelpersKt.showPlaybackSpeedSheet(this.fragmentManager, this.tag);
        }
    }
}
