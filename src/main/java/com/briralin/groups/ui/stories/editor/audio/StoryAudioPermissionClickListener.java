/*
 * Click listener for the two buttons of the audio permission bottom sheet. It passes the dialog
 * and the clicked view to one of the dialog's static handlers according to the int set at
 * construction.
 */
package com.briralin.groups.ui.stories.editor.audio;

import android.view.View;

public final class StoryAudioPermissionClickListener implements View.OnClickListener {
    // Selects which dialog callback onClick() runs
    public final int index;
    public final StoryAudioPermissionBottomSheetDialog dialog;

    public StoryAudioPermissionClickListener(final StoryAudioPermissionBottomSheetDialog storyAudioPermissionBottomSheetDialog, final int index) {
        this.index = index;
        this.dialog = storyAudioPermissionBottomSheetDialog;
    }

    @Override
    public final void onClick(final View view) {
        // Only 0 maps to the negative button; every other value is treated as the positive one.
        switch (this.index) {
            default: {
                StoryAudioPermissionBottomSheetDialog.onPositiveButtonClick(this.dialog, view);
                return;
            }
            case 0: {
                StoryAudioPermissionBottomSheetDialog.onNegativeButtonClick(this.dialog, view);
                return;
            }
        }
    }
}
