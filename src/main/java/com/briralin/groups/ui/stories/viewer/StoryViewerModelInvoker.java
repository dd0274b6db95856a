/*
 * One-argument Kotlin callback that routes timer events to the story viewer view model. The int
 * fixed at construction says whether the argument is a tick value or the finished
 * PausableCountDownTimer.
 */
package com.briralin.groups.ui.stories.viewer;

import com.briralin.util.timer.PausableCountDownTimer;

import kotlin.jvm.functions.Function1;

public final class StoryViewerModelInvoker implements Function1 {
    // Selects which view model callback invoke() runs
    public final int index;
    public final StoryViewerViewModel model;

    public StoryViewerModelInvoker(final StoryViewerViewModel storyViewerViewModel, final int index) {
        this.index = index;
        this.model = storyViewerViewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.index) {
            default: {
                return StoryViewerViewModel.onStoryProgressTickerFinished(this.model, (PausableCountDownTimer) o);
            }
            case 0: {
                // Unboxing a null argument throws NullPointerException, and a non-Long argument
                // throws ClassCastException.
                long longValue = (Long) o;
                return StoryViewerViewModel.onStoryProgressTick(this.model, longValue);
            }
        }
    }
}
