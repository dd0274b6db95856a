/*
 * Function that passes the stored journey navigation and the clicked View to a static toolbar
 * handler and returns that handler's result. Type 0 selects the legacy streaks handler, and any
 * other value selects the streak hot spot handler.
 */
package com.briralin.core_ui.common_ui;

import android.view.View;

import com.briralin.util.navigation.MyJourneyNavigation;

import kotlin.jvm.functions.Function1;

public final class JourneyNavigationFunction implements Function1 {

    // Selects which toolbar handler invoke calls.
    public final int type;

    public final MyJourneyNavigation navigation;

    public JourneyNavigationFunction(MyJourneyNavigation myJourneyNavigation, int i) {
        this.type = i;
        this.navigation = myJourneyNavigation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return BriralinToolbar.navigateToMyJourneyFromLegacyStreaks(this.navigation, (View) obj);
            default:
                return BriralinToolbar.navigateToMyJourneyFromStreakHotSpot(this.navigation, (View) obj);
        }
    }
}
