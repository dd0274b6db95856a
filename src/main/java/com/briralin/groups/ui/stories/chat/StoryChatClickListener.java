/*
 * Implements the click listener for the story chat viewer, forwarding each click to one of seven
 * static fragment handlers. Each instance serves one handler for its whole life, so different
 * buttons need instances with different modes.
 */
package com.briralin.groups.ui.stories.chat;

import android.view.View;

public final class StoryChatClickListener implements View.OnClickListener {
    // Selects which click handler this instance forwards to.
    public final int mode;
    public final BaseStoryChatViewerFragment fragment;

    public StoryChatClickListener(BaseStoryChatViewerFragment baseStoryChatViewerFragment, int mode) {
        this.mode = mode;
        this.fragment = baseStoryChatViewerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Modes 0 to 5 select close, next, previous, reply, reaction and author. Mode 6 or any
        // other value, including negative ones, reaches the prompt handler.
        switch (mode) {
            case 0:
        BaseStoryChatViewerFragment.onCloseClicked(this.fragment, view);
                return;
            case 1:
        BaseStoryChatViewerFragment.onNextClicked(this.fragment, view);
                return;
            case 2:
        BaseStoryChatViewerFragment.onPreviousClicked(this.fragment, view);
                return;
            case 3:
        BaseStoryChatViewerFragment.onReplyClicked(this.fragment, view);
                return;
            case 4:
        BaseStoryChatViewerFragment.onReactionClicked(this.fragment, view);
                return;
            case 5:
        BaseStoryChatViewerFragment.onAuthorClicked(this.fragment, view);
                return;
        default:
            BaseStoryChatViewerFragment.onPromptClicked(this.fragment, view);
                return;
    }
}
}
