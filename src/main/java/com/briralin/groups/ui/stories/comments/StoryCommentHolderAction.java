/*
 * Packs a comment view holder and one comment item into a no-argument Kotlin callback whose action
 * is chosen by an int fixed at construction; invoke() passes both to a static holder method and
 * returns that method's result unchanged.
 */
package com.briralin.groups.ui.stories.comments;

import com.briralin.domain_groups.model.story.StoryCommentItem;

import kotlin.jvm.functions.Function0;

public final class StoryCommentHolderAction implements Function0 {
    // Selects which holder callback invoke() runs
    public final int index;
    public final StoryCommentViewHolder holder;
    public final StoryCommentItem item;

    public StoryCommentHolderAction(final StoryCommentViewHolder holder,
                                    final StoryCommentItem item, final int index) {
        this.index = index;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Only 0 picks the prompt-like handler; every other value, including negative or
        // unexpected ones, runs the comment-like handler.
        switch (this.index) {
            default: {
                return StoryCommentViewHolder.onCommentLikeClicked(this.holder, this.item);
            }
            case 0: {
                return StoryCommentViewHolder.onPromptLikeClicked(this.holder, this.item);
            }
        }
    }
}
