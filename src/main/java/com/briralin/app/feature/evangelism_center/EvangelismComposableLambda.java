/*
 * Replays one of five composable calls when Compose invokes it with a Composer and a boxed int.
 * The captured arguments sit in two generic fields, item and extra, so their real types depend on
 * the case. Per case these are a notification and a Modifier, a view model and a callback, text
 * and an action, a leaderboard entry and a Modifier, or Koin and content. invoke casts them back
 * and forwards them with the captured changed and defaults flags.
 */
package com.briralin.app.feature.evangelism_center;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briralin.domain.model.evangelism.EvangelismNotification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;

public final class EvangelismComposableLambda implements Function2 {
    // Selects which composable invoke recomposes.
    public final int $caseIndex;
    public final Object item;
    public final Object extra;
    public final int changed;
    public final int defaults;

    /**
     * This constructor is general, so the caller must pass an item and extra of the types the
     * chosen case index casts to. A mismatch throws ClassCastException later in invoke, not here.
     */
    public EvangelismComposableLambda(int changed, int defaults, int caseIndex, Object item, Object extra) {
        this.$caseIndex = caseIndex;
        this.item = item;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Typed shortcut that fixes case 2, so text and action always match the casts in that branch.
     */
    public EvangelismComposableLambda(int changed, int defaults, String text, Function0 action) {
        this.$caseIndex = 2;
        this.changed = changed;
        this.item = text;
        this.extra = action;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.$caseIndex) {
            case 0:
                // A null item passes the cast and reaches the helper as null.
                EvangelismNotification evangelismNotification = (EvangelismNotification) this.item;
                Modifier modifier = (Modifier) this.extra;
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                return EvangelismCenterContentKt.recomposeNotificationBanner(evangelismNotification, modifier, this.changed, this.defaults, composer, intValue);
            case 1:
                EvangelismCenterViewModel evangelismCenterViewModel = (EvangelismCenterViewModel) this.item;
                Function0 function0 = (Function0) this.extra;
                Composer composer2 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                return EvangelismCenterContentKt.recomposeEvangelismCenterContent(evangelismCenterViewModel, function0, this.changed, this.defaults, composer2, intValue2);
            case 2:
                String text = (String) this.item;
                Function0 actionCallback = (Function0) this.extra;
                Composer composer3 = (Composer) first;
                int intValue3 = ((Integer) second).intValue();
                // This helper takes changed before the text, unlike the argument order of the
                // other branches.
                return EvangelismInviteFriendsContentKt.recomposeActionRow(this.changed, text, actionCallback, this.defaults, composer3, intValue3);
            case 3:
                LeaderboardEntry leaderboardEntry = (LeaderboardEntry) this.item;
                Modifier entryModifier = (Modifier) this.extra;
                Composer composer4 = (Composer) first;
                int intValue4 = ((Integer) second).intValue();
                return EvangelismLeaderboardContentKt.currentUserRowRecompose(leaderboardEntry, entryModifier, this.changed, this.defaults, composer4, intValue4);
            // Any index other than 0 to 3 ends here and expects a Koin instance and a Function2.
            default:
                Koin koin = (Koin) this.item;
                Function2 function2 = (Function2) this.extra;
                Composer composer5 = (Composer) first;
                int intValue5 = ((Integer) second).intValue();
                return KoinApplicationKt.c(koin, function2, this.changed, this.defaults, composer5, intValue5);
        }
    }
}
