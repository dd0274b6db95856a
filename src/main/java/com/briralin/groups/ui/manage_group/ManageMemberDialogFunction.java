/*
 * Adapts the member management dialog to a Kotlin single-argument function. It passes the view to
 * the remove-member or make-admin handler, chosen once by the mode, and returns that handler's
 * result.
 */
package com.briralin.groups.ui.manage_group;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ManageMemberDialogFunction implements Function1 {
    // Selects which dialog callback this instance forwards to.
    public final int mode;
    public final ManageGroupMemberDialogFragment fragment;

    public ManageMemberDialogFunction(ManageGroupMemberDialogFragment manageGroupMemberDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = manageGroupMemberDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Mode 0 removes the member. Every other value, for example 1, makes the member an admin.
        switch (mode) {
            case 0:
                return ManageGroupMemberDialogFragment.onRemoveMemberClicked(this.fragment, (View) obj);
            default:
                return ManageGroupMemberDialogFragment.onMakeAdminClicked(this.fragment, (View) obj);
        }
    }
}
