/*
 * Lets one Kotlin Function1 class stand for either the dismiss action or the add-members action of
 * HybridFamilyPlanSubscriptionSuccessFragment. invoke casts the argument to View and returns the
 * chosen fragment function's result.
 */
package com.briralin.app.feature.hybrid.family_plan;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class HybridFamilyPlanSubscriptionSuccessHandler implements Function1 {
    // Selects which handler is invoked.
    public final int kind;

    public final HybridFamilyPlanSubscriptionSuccessFragment target;

    public HybridFamilyPlanSubscriptionSuccessHandler(HybridFamilyPlanSubscriptionSuccessFragment hybridFamilyPlanSubscriptionSuccessFragment, int i) {
        this.kind = i;
        this.target = hybridFamilyPlanSubscriptionSuccessFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 dismisses; every other kind value runs the add-members function, so kind 1 and
        // kind 5 behave the same.
        switch (this.kind) {
            case 0:
                return HybridFamilyPlanSubscriptionSuccessFragment.onDismissClick(this.target, (View) obj);
            default:
                return HybridFamilyPlanSubscriptionSuccessFragment.onAddMembersClick(this.target, (View) obj);
        }
    }
}
