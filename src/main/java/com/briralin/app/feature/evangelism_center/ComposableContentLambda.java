/*
 * Packs one of three recomposition calls into a Kotlin Function2, which Compose invokes with a
 * Composer and a boxed int. The target object and the changed flags are captured at construction.
 * invoke casts target to the type its case expects, then passes target, changed and the unboxed
 * second argument to the chosen composable helper.
 */
package com.briralin.app.feature.evangelism_center;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.briralin.app.feature.profile.settings.jetpack_compose.JetpackComposeContentKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    // Selects which composable invoke recomposes.
    public final int $caseIndex;
    public final Object target;
    public final int changed;

    public ComposableContentLambda(Object target, int changed, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.$caseIndex) {
            case 0:
                // target must match the case index: a List here, an EvangelismInvitedUser for 1,
                // and a MutableState for any other index. Otherwise the cast throws
                // ClassCastException.
                List list = (List) this.target;
                Composer composer = (Composer) first;
                // Unboxing throws NullPointerException if the second argument is null.
                int intValue = ((Integer) second).intValue();
                return EvangelismContentModuleKt.recomposeOverlappingAvatars(list, this.changed, composer, intValue);
            case 1:
                EvangelismInvitedUser evangelismInvitedUser = (EvangelismInvitedUser) this.target;
                Composer composer2 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                return EvangelismInvitedUsersContentKt.invokeInvitedUserItem(evangelismInvitedUser, this.changed, composer2, intValue2);
            default:
                MutableState mutableState = (MutableState) this.target;
                Composer composer3 = (Composer) first;
                int intValue3 = ((Integer) second).intValue();
                return JetpackComposeContentKt.SwitchExampleContent(mutableState, this.changed, composer3, intValue3);
        }
    }
}
