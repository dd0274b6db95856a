/*
 * Holds a SharedPrayersFragment together with one SharedPrayer, so a later no-argument call can
 * act on that prayer. The id picks the handleRespondToClick handler or one of two showPopupMenu
 * handlers, and invoke returns the handler's result.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment;

import com.briralin.model.prayers.SharedPrayer;

import kotlin.jvm.functions.Function0;

/* Invokes the no-argument lambda selected by lambdaId with the captured fragment and prayer. */
public final class SharedPrayersFragmentPrayerFunction0Dispatcher implements Function0 {
    public final int lambdaId;
    public final SharedPrayersFragment fragment;
    public final SharedPrayer prayer;

    /**
     * Parameters come in the order fragment, prayer, then id.
     */
    public SharedPrayersFragmentPrayerFunction0Dispatcher(SharedPrayersFragment sharedPrayersFragment, SharedPrayer sharedPrayer, int i) {
        this.lambdaId = i;
        this.fragment = sharedPrayersFragment;
        this.prayer = sharedPrayer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return SharedPrayersFragment.handleRespondToClick$lambda$0(this.fragment, this.prayer);
            case 1:
                return SharedPrayersFragment.showPopupMenu$lambda$16$lambda$8$lambda$7(this.fragment, this.prayer);
            // Ids other than 0 and 1 all reach the second showPopupMenu handler.
            default:
                return SharedPrayersFragment.showPopupMenu$lambda$16$lambda$12$lambda$11(this.fragment, this.prayer);
        }
    }
}
