/*
 * Click listener for the buttons of the discard-recording bottom sheet. It keeps the dialog and,
 * according to the int fixed at construction, calls one of the dialog's static handlers with the
 * dialog and the clicked view.
 */
package com.briralin.groups.ui.stories.editor;

import android.view.View;

public final class DiscardRecordingClickListener implements View.OnClickListener {
    // Selects which dialog callback onClick() runs
    public final int index;
    public final DiscardRecordingBottomSheetDialog dialog;

    public DiscardRecordingClickListener(final DiscardRecordingBottomSheetDialog discardRecordingBottomSheetDialog, final int index) {
        this.index = index;
        this.dialog = discardRecordingBottomSheetDialog;
    }

    @Override
    public final void onClick(final View view) {
        // 0 discards and 1 starts over; any other value cancels, so cancel is the fallback path.
        switch (this.index) {
            default: {
                DiscardRecordingBottomSheetDialog.onCancelClick(this.dialog, view);
                return;
            }
            case 1: {
                DiscardRecordingBottomSheetDialog.onStartOverClick(this.dialog, view);
                return;
            }
            case 0: {
                DiscardRecordingBottomSheetDialog.onDiscardClick(this.dialog, view);
                return;
            }
        }
    }
}
