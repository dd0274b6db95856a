/*
 * Supplies PrivatePrayingFragment's dependencies on demand, arguments, view model, topics adapter,
 * timer, notes adapter and sound player, with each instance bound by its index to one of them.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import kotlin.jvm.functions.Function0;

public final class PrivatePrayingSupplier implements Function0 {
    public final int caseIndex;
    public final PrivatePrayingFragment fragment;

    public PrivatePrayingSupplier(PrivatePrayingFragment privatePrayingFragment, int i) {
        this.caseIndex = i;
        this.fragment = privatePrayingFragment;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 4 are listed explicitly; 5 and anything out of range fall through to the
        // sound player.
        switch (this.caseIndex) {
            case 0:
                return PrivatePrayingFragment.provideArguments(this.fragment);
            case 1:
                return PrivatePrayingFragment.provideViewModel(this.fragment);
            case 2:
                return PrivatePrayingFragment.provideTopicsAdapter(this.fragment);
            case 3:
                return PrivatePrayingFragment.provideTimer(this.fragment);
            case 4:
                return PrivatePrayingFragment.provideNotesAdapter(this.fragment);
            default:
                return PrivatePrayingFragment.provideSoundPlayer(this.fragment);
        }
    }
}
