/*
 * Wraps the story chat viewer and one story as a no-argument Kotlin function. A delete, report or
 * share action for that story can then be deferred and run later by calling invoke.
 */
package com.briralin.groups.ui.stories.chat;

import com.briralin.domain_groups.model.story.StoryWithExtras;

import kotlin.jvm.functions.Function0;

public final class StoryChatSupplier implements Function0 {
    // Selects which fragment callback this instance forwards to.
    public final int mode;
    public final BaseStoryChatViewerFragment fragment;
    public final StoryWithExtras story;

    public StoryChatSupplier(BaseStoryChatViewerFragment baseStoryChatViewerFragment, StoryWithExtras storyWithExtras, int mode) {
        this.mode = mode;
        this.fragment = baseStoryChatViewerFragment;
        this.story = storyWithExtras;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 deletes, 1 reports, and 2 or any other value shares. The story passed is always
        // the one stored at construction.
        switch (mode) {
            case 0:
        return BaseStoryChatViewerFragment.onDeleteStory(this.fragment, this.story);
            case 1:
        return BaseStoryChatViewerFragment.onReportStory(this.fragment, this.story);
            default:
        return BaseStoryChatViewerFragment.onShareStory(this.fragment, this.story);
        }

    }
}
