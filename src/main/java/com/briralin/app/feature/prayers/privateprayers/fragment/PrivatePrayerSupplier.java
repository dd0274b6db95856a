/*
 * Captures a PrivatePrayersFragment and one PrivatePrayer so a later no-argument call can edit or
 * delete that specific prayer, as chosen by the index.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import com.briralin.model.prayers.PrivatePrayer;

import kotlin.jvm.functions.Function0;

public final class PrivatePrayerSupplier implements Function0 {
    public final int caseIndex;
    public final PrivatePrayersFragment fragment;
    /**
     * Fixed at construction, so each instance acts on the same prayer; index 0 edits and every
     * other index deletes.
     */
    public final PrivatePrayer prayer;

    public PrivatePrayerSupplier(PrivatePrayersFragment privatePrayersFragment, PrivatePrayer privatePrayer, int i) {
        this.caseIndex = i;
        this.fragment = privatePrayersFragment;
        this.prayer = privatePrayer;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return PrivatePrayersFragment.onPrayerEditSelected(this.fragment, this.prayer);
            default:
                return PrivatePrayersFragment.onPrayerDeleteSelected(this.fragment, this.prayer);
        }
    }
}
