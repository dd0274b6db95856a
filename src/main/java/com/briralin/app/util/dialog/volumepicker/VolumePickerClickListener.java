/*
 * Forwards a click to VolumePickerBottomDialog with the dialog instance and the clicked view. Mode
 * 0 calls dismissOnClick, and any other mode calls dismissOnTap.
 */
package com.briralin.app.util.dialog.volumepicker;

import android.view.View;

public final class VolumePickerClickListener implements View.OnClickListener {
    public final int mode;
    public final VolumePickerBottomDialog dialog;

    public VolumePickerClickListener(VolumePickerBottomDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                VolumePickerBottomDialog.dismissOnClick(this.dialog, view);
                break;
            default:
                VolumePickerBottomDialog.dismissOnTap(this.dialog, view);
        }
    }
}
