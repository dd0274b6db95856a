/*
 * Forwards the player controller's visibility value, unchanged, to one of two fragments' static
 * handlers. This lets a single listener class serve both the prayer habit and reflection screens.
 */
package com.briralin.app.feature.dailyworship.prayerhabit;

import androidx.fragment.app.Fragment;
import androidx.media3.ui.PlayerControlView;

import com.briralin.app.feature.dailyworship.reflection.BaseReflectionFragment;

public final class PrayerHabitVisibilityListener implements PlayerControlView.VisibilityListener {
    public final int classId;
    /**
     * Typed as a plain Fragment because its real type depends on the code. Code 0 needs a
     * PrayerHabitFragment and any other code a BaseReflectionFragment, or the cast throws
     * ClassCastException.
     */
    public final Fragment fragment;

    public PrayerHabitVisibilityListener(Fragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override // androidx.media3.ui.PlayerControlView.VisibilityListener
    public final void onVisibilityChange(int i) {
        switch (this.classId) {
            case 0:
                PrayerHabitFragment.onControllerVisibilityChanged((PrayerHabitFragment) this.fragment, i);
                return;
            default:
                BaseReflectionFragment.onControllerVisibilityChanged((BaseReflectionFragment) this.fragment, i);
                return;
        }
    }
}
