/*
 * Maps each button on the connection-request bottom sheet to a static handler on the dialog by the
 * kind set at construction: 0 accept, 1 decline, 2 close, 3 profile and any other value ignore.
 * The clicked view is passed along with the dialog, and the listener holds no other state.
 */
package com.briralin.app.feature.fellowship.fragment;

import android.view.View;

public final class FellowshipConnectionRequestClickListener implements View.OnClickListener {
    public final int kind;
    public final FellowshipConnectionRequestBottomSheetDialog dialog;

    public FellowshipConnectionRequestClickListener(FellowshipConnectionRequestBottomSheetDialog fellowshipConnectionRequestBottomSheetDialog, int i) {
        this.kind = i;
        this.dialog = fellowshipConnectionRequestBottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FellowshipConnectionRequestBottomSheetDialog.onAcceptClick(this.dialog, view);
                return;
            case 1:
                FellowshipConnectionRequestBottomSheetDialog.onDeclineClick(this.dialog, view);
                return;
            case 2:
                FellowshipConnectionRequestBottomSheetDialog.onCloseClick(this.dialog, view);
                return;
            case 3:
                FellowshipConnectionRequestBottomSheetDialog.onProfileClick(this.dialog, view);
                return;
            // Ignore is the fallback, so an unlisted kind acts as ignore rather than failing.
            default:
                FellowshipConnectionRequestBottomSheetDialog.onIgnoreClick(this.dialog, view);
                return;
        }
    }
}
