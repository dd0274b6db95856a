/*
 * Adapts the invite-members dialog to Kotlin's single-argument function type. The mode set at
 * construction decides whether the clicked view goes to the share-link or the copy-link handler,
 * and that handler's result is returned.
 */
package com.briralin.groups.ui.manage_group;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class InviteMembersDialogFunction implements Function1 {
    // Selects which dialog callback this instance forwards to.
    public final int mode;
    public final InviteGroupMembersDialogFragment fragment;

    public InviteMembersDialogFunction(InviteGroupMembersDialogFragment inviteGroupMembersDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = inviteGroupMembersDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Mode 0 shares the link and all other values copy it. A non-View argument throws
        // ClassCastException.
        switch (mode) {
            case 0:
                return InviteGroupMembersDialogFragment.onShareLinkClicked(this.fragment, (View) obj);
            default:
                return InviteGroupMembersDialogFragment.onCopyLinkClicked(this.fragment, (View) obj);
        }
    }
}
