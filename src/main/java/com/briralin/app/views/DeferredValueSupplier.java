/*
 * No-argument supplier that casts its single target to the type its branch needs and returns a
 * static helper's result. Variants 0 and 1 serve the PrayerProgressButton clicks stream: one calls
 * sendUnitToScope on a ProducerScope, the other clears the button's click listener. Variant 2
 * reads a spacing value from HabitPrimaryButton and 3 fetches JournalQuickActionMenu resources.
 * Any other value builds a LinearLayoutManager from a Context.
 */
package com.briralin.app.views;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ProducerScope;

public final class DeferredValueSupplier implements Function0 {
    public final int variant;
    /**
     * Typed as Object because its expected type changes with variant; the creator must pair them
     * correctly or invoke fails at the cast.
     */
    public final Object target;

    public DeferredValueSupplier(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PrayerProgressButtonKt$clicks$1.sendUnitToScope((ProducerScope) this.target);
            case 1:
                return PrayerProgressButtonKt$clicks$1.clearClickListener((PrayerProgressButton) this.target);
            case 2:
                return HabitPrimaryButton.readMinSpaceBetweenViews((HabitPrimaryButton) this.target);
            case 3:
                return JournalQuickActionMenu.getMenuResources((JournalQuickActionMenu) this.target);
            default:
                return PrayerNotesCarouselView.createLinearLayoutManager((Context) this.target);
        }
    }
}
