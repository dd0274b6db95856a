/*
 * Presents three view-taking functions of HybridFamilyPlanManagementFragment as a single Kotlin
 * Function1 that is chosen by kind. invoke casts its argument to View, calls the selected fragment
 * function and returns its result to the caller.
 */
package com.briralin.app.feature.hybrid.family_plan;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class HybridFamilyPlanManagementHandler implements Function1 {
    // Selects which handler is invoked.
    public final int kind;

    public final HybridFamilyPlanManagementFragment target;

    public HybridFamilyPlanManagementHandler(HybridFamilyPlanManagementFragment hybridFamilyPlanManagementFragment, int i) {
        this.kind = i;
        this.target = hybridFamilyPlanManagementFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 submits a member and kind 1 handles the how-to icon. Every other value, including
        // negatives, goes to the how-to-add-member function. A non-View argument throws
        // ClassCastException in any branch.
        switch (this.kind) {
            case 0:
                return HybridFamilyPlanManagementFragment.onSubmitMemberClick(this.target, (View) obj);
            case 1:
                return HybridFamilyPlanManagementFragment.onHowToCtaIconClick(this.target, (View) obj);
            default:
                return HybridFamilyPlanManagementFragment.onHowToAddMemberClick(this.target, (View) obj);
        }
    }
}
