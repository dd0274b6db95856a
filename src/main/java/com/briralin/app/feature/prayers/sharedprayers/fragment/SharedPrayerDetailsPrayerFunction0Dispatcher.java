/*
 * Binds a SharedPrayerDetailsFragment and one SharedPrayer into a Function0, so a later call can
 * act on that prayer without arguments. The id fixed at construction chooses between a
 * createHeaderAdapter handler and a createPopUpMenu handler, and invoke returns that handler's
 * result.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment;

import com.briralin.model.prayers.SharedPrayer;

import kotlin.jvm.functions.Function0;

/* Invokes the no-argument lambda selected by lambdaId with the captured fragment and prayer. */
public final class SharedPrayerDetailsPrayerFunction0Dispatcher implements Function0 {
    public final int lambdaId;
    public final SharedPrayerDetailsFragment fragment;
    public final SharedPrayer prayer;

    /**
     * The id is the last constructor parameter, after the fragment and the prayer.
     */
    public SharedPrayerDetailsPrayerFunction0Dispatcher(SharedPrayerDetailsFragment sharedPrayerDetailsFragment, SharedPrayer sharedPrayer, int i) {
        this.lambdaId = i;
        this.fragment = sharedPrayerDetailsFragment;
        this.prayer = sharedPrayer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return SharedPrayerDetailsFragment.createHeaderAdapter$lambda$19$lambda$17$lambda$16(this.fragment, this.prayer);
            // Every id except 0 runs the createPopUpMenu handler.
            default:
                return SharedPrayerDetailsFragment.createPopUpMenu$lambda$13$lambda$11$lambda$10(this.fragment, this.prayer);
        }
    }
}
