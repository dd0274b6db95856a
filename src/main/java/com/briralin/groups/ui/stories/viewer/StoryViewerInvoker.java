/*
 * No-argument Kotlin callback bound to the story viewer fragment; invoke() runs one of eight
 * static fragment methods selected by the int fixed at construction and returns its result. The
 * targets cover moving between stories, showing options, pausing and resuming, and the shown,
 * finished and closed events.
 */
package com.briralin.groups.ui.stories.viewer;

import kotlin.jvm.functions.Function0;

public final class StoryViewerInvoker implements Function0 {
    // Selects which fragment callback invoke() runs
    public final int index;
    public final StoryViewerFragment fragment;

    public StoryViewerInvoker(final StoryViewerFragment storyViewerFragment, final int index) {
        this.index = index;
        this.fragment = storyViewerFragment;
    }

    @Override
    public final Object invoke() {
        // 7 or any unmatched value reaches default, the story-shown handler; 4 and 5 are the pause
        // and resume pair.
        switch (this.index) {
            default: {
                return StoryViewerFragment.onStoryShown(this.fragment);
            }
            case 0: {
                return StoryViewerFragment.navigateToPreviousStory(this.fragment);
            }
            case 1: {
                return StoryViewerFragment.navigateToNextStory(this.fragment);
            }
            case 2: {
                return StoryViewerFragment.showStoryOptions(this.fragment);
            }
            case 3: {
                return StoryViewerFragment.onStoryFinished(this.fragment);
            }
            case 4: {
                return StoryViewerFragment.pauseStory(this.fragment);
            }
            case 5: {
                return StoryViewerFragment.resumeStory(this.fragment);
            }
            case 6: {
                return StoryViewerFragment.onStoryViewerClosed(this.fragment);
            }
        }
    }
}
