/*
 * Adapts three static callbacks of HybridSponsorshipEndedFragment to the Kotlin Function1
 * interface. The integer from construction decides which callback invoke forwards to and how its
 * argument is cast, and invoke returns that callback's result unchanged.
 */
package com.briralin.app.feature.hybrid.sponsorship;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class HybridSponsorshipEndedFunction implements Function1 {
    public final int classId;
    public final HybridSponsorshipEndedFragment fragment;

    public HybridSponsorshipEndedFunction(HybridSponsorshipEndedFragment hybridSponsorshipEndedFragment, int i) {
        this.classId = i;
        this.fragment = hybridSponsorshipEndedFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 and 1 cast the argument to View, while any other value casts it to Boolean; an
        // argument of the wrong type for the chosen id throws ClassCastException.
        switch (this.classId) {
            case 0:
                return HybridSponsorshipEndedFragment.onBackClicked$lambda$4(this.fragment, (View) obj);
            case 1:
                return HybridSponsorshipEndedFragment.onJoinWaitlistClicked$lambda$5(this.fragment, (View) obj);
            default:
                return HybridSponsorshipEndedFragment.onSubscriptionSuccessChanged$lambda$6(this.fragment, (Boolean) obj);
        }
    }
}
