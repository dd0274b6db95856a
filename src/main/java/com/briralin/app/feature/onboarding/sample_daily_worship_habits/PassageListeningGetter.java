/*
 * Provides ten zero-argument entry points into SamplePassageListeningFragment, each calling a
 * static lambda body with the stored fragment and returning its result. The bodies include lazy
 * initializers for the passage intro dialog navigation, the view model, the user id, the waves
 * verse text and the listening player. The rest are observer and listener lambdas.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits;

import kotlin.jvm.functions.Function0;

public final class PassageListeningGetter implements Function0 {
    // Selects which fragment lambda this instance runs.
    public final int index;
    public final SamplePassageListeningFragment fragment;

    public PassageListeningGetter(SamplePassageListeningFragment samplePassageListeningFragment, int i) {
        this.index = i;
        this.fragment = samplePassageListeningFragment;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 8 each map to one body. Index 9, and any other unmatched value including
        // negatives, runs setupObservers$lambda$12, so an out-of-range index runs that body rather
        // than failing.
        switch (this.index) {
            case 0:
                return SamplePassageListeningFragment.navigateToPassageIntroDialog_delegate$lambda$0(this.fragment);
            case 1:
                return SamplePassageListeningFragment.viewModel_delegate$lambda$1(this.fragment);
            case 2:
                return SamplePassageListeningFragment.userId_delegate$lambda$2(this.fragment);
            case 3:
                return SamplePassageListeningFragment.wavesVerseText_delegate$lambda$3(this.fragment);
            case 4:
                return SamplePassageListeningFragment.observeViewModel$lambda$5(this.fragment);
            case 5:
                return SamplePassageListeningFragment.getPassageListeningPlayer_delegate$lambda$6(this.fragment);
            case 6:
                return SamplePassageListeningFragment.setupObservers$lambda$8(this.fragment);
            case 7:
                return SamplePassageListeningFragment.initListeners$lambda$9(this.fragment);
            case 8:
                return SamplePassageListeningFragment.initListeners$lambda$11(this.fragment);
            default:
                return SamplePassageListeningFragment.setupObservers$lambda$12(this.fragment);
        }
    }
}
