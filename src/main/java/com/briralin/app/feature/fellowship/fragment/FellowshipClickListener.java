/*
 * Dispatches clicks on the fellowship screen to the fragment's static handlers: kind 0 goes to
 * add-friends, kind 1 to the my-fellowship handler and any other kind to share, each receiving the
 * fragment and the clicked view.
 */
package com.briralin.app.feature.fellowship.fragment;

import android.view.View;

public final class FellowshipClickListener implements View.OnClickListener {
    public final int kind;
    public final FellowshipFragment fragment;

    public FellowshipClickListener(FellowshipFragment fellowshipFragment, int i) {
        this.kind = i;
        this.fragment = fellowshipFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FellowshipFragment.onAddFriendsClick(this.fragment, view);
                return;
            case 1:
                FellowshipFragment.onMyFellowshipClick(this.fragment, view);
                return;
            default:
                FellowshipFragment.onShareClick(this.fragment, view);
                return;
        }
    }
}
