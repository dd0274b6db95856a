/*
 * Click listener for actions in a popup attached to one comment. It holds the comments fragment,
 * the comment item and the PopupWindow, and on click passes all three plus the clicked view to a
 * fragment method chosen by the int given at construction.
 */
package com.briralin.groups.ui.stories.comments;

import android.view.View;
import android.widget.PopupWindow;

import com.briralin.domain_groups.model.story.StoryCommentItem;

public final class StoryCommentPopupClickListener implements View.OnClickListener {
    // Selects which fragment callback onClick() runs
    public final int index;
    public final StoryCommentsFragment fragment;
    public final StoryCommentItem item;
    public final PopupWindow popupWindow;

    public StoryCommentPopupClickListener(final StoryCommentsFragment storyCommentsFragment,
                                          final StoryCommentItem storyCommentItem, final PopupWindow popupWindow, final int index) {
        this.index = index;
        this.fragment = storyCommentsFragment;
        this.item = storyCommentItem;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(final View view) {
        // Only 0 runs the delete handler; any other value runs the report handler. Both receive
        // the same popup window the listener was built with.
        switch (this.index) {
            default: {
                StoryCommentsFragment.onReportActionClick(this.fragment, this.item, this.popupWindow, view);
                return;
            }
            case 0: {
                StoryCommentsFragment.onDeleteActionClick(this.fragment, this.item, this.popupWindow, view);
                return;
            }
        }
    }
}
