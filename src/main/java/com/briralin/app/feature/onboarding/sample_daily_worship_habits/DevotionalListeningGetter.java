/*
 * Supplies zero-argument callbacks for SampleDevotionalListeningFragment. They cover lazy-property
 * initializers for the view model, the volume picker, the waves volume preference dialog and the
 * passage listening player, plus two listener lambdas. Each invoke runs the selected static body
 * with the stored fragment and returns its result. Nothing is cached here, so repeated calls rerun
 * the body.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits;

import kotlin.jvm.functions.Function0;

public final class DevotionalListeningGetter implements Function0 {
    // Selects which fragment lambda this instance runs.
    public final int index;
    public final SampleDevotionalListeningFragment fragment;

    public DevotionalListeningGetter(SampleDevotionalListeningFragment sampleDevotionalListeningFragment, int i) {
        this.index = i;
        this.fragment = sampleDevotionalListeningFragment;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 and 1 are two separate view-model delegate lambdas, and 2 is an initListeners
        // body. Indexes 3 to 5 build the dialog and player delegates. Index 6, and any other
        // unmatched value, runs initListeners$lambda$8.
        switch (this.index) {
            case 0:
                return SampleDevotionalListeningFragment.viewModel_delegate$lambda$0(this.fragment);
            case 1:
                return SampleDevotionalListeningFragment.viewModel_delegate$lambda$1(this.fragment);
            case 2:
                return SampleDevotionalListeningFragment.initListeners$lambda$2(this.fragment);
            case 3:
                return SampleDevotionalListeningFragment.getVolumePickerDialog_delegate$lambda$3(this.fragment);
            case 4:
                return SampleDevotionalListeningFragment.getWavesVolumePreferenceDialog_delegate$lambda$5(this.fragment);
            case 5:
                return SampleDevotionalListeningFragment.getPassageListeningPlayer_delegate$lambda$6(this.fragment);
            default:
                return SampleDevotionalListeningFragment.initListeners$lambda$8(this.fragment);
        }
    }
}
