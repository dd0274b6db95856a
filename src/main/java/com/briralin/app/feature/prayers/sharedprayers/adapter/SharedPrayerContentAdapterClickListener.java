/*
 * Lets one listener class serve two SharedPrayerContentAdapter clicks. The adapter and the
 * selector id are fixed at construction. Each click forwards the adapter and the clicked view to
 * the matching static handler on the nested SharedPrayerContentViewHolder type.
 */
package com.briralin.app.feature.prayers.sharedprayers.adapter;

import android.view.View;

/* Routes a click to the content view holder handler selected by lambdaId. */
public final class SharedPrayerContentAdapterClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final SharedPrayerContentAdapter adapter;

    public SharedPrayerContentAdapterClickListener(SharedPrayerContentAdapter sharedPrayerContentAdapter, int i) {
        this.lambdaId = i;
        this.adapter = sharedPrayerContentAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.lambdaId) {
            case 0:
                SharedPrayerContentAdapter.SharedPrayerContentViewHolder.onSeeMoreClickedHandler$lambda$2(this.adapter, view);
                break;
            // Every id except 0 reaches the users handler, including negative ids.
            default:
                SharedPrayerContentAdapter.SharedPrayerContentViewHolder.onUsersClickedHandler$lambda$3(this.adapter, view);
                break;
        }
    }
}
