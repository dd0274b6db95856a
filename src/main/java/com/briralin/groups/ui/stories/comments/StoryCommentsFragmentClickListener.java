/*
 * One click listener type serves six targets on the comments screen: camera, photo gallery and
 * Bible verse, each with an icon and a label. The int given at construction picks which static
 * fragment method receives the fragment and the clicked view; the listener stores nothing else.
 */
package com.briralin.groups.ui.stories.comments;

import android.view.View;

public final class StoryCommentsFragmentClickListener implements View.OnClickListener {
    // Selects which fragment callback onClick() runs
    public final int index;
    public final StoryCommentsFragment fragment;

    public StoryCommentsFragmentClickListener(final StoryCommentsFragment storyCommentsFragment, final int index) {
        this.index = index;
        this.fragment = storyCommentsFragment;
    }

    @Override
    public final void onClick(final View view) {
        // Even indices 0, 2 and 4 route to icon handlers and 1 and 3 to label handlers; 5 or any
        // other value lands in default, which is the Bible-verse label handler.
        switch (this.index) {
            default: {
                StoryCommentsFragment.onBibleVerseLabelClick(this.fragment, view);
                return;
            }
            case 4: {
                StoryCommentsFragment.onBibleVerseIconClick(this.fragment, view);
                return;
            }
            case 3: {
                StoryCommentsFragment.onPhotoGalleryLabelClick(this.fragment, view);
                return;
            }
            case 2: {
                StoryCommentsFragment.onPhotoGalleryIconClick(this.fragment, view);
                return;
            }
            case 1: {
                StoryCommentsFragment.onCameraLabelClick(this.fragment, view);
                return;
            }
            case 0: {
                StoryCommentsFragment.onCameraIconClick(this.fragment, view);
                return;
            }
        }
    }
}
