/*
 * Routes RadioGroup checked-change events to a static handler on one of five bottom sheet dialogs,
 * passing along the dialog, the group and the checked id. The listener holds the dialog and a
 * fixed selector, and each case casts the stored fragment to the dialog type its handler expects.
 */
package com.briralin.app.feature.listen;

import android.widget.RadioGroup;

import com.briralin.app.feature.profile.BibleAnnotationsSettingBottomSheetDialog;
import com.briralin.app.feature.profile.DarkModeBottomSheetDialog;
import com.briralin.app.util.dialog.volumepicker.VolumePickerBottomDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

// Forwards radio group changes to the bottom sheet dialog chosen by selector.
public final class BottomSheetCheckedListener implements RadioGroup.OnCheckedChangeListener {
   /**
    * Values 0 to 3 pick playback speed, sleep timer, Bible annotations and dark mode, and any
    * other value picks the narrator voice handler of the volume picker.
    */
   public final int selector;
   public final BottomSheetDialogFragment fragment;

   public BottomSheetCheckedListener(BottomSheetDialogFragment fragment, int selector) {
      this.selector = selector;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      // Unless the stored fragment is an instance of the type the chosen case casts to, that cast
      // throws ClassCastException before any handler runs.
      switch (this.selector) {
         case 0:
            PlaybackSpeedBottomSheetDialog.onPlaybackSpeedChecked((PlaybackSpeedBottomSheetDialog)this.fragment, group, checkedId);
            break;
         case 1:
            SleepTimerBottomSheetDialog.handleRadioCheckedChanged((SleepTimerBottomSheetDialog)this.fragment, group, checkedId);
            break;
         case 2:
            BibleAnnotationsSettingBottomSheetDialog.handleCheckedChange((BibleAnnotationsSettingBottomSheetDialog)this.fragment, group, checkedId);
            break;
         case 3:
            DarkModeBottomSheetDialog.onModeChecked((DarkModeBottomSheetDialog)this.fragment, group, checkedId);
            break;
         default:
            VolumePickerBottomDialog.onNarratorVoiceChecked((VolumePickerBottomDialog)this.fragment, group, checkedId);
      }
   }
}
