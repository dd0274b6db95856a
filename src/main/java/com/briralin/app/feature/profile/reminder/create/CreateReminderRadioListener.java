/*
 * Bridges RadioGroup check changes to one of two CreateReminderFragment handlers, passing the
 * group and the newly checked id through unchanged. Kind 0 selects onSleepTypeChecked and every
 * other kind selects onWakeUpTypeChecked.
 */
package com.briralin.app.feature.profile.reminder.create;

import android.widget.RadioGroup;

public final class CreateReminderRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final CreateReminderFragment fragment;

    public CreateReminderRadioListener(CreateReminderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // A kind outside 0 and 1, such as -1, still reaches the wake-up handler through the
        // default branch.
        switch (kind) {
            case 0:
                CreateReminderFragment.onSleepTypeChecked(fragment, radioGroup, checkedId);
                return;
            default:
                CreateReminderFragment.onWakeUpTypeChecked(fragment, radioGroup, checkedId);
                return;
        }
    }
}
