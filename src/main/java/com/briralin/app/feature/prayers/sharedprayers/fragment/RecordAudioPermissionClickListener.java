/*
 * Connects clicks in RecordAudioPermissionBottomSheetDialog to one of two static handlers. Each
 * handler receives the captured dialog and the clicked view. Which handler runs is settled once,
 * by the id passed to the constructor.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment;

import android.view.View;

/* Routes a click to the dialog handler selected by lambdaId. */
public final class RecordAudioPermissionClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final RecordAudioPermissionBottomSheetDialog dialog;

    public RecordAudioPermissionClickListener(RecordAudioPermissionBottomSheetDialog recordAudioPermissionBottomSheetDialog, int i) {
        this.lambdaId = i;
        this.dialog = recordAudioPermissionBottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.lambdaId) {
            case 0:
                RecordAudioPermissionBottomSheetDialog.onViewCreated$lambda$1(this.dialog, view);
                break;
            // Id 0 calls onViewCreated$lambda$1 and any other id calls onViewCreated$lambda$0, so
            // the selector does not follow the suffix order.
            default:
                RecordAudioPermissionBottomSheetDialog.onViewCreated$lambda$0(this.dialog, view);
                break;
        }
    }
}
