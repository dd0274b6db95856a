/*
 * Dispatches one-argument callbacks for SamplePassageListeningFragment to its static lambda
 * bodies, with the stored fragment as the first argument. The callers are view-model observers for
 * passage arguments and two Boolean flags, a dialog setup hook that receives a Function0, and a
 * volume picker handler. Each index fixes both the target and the runtime type the incoming Object
 * must have.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits;

import com.briralin.app.util.dialog.volumepicker.VolumePickerBottomDialog;
import com.briralin.model.arguments.dailyworship.PassageListeningDailyWorshipArguments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PassageListeningCallbacks implements Function1 {
    // Selects which fragment lambda this instance runs.
    public final int index;
    public final SamplePassageListeningFragment fragment;

    public PassageListeningCallbacks(SamplePassageListeningFragment samplePassageListeningFragment, int i) {
        this.index = i;
        this.fragment = samplePassageListeningFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                PassageListeningDailyWorshipArguments passageListeningDailyWorshipArguments = (PassageListeningDailyWorshipArguments) obj;
                return SamplePassageListeningFragment.observeViewModel$lambda$7(this.fragment, passageListeningDailyWorshipArguments);
            case 1:
                // The Function0 is handed on without being run here; whether and when it runs is
                // decided inside setupDialogs$lambda$13.
                Function0 function0 = (Function0) obj;
                return SamplePassageListeningFragment.setupDialogs$lambda$13(this.fragment, function0);
            case 2:
                Boolean bool = (Boolean) obj;
                return SamplePassageListeningFragment.observeViewModel$lambda$19(this.fragment, bool);
            case 3:
                VolumePickerBottomDialog volumePickerBottomDialog = (VolumePickerBottomDialog) obj;
                return SamplePassageListeningFragment.initListeners$lambda$10(this.fragment, volumePickerBottomDialog);
            // Index 4 and any unmatched value arrive here. Unlike case 2, this path unboxes the
            // Boolean before the call, so a null value throws NullPointerException here instead of
            // reaching the lambda.
            default:
                Boolean bool2 = (Boolean) obj;
                return SamplePassageListeningFragment.observeViewModel$lambda$21(this.fragment, bool2.booleanValue());
        }
    }
}
