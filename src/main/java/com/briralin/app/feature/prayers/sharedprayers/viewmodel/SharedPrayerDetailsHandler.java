/*
 * Adapts a one-argument Kotlin function so that the SharedPrayer passed to invoke goes, with the
 * stored view model, to one of two static switch methods.
 */
package com.briralin.app.feature.prayers.sharedprayers.viewmodel;

import com.briralin.model.prayers.SharedPrayer;

import kotlin.jvm.functions.Function1;

public final class SharedPrayerDetailsHandler implements Function1 {
    public final SharedPrayerDetailsViewModel viewModel;
    public final int action;

    public SharedPrayerDetailsHandler(SharedPrayerDetailsViewModel viewModel, int action) {
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0) {
        // Both branches cast the argument to SharedPrayer, so another type throws
        // ClassCastException. Any action other than 0 goes to switchToResponses.
        switch (action) {
            case 0:
                return SharedPrayerDetailsViewModel.switchToUpdates(this.viewModel, (SharedPrayer) p0);
            default:
                return SharedPrayerDetailsViewModel.switchToResponses(this.viewModel, (SharedPrayer) p0);
        }
    }
}
