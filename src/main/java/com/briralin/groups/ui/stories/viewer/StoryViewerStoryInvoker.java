/*
 * No-argument Kotlin callback that pairs the story viewer fragment with one Story, so a later
 * invoke() reports that specific story as ready or ended, as picked by the int set at
 * construction.
 */
package com.briralin.groups.ui.stories.viewer;

import com.briralin.domain_groups.model.story.Story;

import kotlin.jvm.functions.Function0;

public final class StoryViewerStoryInvoker implements Function0 {
    // Selects which fragment callback invoke() runs
    public final int index;
    public final StoryViewerFragment fragment;
    public final Story story;

    public StoryViewerStoryInvoker(final StoryViewerFragment storyViewerFragment,
                                   final Story story, final int index) {
        this.index = index;
        this.fragment = storyViewerFragment;
        this.story = story;
    }

    @Override
    public final Object invoke() {
        // 0 means ready; every other value means ended.
        switch (this.index) {
            default: {
                return StoryViewerFragment.onStoryEnded(this.fragment, this.story);
            }
            case 0: {
                return StoryViewerFragment.onStoryReady(this.fragment, this.story);
            }
        }
    }
}
