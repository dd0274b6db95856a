/*
 * Maps clicks in SharedPrayerTypeBottomSheetDialog to one of two static handlers, passing the
 * dialog and the clicked view. The id fixed at construction selects the handler.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment;

import android.view.View;

/* Routes a click to the dialog handler selected by lambdaId. */
public final class SharedPrayerTypeClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final SharedPrayerTypeBottomSheetDialog dialog;

    public SharedPrayerTypeClickListener(SharedPrayerTypeBottomSheetDialog sharedPrayerTypeBottomSheetDialog, int i) {
        this.lambdaId = i;
        this.dialog = sharedPrayerTypeBottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.lambdaId) {
            case 0:
                SharedPrayerTypeBottomSheetDialog.onViewCreated$lambda$0(this.dialog, view);
                break;
            // Every id other than 0 runs onViewCreated$lambda$1, so an out-of-range id still
            // triggers a handler.
            default:
                SharedPrayerTypeBottomSheetDialog.onViewCreated$lambda$1(this.dialog, view);
                break;
        }
    }
}
