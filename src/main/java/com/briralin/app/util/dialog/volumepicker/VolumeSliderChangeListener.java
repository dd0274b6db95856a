/*
 * Relays Material Slider value changes to VolumePickerBottomDialog. Mode 0 calls the player volume
 * handler and any other mode the ambiance volume handler.
 */
package com.briralin.app.util.dialog.volumepicker;

import com.google.android.material.slider.Slider;

public final class VolumeSliderChangeListener implements Slider.OnChangeListener {
    public final int mode;
    public final VolumePickerBottomDialog dialog;

    public VolumeSliderChangeListener(VolumePickerBottomDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    /**
     * The boolean is the library's fromUser flag. It is forwarded unchanged along with the new
     * value, so the handler decides how to treat user versus programmatic changes.
     */
    public final void onValueChange(Slider slider, float position, boolean isAnimation) {
        switch (this.mode) {
            case 0:
                VolumePickerBottomDialog.onPlayerVolumeSliderChanged(this.dialog, slider, position, isAnimation);
                break;
            default:
                VolumePickerBottomDialog.access$onAmbianceVolumeSliderChanged(this.dialog, slider, position, isAnimation);
        }
    }
}
