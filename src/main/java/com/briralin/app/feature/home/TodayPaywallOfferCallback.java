/*
 * Serves two unrelated callers through one Function1. Id 0 pairs a captured PaywallSubscription
 * with the NavController passed to invoke, and every other id pairs a captured MyJourneyFragment
 * with a clicked View.
 */
package com.briralin.app.feature.home;

import android.view.View;

import androidx.navigation.NavController;

import com.briralin.domain.model.paywall.PaywallSubscription;

import kotlin.jvm.functions.Function1;

public final class TodayPaywallOfferCallback implements Function1 {
    public final int lambdaId;
    /**
     * Typed as Object because its class depends on the id. The cast inside invoke must match that
     * class, or it throws.
     */
    public final Object target;

    public TodayPaywallOfferCallback(Object obj, int i) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.lambdaId) {
            case 0:
                return TodayFragment$showHybridPromptUpgradeOfferIfNecessary$1.invoke$lambda$6$lambda$5((PaywallSubscription) this.target, (NavController) arg);
            default:
                return MyJourneyFragment.onCloseClick$lambda$0((MyJourneyFragment) this.target, (View) arg);
        }
    }
}
