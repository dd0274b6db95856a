/*
 * Turns view clicks into calls on ReminderFragment, so one listener class serves both buttons.
 * Kind 0 forwards the clicked view to onToolbarNavigationClicked, and every other kind forwards it
 * to onAddReminderClicked.
 */
package com.briralin.app.feature.profile.reminder.list;

import android.view.View;

public final class ReminderListClickListener implements View.OnClickListener {
    public final int kind;
    public final ReminderFragment fragment;

    public ReminderListClickListener(ReminderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ReminderFragment.onToolbarNavigationClicked(fragment, view);
                return;
            default:
                ReminderFragment.onAddReminderClicked(fragment, view);
                return;
        }
    }
}
