/*
 * Binds the comments fragment and one comment item into a no-argument Kotlin callback; the
 * construction-time int decides whether invoke() passes them to the fragment's like handler or its
 * report-confirmation handler, and the method's result is returned as-is.
 */
package com.briralin.groups.ui.stories.comments;

import com.briralin.domain_groups.model.story.StoryCommentItem;

import kotlin.jvm.functions.Function0;

public final class StoryCommentItemInvoker implements Function0 {
    // Selects which fragment callback invoke() runs
    public final int index;
    public final StoryCommentsFragment fragment;
    public final StoryCommentItem item;

    public StoryCommentItemInvoker(final StoryCommentsFragment storyCommentsFragment,
                                   final StoryCommentItem storyCommentItem, final int index) {
        this.index = index;
        this.fragment = storyCommentsFragment;
        this.item = storyCommentItem;
    }

    @Override
    public final Object invoke() {
        // Index 0 means like; every other value, including an unexpected one, confirms a report.
        switch (this.index) {
            default: {
                return StoryCommentsFragment.onReportConfirmed(this.fragment, this.item);
            }
            case 0: {
                return StoryCommentsFragment.onLikeClicked(this.fragment, this.item);
            }
        }
    }
}
