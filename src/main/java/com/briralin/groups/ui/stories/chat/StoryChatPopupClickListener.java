/*
 * Implements the click listener for the story viewer's popup menu. Each instance holds the popup,
 * the fragment and the story captured at construction. It forwards all three, with the clicked
 * view, to the edit or the delete handler, so that handler can act on that story and that popup
 * window.
 */
package com.briralin.groups.ui.stories.chat;

import android.view.View;
import android.widget.PopupWindow;

import com.briralin.domain_groups.model.story.StoryWithExtras;

public final class StoryChatPopupClickListener implements View.OnClickListener {
    // Selects which popup action this instance forwards to.
    public final int mode;
    public final PopupWindow window;
    public final BaseStoryChatViewerFragment fragment;
    public final StoryWithExtras story;

    public StoryChatPopupClickListener(PopupWindow popupWindow, BaseStoryChatViewerFragment baseStoryChatViewerFragment, StoryWithExtras storyWithExtras, int mode) {
        this.mode = mode;
        this.window = popupWindow;
        this.fragment = baseStoryChatViewerFragment;
        this.story = storyWithExtras;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 edits and every other value deletes. The story was fixed at construction, so a
        // click always acts on the story captured then, not on one shown later.
        switch (mode) {
            case 0:
        BaseStoryChatViewerFragment.onPopupEditClicked(this.window, this.fragment, this.story, view);
                return;
            default:
        BaseStoryChatViewerFragment.onPopupDeleteClicked(this.window, this.fragment, this.story, view);
                return;
        }

    }
}
