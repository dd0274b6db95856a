/*
 * Holds the arguments of one of two composables, which are a modifier, a click action and the
 * changed and defaults flags. It replays them when Compose invokes it with a Composer and a boxed
 * int. The constructor that was used decides which composable runs, since neither constructor
 * takes an index argument.
 */
package com.briralin.app.feature.evangelism_center;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briralin.app.feature.onboarding.OnboardingWidgetContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EvangelismComposableContent implements Function2 {
    // Selects which composable invoke recomposes.
    public final int $caseIndex;
    public final Modifier modifier;
    public final Function0 action;
    public final int changed;
    public final int defaults;

    /**
     * Putting the modifier first selects case 1, the onboarding widget content. The two
     * constructors differ only in parameter order, so swapping the first two arguments changes
     * which composable is recomposed.
     */
    public EvangelismComposableContent(Modifier modifier, Function0 action, int changed, int defaults) {
        this.$caseIndex = 1;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Putting the action first selects case 0, the invite-a-friend section.
     */
    public EvangelismComposableContent(Function0 action, Modifier modifier, int changed, int defaults) {
        this.$caseIndex = 0;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.$caseIndex) {
            case 0:
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                return InviteAFriendSectionKt.inviteAFriendSectionLambda(this.modifier, this.action, this.changed, this.defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                return OnboardingWidgetContentKt.recomposeWidgetContent(this.modifier, this.action, this.changed, this.defaults, composer2, intValue2);
        }
    }
}
