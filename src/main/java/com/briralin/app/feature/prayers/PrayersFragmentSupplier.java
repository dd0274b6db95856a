/*
 * Produces a value for PrayersFragment on demand, tabs or tutorial by the constructor index; this
 * class keeps no result, so each invoke calls the provider again.
 */
package com.briralin.app.feature.prayers;

import kotlin.jvm.functions.Function0;

public final class PrayersFragmentSupplier implements Function0 {
    public final int caseIndex;
    public final PrayersFragment fragment;

    public PrayersFragmentSupplier(PrayersFragment prayersFragment, int i) {
        this.caseIndex = i;
        this.fragment = prayersFragment;
    }

    @Override
    public final Object invoke() {
        // 0 yields the tabs; any other index yields the tutorial.
        switch (this.caseIndex) {
            case 0:
                return PrayersFragment.providePrayerTabs(this.fragment);
            default:
                return PrayersFragment.providePrayerTutorial(this.fragment);
        }
    }
}
