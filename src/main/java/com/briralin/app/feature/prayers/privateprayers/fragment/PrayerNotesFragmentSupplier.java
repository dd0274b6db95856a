/*
 * Resolves one of three PrayerNotesFragment dependencies when invoked, arguments, adapter or view
 * model, according to the constructor index.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import kotlin.jvm.functions.Function0;

public final class PrayerNotesFragmentSupplier implements Function0 {
    public final int caseIndex;
    public final PrayerNotesFragment fragment;

    public PrayerNotesFragmentSupplier(PrayerNotesFragment prayerNotesFragment, int i) {
        this.caseIndex = i;
        this.fragment = prayerNotesFragment;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 pick arguments and adapter; 2 and any unlisted index, negatives too, pick the
        // view model.
        switch (this.caseIndex) {
            case 0:
                return PrayerNotesFragment.provideArguments(this.fragment);
            case 1:
                return PrayerNotesFragment.provideAdapter(this.fragment);
            default:
                return PrayerNotesFragment.provideViewModel(this.fragment);
        }
    }
}
