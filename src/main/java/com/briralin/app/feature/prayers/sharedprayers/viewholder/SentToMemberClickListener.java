/*
 * Forwards a click to SentToMemberViewHolder, picking one of two static handlers by the action
 * code given at construction.
 */
package com.briralin.app.feature.prayers.sharedprayers.viewholder;

import android.view.View;

public final class SentToMemberClickListener implements View.OnClickListener {
    public final SentToMemberViewHolder viewHolder;
    public final int action;

    public SentToMemberClickListener(SentToMemberViewHolder viewHolder, int action) {
        this.viewHolder = viewHolder;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Only action 0 reaches handleMemberClick. Every other value, including 1 or a negative
        // number, calls handleRemoveClick with the holder and the clicked view.
        switch (action) {
            case 0:
                SentToMemberViewHolder.handleMemberClick(this.viewHolder, view);
                break;
            default:
                SentToMemberViewHolder.handleRemoveClick(this.viewHolder, view);
                break;
        }
    }
}
