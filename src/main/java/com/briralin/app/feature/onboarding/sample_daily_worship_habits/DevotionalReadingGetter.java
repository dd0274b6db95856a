/*
 * Wraps three zero-argument lambdas of SampleDevotionalReadingFragment as Function0 values that
 * carry the fragment. The index picks between two listener bodies and the view-model delegate
 * initializer.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits;

import kotlin.jvm.functions.Function0;

public final class DevotionalReadingGetter implements Function0 {
    // Selects which fragment lambda this instance runs.
    public final int index;
    public final SampleDevotionalReadingFragment fragment;

    public DevotionalReadingGetter(SampleDevotionalReadingFragment sampleDevotionalReadingFragment, int i) {
        this.index = i;
        this.fragment = sampleDevotionalReadingFragment;
    }

    @Override
    public final Object invoke() {
        // Index 1 builds the view model and index 0 runs initListeners$lambda$2. Every other
        // value, for example 2 or 5, runs initListeners$lambda$1.
        switch (this.index) {
            case 0:
                return SampleDevotionalReadingFragment.initListeners$lambda$2(this.fragment);
            case 1:
                return SampleDevotionalReadingFragment.viewModel_delegate$lambda$0(this.fragment);
            default:
                return SampleDevotionalReadingFragment.initListeners$lambda$1(this.fragment);
        }
    }
}
