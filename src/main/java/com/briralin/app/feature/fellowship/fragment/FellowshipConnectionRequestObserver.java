/*
 * Observes three LiveData streams for the connection-request dialog and forwards each new value,
 * uncast, to the dialog: kind 0 for the request state, 1 for accept and any other kind for
 * decline. Because the value is passed as Object, the dialog's handlers decide how to read it.
 */
package com.briralin.app.feature.fellowship.fragment;

import androidx.lifecycle.Observer;

public final class FellowshipConnectionRequestObserver implements Observer {
    public final int kind;
    public final FellowshipConnectionRequestBottomSheetDialog dialog;

    public FellowshipConnectionRequestObserver(FellowshipConnectionRequestBottomSheetDialog fellowshipConnectionRequestBottomSheetDialog, int i) {
        this.kind = i;
        this.dialog = fellowshipConnectionRequestBottomSheetDialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                FellowshipConnectionRequestBottomSheetDialog.onRequestStateChanged(this.dialog, obj);
                return;
            case 1:
                FellowshipConnectionRequestBottomSheetDialog.onAcceptStateChanged(this.dialog, obj);
                return;
            default:
                FellowshipConnectionRequestBottomSheetDialog.onDeclineStateChanged(this.dialog, obj);
                return;
        }
    }
}
