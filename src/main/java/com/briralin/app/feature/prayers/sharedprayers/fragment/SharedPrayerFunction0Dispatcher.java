/*
 * Captures one SharedPrayer in a Function0. When invoked, it passes the prayer to a static handler
 * of either SharedPrayerDetailsFragment or SharedPrayersFragment, chosen by the id, and returns
 * that handler's result.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment;

import com.briralin.model.prayers.SharedPrayer;

import kotlin.jvm.functions.Function0;

/* Invokes the no-argument lambda selected by lambdaId with the captured prayer. */
public final class SharedPrayerFunction0Dispatcher implements Function0 {
    public final int lambdaId;
    public final SharedPrayer prayer;

    public SharedPrayerFunction0Dispatcher(SharedPrayer sharedPrayer, int i) {
        this.lambdaId = i;
        this.prayer = sharedPrayer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No fragment is captured here. Id 0 goes to the details handler and any other id to the
        // SharedPrayersFragment handler.
        switch (this.lambdaId) {
            case 0:
                return SharedPrayerDetailsFragment.navigateToSharedPraying$lambda$33(this.prayer);
            default:
                return SharedPrayersFragment.handleRespondToClick$lambda$6(this.prayer);
        }
    }
}
