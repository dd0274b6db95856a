/*
 * Forwards one-argument callbacks of PaywallOfferFragment to its static lambda bodies along with
 * the stored fragment. Index 0 handles a View from listener setup. The other indexes observe
 * view-model values: splash arguments, a list, a PaywallSubscription and three Boolean flags. Each
 * call returns whatever the target body returns.
 */
package com.briralin.app.feature.paywall;

import android.view.View;

import com.briralin.domain.model.paywall.PaywallSubscription;
import com.briralin.model.arguments.splash.SplashArguments;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PaywallOfferCallbacks implements Function1 {
    // Selects which fragment lambda this instance runs.
    public final int index;
    public final PaywallOfferFragment fragment;

    public PaywallOfferCallbacks(PaywallOfferFragment paywallOfferFragment, int i) {
        this.index = i;
        this.fragment = paywallOfferFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                View view = (View) obj;
                return PaywallOfferFragment.initListeners$lambda$0(this.fragment, view);
            case 1:
                SplashArguments splashArguments = (SplashArguments) obj;
                return PaywallOfferFragment.observeViewModel$lambda$18(this.fragment, splashArguments);
            case 2:
                // The List is raw, and its element type is not checked here. A mismatch in its
                // contents only shows up where observeViewModel$lambda$11 reads the elements.
                List list = (List) obj;
                return PaywallOfferFragment.observeViewModel$lambda$11(this.fragment, list);
            case 3:
                PaywallSubscription paywallSubscription = (PaywallSubscription) obj;
                return PaywallOfferFragment.observeViewModel$lambda$12(this.fragment, paywallSubscription);
            case 4:
                Boolean bool = (Boolean) obj;
                return PaywallOfferFragment.observeViewModel$lambda$14(this.fragment, bool);
            case 5:
                Boolean bool2 = (Boolean) obj;
                return PaywallOfferFragment.observeViewModel$lambda$15(this.fragment, bool2);
            // Index 6 and every unmatched value reach this case. The three Boolean cases differ
            // only in their target, so swapping indexes 4, 5 and 6 still runs without error but
            // sends each flag to another flag's body.
            default:
                Boolean bool3 = (Boolean) obj;
                return PaywallOfferFragment.observeViewModel$lambda$16(this.fragment, bool3);
        }
    }
}
