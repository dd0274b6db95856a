/*
 * Produces the adapter or view model of PrivatePrayersFragment on demand, or runs its add-prayer
 * action, selected by the constructor index.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import kotlin.jvm.functions.Function0;

public final class PrivatePrayersSupplier implements Function0 {
    public final int caseIndex;
    public final PrivatePrayersFragment fragment;

    public PrivatePrayersSupplier(PrivatePrayersFragment privatePrayersFragment, int i) {
        this.caseIndex = i;
        this.fragment = privatePrayersFragment;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 and 1 are providers; 2 and any other value trigger add-prayer.
        switch (this.caseIndex) {
            case 0:
                return PrivatePrayersFragment.provideAdapter(this.fragment);
            case 1:
                return PrivatePrayersFragment.provideViewModel(this.fragment);
            default:
                return PrivatePrayersFragment.onAddPrayerSelected(this.fragment);
        }
    }
}
