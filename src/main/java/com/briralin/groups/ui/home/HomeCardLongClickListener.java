/*
 * Implements Android's long-click listener by routing each long press to one of four static
 * view-holder handlers, picked by the mode fixed at construction. Two untyped fields carry the
 * handler's arguments, and their meaning and casts depend on the mode. The handler's boolean goes
 * back to the framework as the consumed flag.
 */
package com.briralin.groups.ui.home;

import android.view.View;

import com.briralin.domain_groups.model.space.Space;
import com.briralin.domain_groups.model.story.StoryCommentItem;
import com.briralin.domain_groups.model.story.StoryWithExtras;
import com.briralin.groups.ui.spaces.StandardSpaceViewHolder;
import com.briralin.groups.ui.stories.chat.StoryChatItemViewHolder;
import com.briralin.groups.ui.stories.comments.StoryCommentViewHolder;

public final class HomeCardLongClickListener implements View.OnLongClickListener {

    // Selects which long-click handler this instance forwards to.
    public final int mode;
    /**
     * Holds the view holder in modes 0 to 2 but the comment item in the default mode, so callers
     * must pass arguments in the order the chosen mode expects.
     */
    public final Object first;
    public final Object second;

    public HomeCardLongClickListener(Object obj, Object obj2, int mode) {
        this.mode = mode;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Mode 3 and any unlisted value reach the comment handler. If the runtime types of first
        // or second do not match the mode, the cast throws ClassCastException when the long press
        // arrives, not at construction.
        switch (mode) {
            case 0:
        return SmallGroupViewHolder.onGroupLongClicked((SmallGroupViewHolder) this.first, (MemberGroupAndMembersWithRecentActivity) this.second, view);
            case 1:
        return StandardSpaceViewHolder.onSpaceLongClicked((StandardSpaceViewHolder) this.first, (Space) this.second, view);
            case 2:
        return StoryChatItemViewHolder.onStoryLongClicked((StoryChatItemViewHolder) this.first, (StoryWithExtras) this.second, view);
            default:
        return StoryCommentViewHolder.onCommentLongClicked((StoryCommentItem) this.first, (StoryCommentViewHolder) this.second, view);
        }

    }
}
