/*
 * Feeds values into LostStreakTreeFragment through one Kotlin Function1 class whose selector fixes
 * both the target and the expected argument type. It sends a String to showError for 0, a Boolean
 * to updateLoading for 1, and a View to onRepairClick for any other value. The handler's return
 * value is passed back unchanged.
 */
package com.briralin.app.feature.gamification.loststreak;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LostStreakCallback implements Function1 {
    public final int classId;
    public final LostStreakTreeFragment fragment;

    public LostStreakCallback(LostStreakTreeFragment lostStreakTreeFragment, int i) {
        this.classId = i;
        this.fragment = lostStreakTreeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return LostStreakTreeFragment.showError(this.fragment, (String) obj);
            case 1:
                return LostStreakTreeFragment.updateLoading(this.fragment, (Boolean) obj);
            default:
                return LostStreakTreeFragment.onRepairClick(this.fragment, (View) obj);
        }
    }
}
