/*
 * Forwards RadioGroup check changes inside a bottom sheet dialog to a static handler on either
 * ReminderFragment or SettingsFragment, passing along the dialog, the group and the checked id.
 * The fragment is held as the common Fragment type and is cast only when the callback fires.
 */
package com.briralin.app.feature.profile.reminder.list;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.briralin.app.feature.profile.settings.SettingsFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ReminderListRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Fragment fragment;
    public final BottomSheetDialog dialog;

    public ReminderListRadioListener(Fragment fragment, BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (kind) {
            case 0:
                // Kind 0 requires a ReminderFragment and other kinds require a SettingsFragment. A
                // mismatch shows up as a ClassCastException when a radio button is checked, not at
                // construction.
                ReminderFragment.onReminderTypeChecked((ReminderFragment) fragment, dialog, radioGroup, checkedId);
                return;
            default:
                SettingsFragment.onNarratorVoiceChecked((SettingsFragment) fragment, dialog, radioGroup, checkedId);
                return;
        }
    }
}
