/*
 * Click listener for the no-more-stories fragment that passes the fragment and the clicked view to
 * its progress-button or close handler, according to the int given at construction.
 */
package com.briralin.groups.ui.stories.viewer;

import android.view.View;

public final class NoMoreStoriesClickListener implements View.OnClickListener {
    // Selects which fragment callback onClick() runs
    public final int index;
    public final NoMoreStoriesFragment fragment;

    public NoMoreStoriesClickListener(final NoMoreStoriesFragment noMoreStoriesFragment, final int index) {
        this.index = index;
        this.fragment = noMoreStoriesFragment;
    }

    @Override
    public final void onClick(final View value) {
        // 0 is the progress button; all other values close.
        switch (this.index) {
            default: {
                NoMoreStoriesFragment.onCloseClicked(this.fragment, value);
                return;
            }
            case 0: {
                NoMoreStoriesFragment.onProgressButtonClicked(this.fragment, value);
                return;
            }
        }
    }
}
