/*
 * Forwards single-argument callbacks to static lambda bodies on SampleDevotionalListeningFragment,
 * with the fragment kept at construction as the first argument. One class serves three callers: a
 * volume picker dialog handler and two view-model observers. The observers receive listening
 * arguments or a Boolean flag. The index chooses the target and also fixes the argument type
 * invoke expects.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits;

import com.briralin.app.util.dialog.volumepicker.VolumePickerBottomDialog;
import com.briralin.model.arguments.dailyworship.DevotionalListeningArguments;

import kotlin.jvm.functions.Function1;

public final class DevotionalListeningCallbacks implements Function1 {
    // Selects which fragment lambda this instance runs.
    public final int index;
    /**
     * Passed as the first argument to every target so the bodies can reach the fragment. This
     * strong reference keeps the fragment reachable while the callback is held.
     */
    public final SampleDevotionalListeningFragment fragment;

    public DevotionalListeningCallbacks(SampleDevotionalListeningFragment sampleDevotionalListeningFragment, int i) {
        this.index = i;
        this.fragment = sampleDevotionalListeningFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                VolumePickerBottomDialog volumePickerBottomDialog = (VolumePickerBottomDialog) obj;
                return SampleDevotionalListeningFragment.initListeners$lambda$4(this.fragment, volumePickerBottomDialog);
            case 1:
                DevotionalListeningArguments devotionalListeningArguments = (DevotionalListeningArguments) obj;
                return SampleDevotionalListeningFragment.observeViewModel$lambda$7(this.fragment, devotionalListeningArguments);
            default:
                // Any index other than 0 or 1 lands here. The Boolean stays boxed, so a null value
                // reaches the lambda unchanged instead of failing at this cast.
                Boolean bool = (Boolean) obj;
                return SampleDevotionalListeningFragment.observeViewModel$lambda$10(this.fragment, bool);
        }
    }
}
