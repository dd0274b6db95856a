/*
 * Routes a click inside an announcement popup to one of two AnnouncementServiceImpl handlers. Each
 * handler receives the action, the item binding, the PopupWindow and the clicked view. Variant 0
 * selects onClickableMessageClick; every other value selects onNoteMessageClick.
 */
package com.briralin.app.util.dialog;

import android.view.View;
import android.widget.PopupWindow;

import com.briralin.app.databinding.ToastJournalItemBinding;

import kotlin.jvm.functions.Function1;

public final class PopupActionClickListener implements View.OnClickListener {
    public final int variant;
    public final PopupWindow popup;
    public final Function1 action;
    public final ToastJournalItemBinding binding;

    public PopupActionClickListener(Function1 action, ToastJournalItemBinding binding, PopupWindow popup, int variant) {
        this.variant = variant;
        this.action = action;
        this.binding = binding;
        this.popup = popup;
    }

    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                AnnouncementServiceImpl.onClickableMessageClick(this.action, this.binding, this.popup, view);
                return;
            default:
                AnnouncementServiceImpl.onNoteMessageClick(this.action, this.binding, this.popup, view);
                return;
        }
    }
}
