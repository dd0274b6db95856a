/*
 * Routes an activity result back into an EvangelismInviteFriendsFragment. Case 0 expects the
 * picked contact Uri and every other index expects the Boolean from a permission request.
 */
package com.briralin.app.feature.evangelism_center;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class InviteFriendsResultCallback implements ActivityResultCallback {
    // Selects which fragment handler receives the result.
    public final int $caseIndex;
    public final EvangelismInviteFriendsFragment fragment;

    public InviteFriendsResultCallback(EvangelismInviteFriendsFragment fragment, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.$caseIndex) {
            case 0:
                // A cancelled pick that delivers null passes the Uri cast and reaches the fragment
                // as null.
                EvangelismInviteFriendsFragment.onContactUriPicked(this.fragment, (Uri) result);
                return;
            default:
                // The result stays boxed, so a null Boolean is handed to the fragment instead of
                // failing here.
                EvangelismInviteFriendsFragment.onContactsPermissionResult(this.fragment, (Boolean) result);
                return;
        }
    }
}
