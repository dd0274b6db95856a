/*
 * No-argument action callback for the review prompt that runs one of three fragment actions: going
 * back, opening the feedback sheet, or rating the app and exiting.
 */
package com.briralin.app.feature.soft_prompt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action callback for the review prompt; {@code index} selects the body.
 */
public final class SoftPromptReviewLambda implements Function0 {
    public final SoftPromptReviewFragment fragment;
    public final int index;

    public SoftPromptReviewLambda(final SoftPromptReviewFragment softPromptReviewFragment, int index) {
        this.index = index;
        this.fragment = softPromptReviewFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                SoftPromptReviewFragment.navigateBack(this.fragment);
                // Each branch returns Unit.INSTANCE, since a Function0 must return an object.
                return Unit.INSTANCE;
            case 1:
                SoftPromptReviewFragment.openFeedbackSheet(this.fragment);
                return Unit.INSTANCE;
            default:
                SoftPromptReviewFragment.rateAppAndExit(this.fragment);
                return Unit.INSTANCE;
        }
    }
}
