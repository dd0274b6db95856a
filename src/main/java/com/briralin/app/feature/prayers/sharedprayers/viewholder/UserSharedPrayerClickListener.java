/*
 * Forwards a click to one of three static handlers on UserSharedPrayerViewHolder, chosen by an
 * action code fixed when the listener is built. The stored holder and the clicked view are passed
 * along.
 */
package com.briralin.app.feature.prayers.sharedprayers.viewholder;

import android.view.View;

public final class UserSharedPrayerClickListener implements View.OnClickListener {
    public final UserSharedPrayerViewHolder viewHolder;
    public final int action;

    public UserSharedPrayerClickListener(UserSharedPrayerViewHolder viewHolder, int action) {
        this.viewHolder = viewHolder;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 and 1 are matched exactly; any other value, negative included, calls
        // handleShareClick.
        switch (action) {
            case 0:
                UserSharedPrayerViewHolder.handleDeleteClick(this.viewHolder, view);
                break;
            case 1:
                UserSharedPrayerViewHolder.handlePrayerClick(this.viewHolder, view);
                break;
            default:
                UserSharedPrayerViewHolder.handleShareClick(this.viewHolder, view);
                break;
        }
    }
}
