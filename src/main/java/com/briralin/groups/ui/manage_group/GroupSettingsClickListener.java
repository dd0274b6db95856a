/*
 * Implements Android's click listener for the group settings fragment. It forwards the clicked
 * view to either the leave-group or the delete-group handler, according to the mode fixed at
 * construction.
 */
package com.briralin.groups.ui.manage_group;

import android.view.View;

public final class GroupSettingsClickListener implements View.OnClickListener {
    // Selects which click handler this instance forwards to.
    public final int mode;
    public final GroupSettingsFragment fragment;

    public GroupSettingsClickListener(GroupSettingsFragment groupSettingsFragment, int mode) {
        this.mode = mode;
        this.fragment = groupSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only mode 0 leaves the group. Any other value, such as 1 or 2, runs the delete handler.
        switch (mode) {
            case 0:
                GroupSettingsFragment.onLeaveGroupClicked(this.fragment, view);
                return;
            default:
                GroupSettingsFragment.onDeleteGroupClicked(this.fragment, view);
                return;
        }

    }
}
