/*
 * Replays one of two composables that share the same shape of captured arguments, either a
 * leaderboard row or the onboarding time picker dialog. The three ints and the boolean are stored
 * as they are. entryOrAction and modifierOrContent hold differently typed values in each case, and
 * the constructor chosen fixes both the case and those types.
 */
package com.briralin.app.feature.evangelism_center;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briralin.app.feature.onboarding.OnboardingReminderContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LeaderboardEntryComposable implements Function2 {
    // Selects which composable invoke recomposes.
    public final int $caseIndex;
    public final int position;
    public final int value;
    public final boolean flag;
    public final Object entryOrAction;
    public final Object modifierOrContent;
    public final int changed;

    /**
     * Sets case 1: entryOrAction gets a Function0 and modifierOrContent a Function2, and both go
     * to the time picker dialog along with position, value and flag.
     */
    public LeaderboardEntryComposable(int position, int value, boolean flag, Function0 action, Function2 content, int changed) {
        this.$caseIndex = 1;
        this.position = position;
        this.value = value;
        this.flag = flag;
        this.entryOrAction = action;
        this.modifierOrContent = content;
        this.changed = changed;
    }

    /**
     * Sets case 0: entryOrAction gets the LeaderboardEntry and modifierOrContent the Modifier.
     * Note that the parameter order differs from the other constructor.
     */
    public LeaderboardEntryComposable(int position, LeaderboardEntry leaderboardEntry, Modifier modifier, boolean flag, int value, int changed) {
        this.$caseIndex = 0;
        this.position = position;
        this.entryOrAction = leaderboardEntry;
        this.modifierOrContent = modifier;
        this.flag = flag;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.$caseIndex) {
            case 0:
                LeaderboardEntry leaderboardEntry = (LeaderboardEntry) this.entryOrAction;
                Modifier modifier = (Modifier) this.modifierOrContent;
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // The row helper receives position, entry, modifier, flag and value in that order,
                // which is not the order the fields are declared in.
                return EvangelismLeaderboardContentKt.leaderboardRowRecompose(this.position, leaderboardEntry, modifier, this.flag, this.value, this.changed, composer, intValue);
            default:
                Function0 function0 = (Function0) this.entryOrAction;
                Function2 function2 = (Function2) this.modifierOrContent;
                Composer composer2 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                return OnboardingReminderContentKt.updateTimePickerDialog(this.position, this.value, this.flag, function0, function2, this.changed, composer2, intValue2);
        }
    }
}
