/*
 * Turns one View.OnClickListener type into three PrivatePrayerViewHolder click handlers. The
 * constructor fixes the holder and a selector id. Each click passes the holder and the clicked
 * view to the static handler that the id picks.
 */
package com.briralin.app.feature.prayers.privateprayers.viewholder;

import android.view.View;

/* Routes a click to the view holder handler selected by lambdaId. */
public final class PrivatePrayerViewHolderClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final PrivatePrayerViewHolder holder;

    public PrivatePrayerViewHolderClickListener(PrivatePrayerViewHolder privatePrayerViewHolder, int i) {
        this.lambdaId = i;
        this.holder = privatePrayerViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handler's result is not used, because onClick returns void.
        switch (this.lambdaId) {
            case 0:
                PrivatePrayerViewHolder.onDeleteClicked$lambda$2$lambda$0(this.holder, view);
                break;
            case 1:
                PrivatePrayerViewHolder.onContainerClicked$lambda$2(this.holder, view);
                break;
            // Any id other than 0 or 1 ends up here, so an unexpected id still runs the pray-again
            // handler.
            default:
                PrivatePrayerViewHolder.onPrayAgainClicked$lambda$2$lambda$1(this.holder, view);
                break;
        }
    }
}
