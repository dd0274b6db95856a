/*
 * Routes a click to one of three static handlers on OtherSharedPrayerViewHolder. Each listener is
 * bound to one holder and one action code, both set at construction, and passes the holder and the
 * clicked view along.
 */
package com.briralin.app.feature.prayers.sharedprayers.viewholder;

import android.view.View;

public final class OtherSharedPrayerClickListener implements View.OnClickListener {
    public final OtherSharedPrayerViewHolder viewHolder;
    public final int action;

    public OtherSharedPrayerClickListener(OtherSharedPrayerViewHolder viewHolder, int action) {
        this.viewHolder = viewHolder;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 goes to handleDeleteClick and 1 to handlePrayerClick. Any other value, negative
        // included, falls through to handleTogglePlay.
        switch (action) {
            case 0:
                OtherSharedPrayerViewHolder.handleDeleteClick(this.viewHolder, view);
                break;
            case 1:
                OtherSharedPrayerViewHolder.handlePrayerClick(this.viewHolder, view);
                break;
            default:
                OtherSharedPrayerViewHolder.handleTogglePlay(this.viewHolder, view);
                break;
        }
    }
}
