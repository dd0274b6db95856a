/*
 * Bridges clicks on a reminder row to ReminderViewHolder, handing over the holder, the Function1
 * callback given at construction and the clicked view. Kind 0 goes to handleItemClick and other
 * kinds go to handleItemAction.
 */
package com.briralin.app.feature.profile.reminder.list;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ReminderViewHolderClickListener implements View.OnClickListener {
    public final int kind;
    public final ReminderViewHolder holder;
    /**
     * The callback is only held here, not called. The chosen holder method decides whether and how
     * to invoke it.
     */
    public final Function1 callback;

    public ReminderViewHolderClickListener(ReminderViewHolder holder, Function1 callback, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ReminderViewHolder.handleItemClick(holder, callback, view);
                return;
            default:
                ReminderViewHolder.handleItemAction(holder, callback, view);
                return;
        }
    }
}
