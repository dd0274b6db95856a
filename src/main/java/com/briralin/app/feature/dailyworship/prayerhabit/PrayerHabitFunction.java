/*
 * Adapts four PrayerHabitFragment static handlers to Kotlin's one-argument function type. A code
 * set at construction chooses the handler, and its result goes back to the caller unchanged.
 */
package com.briralin.app.feature.dailyworship.prayerhabit;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PrayerHabitFunction implements Function1 {
    public final int classId;
    public final PrayerHabitFragment fragment;

    public PrayerHabitFunction(PrayerHabitFragment prayerHabitFragment, int i) {
        this.classId = i;
        this.fragment = prayerHabitFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument's type follows the code. Code 0 and the default take a View, and codes 1
        // and 2 unbox a Float, so a null there throws NullPointerException. Any code above 2 runs
        // onDismissViewClicked.
        switch (this.classId) {
            case 0:
                return PrayerHabitFragment.onActionViewClicked(this.fragment, (View) obj);
            case 1:
                return PrayerHabitFragment.onVolumeChanged(this.fragment, ((Float) obj).floatValue());
            case 2:
                return PrayerHabitFragment.onAmbientVolumeChanged(this.fragment, ((Float) obj).floatValue());
            default:
                return PrayerHabitFragment.onDismissViewClicked(this.fragment, (View) obj);
        }
    }
}
