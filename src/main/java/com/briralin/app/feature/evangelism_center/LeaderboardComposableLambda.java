/*
 * Replays part of the leaderboard with a captured title, action and changed flags when Compose
 * invokes it. Case 0 draws the section header and any other index draws the top bar.
 */
package com.briralin.app.feature.evangelism_center;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LeaderboardComposableLambda implements Function2 {
    // Selects which composable invoke recomposes.
    public final int $caseIndex;
    public final String title;
    public final Function0 action;
    public final int changed;

    public LeaderboardComposableLambda(int changed, int caseIndex, String title, Function0 action) {
        this.$caseIndex = caseIndex;
        this.title = title;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.$caseIndex;
        // The casts and unboxing run before the switch because both branches take a Composer and
        // an int. A null second argument therefore throws here, whatever the case.
        Composer composer = (Composer) first;
        int intValue = ((Integer) second).intValue();
        switch (i) {
            case 0:
                return EvangelismLeaderboardContentKt.sectionHeaderRecompose(this.title, this.action, this.changed, composer, intValue);
            default:
                return EvangelismLeaderboardContentKt.leaderboardTopBarRecompose(this.title, this.action, this.changed, composer, intValue);
        }
    }
}
