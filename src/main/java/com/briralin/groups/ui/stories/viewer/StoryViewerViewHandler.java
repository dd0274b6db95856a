/*
 * One-argument Kotlin callback that passes a View and the story viewer fragment to a touch handler
 * chosen by the int fixed at construction; invoke() returns that handler's result.
 */
package com.briralin.groups.ui.stories.viewer;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class StoryViewerViewHandler implements Function1 {
    // Selects which fragment callback invoke() runs
    public final int index;
    public final StoryViewerFragment fragment;

    public StoryViewerViewHandler(final StoryViewerFragment storyViewerFragment, final int index) {
        this.index = index;
        this.fragment = storyViewerFragment;
    }

    @Override
    public final Object invoke(final Object o) {
        // 0 is touch down, 1 touch up and 2 long press; any other value is treated as a cancel. A
        // non-View argument fails the cast.
        switch (this.index) {
            default: {
                return StoryViewerFragment.onTouchCancel(this.fragment, (View) o);
            }
            case 0: {
                return StoryViewerFragment.onTouchDown(this.fragment, (View) o);
            }
            case 1: {
                return StoryViewerFragment.onTouchUp(this.fragment, (View) o);
            }
            case 2: {
                return StoryViewerFragment.onLongPress(this.fragment, (View) o);
            }
        }
    }
}
