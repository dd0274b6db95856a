/*
 * Wraps the two view-taking listener functions of HybridFamilyPlanAnnouncementFragment in a Kotlin
 * Function1, so one class can act as either the back callback or the details callback. invoke
 * casts its argument to View and returns whatever the chosen fragment function returns.
 */
package com.briralin.app.feature.hybrid.family_plan;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class HybridFamilyPlanAnnouncementHandler implements Function1 {
    // Selects which handler is invoked.
    public final int kind;

    public final HybridFamilyPlanAnnouncementFragment target;

    public HybridFamilyPlanAnnouncementHandler(HybridFamilyPlanAnnouncementFragment hybridFamilyPlanAnnouncementFragment, int i) {
        this.kind = i;
        this.target = hybridFamilyPlanAnnouncementFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 selects the back function; any other value, such as 1 or 7, selects the
        // details function.
        switch (this.kind) {
            case 0:
                return HybridFamilyPlanAnnouncementFragment.initListenersBackLambda(this.target, (View) obj);
            default:
                return HybridFamilyPlanAnnouncementFragment.initListenersDetailsLambda(this.target, (View) obj);
        }
    }
}
