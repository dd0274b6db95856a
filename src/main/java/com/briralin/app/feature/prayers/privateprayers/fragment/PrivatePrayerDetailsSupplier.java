/*
 * Acts as a zero-argument callback for PrivatePrayerDetailsFragment, covering lazy providers
 * (arguments, notes adapter, view model) and menu actions (edit, delete, mark answered, share);
 * the index fixed at construction chooses one.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import kotlin.jvm.functions.Function0;

public final class PrivatePrayerDetailsSupplier implements Function0 {
    public final int caseIndex;
    public final PrivatePrayerDetailsFragment fragment;

    public PrivatePrayerDetailsSupplier(PrivatePrayerDetailsFragment privatePrayerDetailsFragment, int i) {
        this.caseIndex = i;
        this.fragment = privatePrayerDetailsFragment;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 2 return dependencies; 3 to 5 run menu handlers and pass back their
        // results.
        switch (this.caseIndex) {
            case 0:
                return PrivatePrayerDetailsFragment.provideArguments(this.fragment);
            case 1:
                return PrivatePrayerDetailsFragment.provideNotesAdapter(this.fragment);
            case 2:
                return PrivatePrayerDetailsFragment.provideViewModel(this.fragment);
            case 3:
                return PrivatePrayerDetailsFragment.onEditSelected(this.fragment);
            case 4:
                return PrivatePrayerDetailsFragment.onDeleteSelected(this.fragment);
            case 5:
                return PrivatePrayerDetailsFragment.onMarkAnsweredSelected(this.fragment);
            // Share is the default, so any index above 5 or below 0 shares.
            default:
                return PrivatePrayerDetailsFragment.onShareSelected(this.fragment);
        }
    }
}
