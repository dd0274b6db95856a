/*
 * Lets two bottom sheet dialogs share one Function1 type. The dialog is stored as
 * BottomSheetDialogFragment and downcast to its concrete class by id. The argument is cast to
 * Function0 and passed, with the dialog, to that dialog's static handler.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Invokes the one-argument lambda selected by lambdaId on the captured dialog. */
public final class SharedPrayerFragmentFunction1Dispatcher implements Function1 {
    public final int lambdaId;
    public final BottomSheetDialogFragment dialog;

    public SharedPrayerFragmentFunction1Dispatcher(BottomSheetDialogFragment bottomSheetDialogFragment, int i) {
        this.lambdaId = i;
        this.dialog = bottomSheetDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A dialog or argument of the wrong class for the id throws ClassCastException. Every id
        // except 0 is taken as the SharedPrayerTypeBottomSheetDialog case.
        switch (this.lambdaId) {
            case 0:
                return RecordAudioPermissionBottomSheetDialog.invokeLoggedAction$lambda$5((RecordAudioPermissionBottomSheetDialog) this.dialog, (Function0) obj);
            default:
                return SharedPrayerTypeBottomSheetDialog.logNavigationAndInvoke$lambda$7((SharedPrayerTypeBottomSheetDialog) this.dialog, (Function0) obj);
        }
    }
}
