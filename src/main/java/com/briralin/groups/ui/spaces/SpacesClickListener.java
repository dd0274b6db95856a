/*
 * Implements a click listener that passes a fixed group, along with the clicked view, to one of
 * two spaces-fragment handlers. Each instance is bound both to a handler and to the group captured
 * when it was built.
 */
package com.briralin.groups.ui.spaces;

import android.view.View;

import com.briralin.domain_groups.model.member.MemberGroup;

public final class SpacesClickListener implements View.OnClickListener {
    // Selects which click handler this instance forwards to.
    public final int mode;
    public final SpacesFragment fragment;
    public final MemberGroup group;

    public SpacesClickListener(SpacesFragment spacesFragment, MemberGroup memberGroup, int mode) {
        this.mode = mode;
        this.fragment = spacesFragment;
        this.group = memberGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 opens group info and any other value opens the member list. The group is passed
        // to the handler exactly as stored, even if it is null.
        switch (mode) {
            case 0:
        SpacesFragment.onGroupInfoClicked(this.fragment, this.group, view);
                return;
            default:
        SpacesFragment.onGroupMembersClicked(this.fragment, this.group, view);
                return;
        }

    }
}
