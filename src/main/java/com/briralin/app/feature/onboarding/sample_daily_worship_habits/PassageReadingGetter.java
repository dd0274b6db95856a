/*
 * Exposes seven zero-argument lambdas of SamplePassageReadingFragment as Function0 values bound to
 * the stored fragment. They span close button and back-press handling, the view-model delegate,
 * the navigation and actions tutorial callbacks, a current-verse request callback and an observer
 * body. Invoke returns whatever the chosen body returns.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits;

import kotlin.jvm.functions.Function0;

public final class PassageReadingGetter implements Function0 {
    // Selects which fragment lambda this instance runs.
    public final int index;
    public final SamplePassageReadingFragment fragment;

    public PassageReadingGetter(SamplePassageReadingFragment samplePassageReadingFragment, int i) {
        this.index = i;
        this.fragment = samplePassageReadingFragment;
    }

    @Override
    public final Object invoke() {
        // No check ties an index to its intended use. For example, passing 0 where 1 was meant
        // runs the close-button body instead of the back-press one, with no error raised.
        switch (this.index) {
            case 0:
                return SamplePassageReadingFragment.closeButtonClickEvent$lambda$5(this.fragment);
            case 1:
                return SamplePassageReadingFragment.initOnBackPressed$lambda$6(this.fragment);
            case 2:
                return SamplePassageReadingFragment.viewModel_delegate$lambda$0(this.fragment);
            case 3:
                return SamplePassageReadingFragment.showNavigationTutorialIfNeeded$lambda$10$lambda$7(this.fragment);
            case 4:
                return SamplePassageReadingFragment.showActionsTutorialIfNeeded$lambda$12$lambda$11(this.fragment);
            case 5:
                return SamplePassageReadingFragment.onSetCurrentVerseRequested$lambda$16(this.fragment);
            default:
                return SamplePassageReadingFragment.observeViewModel$lambda$9(this.fragment);
        }
    }
}
