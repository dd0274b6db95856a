/*
 * Forwards a Boolean value to one of two PrayersFragment handlers, picked by the index fixed at
 * construction.
 */
package com.briralin.app.feature.prayers;

import kotlin.jvm.functions.Function1;

public final class PrayersFragmentBooleanHandler implements Function1 {
    public final int caseIndex;
    public final PrayersFragment fragment;

    public PrayersFragmentBooleanHandler(PrayersFragment prayersFragment, int i) {
        this.caseIndex = i;
        this.fragment = prayersFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Index 0 goes to the loading handler; every other index, negatives included, reaches the
        // default branch.
        switch (this.caseIndex) {
            case 0:
                return PrayersFragment.onLoadingChanged(this.fragment, (Boolean) value);
            default:
                return PrayersFragment.onTutorialVisibilityChanged(this.fragment, (Boolean) value);
        }
    }
}
