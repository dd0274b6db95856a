/*
 * Click listener for the story viewer fragment's controls. It passes the fragment and the clicked
 * view to the previous, next, options or close handler chosen by the int fixed at construction.
 */
package com.briralin.groups.ui.stories.viewer;

import android.view.View;

public final class StoryViewerClickListener implements View.OnClickListener {
    // Selects which fragment callback onClick() runs
    public final int index;
    public final StoryViewerFragment fragment;

    public StoryViewerClickListener(final StoryViewerFragment storyViewerFragment, final int index) {
        this.index = index;
        this.fragment = storyViewerFragment;
    }

    @Override
    public final void onClick(final View view) {
        // 0 is previous and 1 is next; 2 opens options, and any other value closes the viewer.
        switch (this.index) {
            default: {
                StoryViewerFragment.onCloseButtonClicked(this.fragment, view);
                return;
            }
            case 2: {
                StoryViewerFragment.onOptionsClicked(this.fragment, view);
                return;
            }
            case 1: {
                StoryViewerFragment.onNextClicked(this.fragment, view);
                return;
            }
            case 0: {
                StoryViewerFragment.onPreviousClicked(this.fragment, view);
                return;
            }
        }
    }
}
