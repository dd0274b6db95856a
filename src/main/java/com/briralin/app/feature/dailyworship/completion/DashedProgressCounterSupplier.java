/*
 * Binds a DashedProgressIndicatorView and an int progress into a no-argument function. Each call
 * forwards both to one of four static progress helpers in the two tree completion fragments,
 * picked by a case number.
 */
package com.briralin.app.feature.dailyworship.completion;

import com.briralin.core_ui.common_ui.progress.dashed.DashedProgressIndicatorView;

import kotlin.jvm.functions.Function0;

// Runs one of several progress lambdas, picked by switching_field.
public final class DashedProgressCounterSupplier implements Function0 {
    public final int switching_field;
    public final int progress;
    public final DashedProgressIndicatorView view;

    /**
     * Argument order differs from field order: the second parameter is the progress and the third
     * is the case number, so swapping them silently selects a different helper.
     */
    public DashedProgressCounterSupplier(DashedProgressIndicatorView dashedProgressIndicatorView, int i, int i2) {
        this.switching_field = i2;
        this.view = dashedProgressIndicatorView;
        this.progress = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 and 1 use TreeCompletedDailyWorshipFragment; 2, 3 and any other number use the
        // store front fragment.
        switch (this.switching_field) {
            case 0:
                return TreeCompletedDailyWorshipFragment.moveProgressToUserTree$lambda$1(this.view, this.progress);
            case 1:
                return TreeCompletedDailyWorshipFragment.playAnimationForCurrentProgress$lambda$1(this.view, this.progress);
            case 2:
                return TreeCompletedDailyWorshipStoreFrontFragment.moveProgressToUserTree$lambda$5(this.view, this.progress);
            default:
                return TreeCompletedDailyWorshipStoreFrontFragment.playAnimationForCurrentProgress$lambda$3(this.view, this.progress);
        }
    }
}
