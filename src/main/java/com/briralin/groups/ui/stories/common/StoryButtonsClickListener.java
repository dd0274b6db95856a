/*
 * Click listener that passes a click on one of the story buttons to a StoryButtonsHelper method
 * picked by the int set at construction, together with the helper and the clicked view.
 */
package com.briralin.groups.ui.stories.common;

import android.view.View;

public final class StoryButtonsClickListener implements View.OnClickListener {
    // Selects which helper callback onClick() runs
    public final int index;
    public final StoryButtonsHelper helper;

    public StoryButtonsClickListener(final StoryButtonsHelper storyButtonsHelper, final int index) {
        this.index = index;
        this.helper = storyButtonsHelper;
    }

    @Override
    public final void onClick(final View view) {
        // 0 goes to the photo gallery handler and 1 to the background color handler; anything else
        // goes to the add-link handler.
        switch (this.index) {
            default: {
                StoryButtonsHelper.onAddLinkClick(this.helper, view);
                return;
            }
            case 1: {
                StoryButtonsHelper.onBackgroundColorClick(this.helper, view);
                return;
            }
            case 0: {
                StoryButtonsHelper.onPhotoGalleryClick(this.helper, view);
                return;
            }
        }
    }
}
