/*
 * Serves three click targets of ReferAFriendFragment with one View.OnClickListener class. The
 * selector set at construction decides whether a click goes to onCloseClicked,
 * onInviteFriendsClicked or onCopyInviteClicked, and the clicked View is passed through.
 */
package com.briralin.app.feature.gamification.keepitgoing;

import android.view.View;

public final class ReferAFriendClickListener implements View.OnClickListener {
    public final int classId;
    public final ReferAFriendFragment fragment;

    public ReferAFriendClickListener(ReferAFriendFragment referAFriendFragment, int i) {
        this.classId = i;
        this.fragment = referAFriendFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values other than 0 and 1, negative ones included, all reach onCopyInviteClicked.
        switch (this.classId) {
            case 0:
                ReferAFriendFragment.onCloseClicked(this.fragment, view);
                return;
            case 1:
                ReferAFriendFragment.onInviteFriendsClicked(this.fragment, view);
                return;
            default:
                ReferAFriendFragment.onCopyInviteClicked(this.fragment, view);
                return;
        }
    }
}
