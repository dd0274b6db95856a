/*
 * Routes one-argument view-model observer callbacks to static lambda bodies of
 * SamplePassageReadingFragment. Six handlers share one class, each handed its value with the
 * stored fragment. The values are three Boolean flags, a Float, an Integer and the passage reading
 * arguments.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits;

import com.briralin.model.arguments.dailyworship.PassageReadingDailyWorshipArguments;

import kotlin.jvm.functions.Function1;

public final class PassageReadingCallbacks implements Function1 {
    // Selects which fragment lambda this instance runs.
    public final int index;
    public final SamplePassageReadingFragment fragment;

    public PassageReadingCallbacks(SamplePassageReadingFragment samplePassageReadingFragment, int i) {
        this.index = i;
        this.fragment = samplePassageReadingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                Boolean bool = (Boolean) obj;
                return SamplePassageReadingFragment.observeViewModel$lambda$14(this.fragment, bool);
            case 1:
                Boolean bool2 = (Boolean) obj;
                return SamplePassageReadingFragment.observeViewModel$lambda$15(this.fragment, bool2);
            case 2:
                Boolean bool3 = (Boolean) obj;
                return SamplePassageReadingFragment.observeViewModel$lambda$16(this.fragment, bool3);
            // The Float is unboxed to a primitive, so a null value throws NullPointerException
            // before observeViewModel$lambda$17 runs. The Boolean cases above pass null through
            // unchanged.
            case 3:
                float floatValue = ((Float) obj).floatValue();
                return SamplePassageReadingFragment.observeViewModel$lambda$17(this.fragment, floatValue);
            case 4:
                PassageReadingDailyWorshipArguments passageReadingDailyWorshipArguments = (PassageReadingDailyWorshipArguments) obj;
                return SamplePassageReadingFragment.observeViewModel$lambda$10(this.fragment, passageReadingDailyWorshipArguments);
            // Index 5 and any other unmatched value end up here and unbox an Integer. For example,
            // index 6 paired with a Float argument throws ClassCastException at this cast.
            default:
                int intValue = ((Integer) obj).intValue();
                return SamplePassageReadingFragment.observeViewModel$lambda$18(this.fragment, intValue);
        }
    }
}
