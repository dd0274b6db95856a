/*
 * Captures everything a segmented control needs: the selected index, the option list, the
 * selection callback, a modifier and the changed and defaults flags. It replays them when Compose
 * invokes the lambda with a Composer and boxed flags. Both branches pass identical arguments and
 * differ only in the target. Case 0 goes to the recompose entry and any other index goes to the
 * scope update.
 */
package com.briralin.app.feature.evangelism_center;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LeaderboardListComposable implements Function2 {
    // Selects which composable invoke recomposes.
    public final int $caseIndex;
    /**
     * Kept as given, with no check against the size of options, so it is forwarded even if out of
     * range.
     */
    public final int selectedIndex;
    public final List options;
    public final Function1 onSelected;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public LeaderboardListComposable(int selectedIndex, List options, Function1 onSelected, Modifier modifier, int changed, int defaults, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.selectedIndex = selectedIndex;
        this.options = options;
        this.onSelected = onSelected;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.$caseIndex) {
            case 0:
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                return EvangelismLeaderboardContentKt.segmentedControlRecompose(this.selectedIndex, this.options, this.onSelected, this.modifier, this.changed, this.defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                return EvangelismLeaderboardContentKt.segmentedControlScopeUpdate(this.selectedIndex, this.options, this.onSelected, this.modifier, this.changed, this.defaults, composer2, intValue2);
        }
    }
}
