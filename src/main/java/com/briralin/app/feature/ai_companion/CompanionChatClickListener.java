/*
 * Lets one OnClickListener class serve three click handlers of a CompanionChatFragment. The
 * fragment and a selector are fixed when the listener is made, and each click passes that fragment
 * and the clicked view to the static handler the selector names.
 */
package com.briralin.app.feature.ai_companion;

import android.view.View;

public final class CompanionChatClickListener implements View.OnClickListener {
    public final int classId;
    public final CompanionChatFragment fragment;

    public CompanionChatClickListener(CompanionChatFragment companionChatFragment, int i) {
        this.classId = i;
        this.fragment = companionChatFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any selector other than 0 or 1 reaches onThirdListenerClick.
        switch (this.classId) {
            case 0:
                CompanionChatFragment.onFirstListenerClick(this.fragment, view);
                break;
            case 1:
                CompanionChatFragment.onSecondListenerClick(this.fragment, view);
                break;
            default:
                CompanionChatFragment.onThirdListenerClick(this.fragment, view);
                break;
        }
    }
}
