/*
 * Carries values from the connection-request bottom sheet's data sources into static handlers on
 * the dialog, with the kind picked at construction choosing the handler and that handler's return
 * value passed back. Kind 0 takes an Exception, 1 a Boolean loading flag, 2 the sheet's arguments
 * and every other kind a pending relationship user; the argument is cast without a check, so a
 * value of another type throws a ClassCastException.
 */
package com.briralin.app.feature.fellowship.fragment;

import com.briralin.model.arguments.splash.FellowshipConnectionRequestBottomSheetArguments;
import com.briralin.model.fellowship.PendingRelationshipUser;

import kotlin.jvm.functions.Function1;

public final class FellowshipConnectionRequestCallback implements Function1 {
    public final int kind;
    public final FellowshipConnectionRequestBottomSheetDialog dialog;

    public FellowshipConnectionRequestCallback(FellowshipConnectionRequestBottomSheetDialog fellowshipConnectionRequestBottomSheetDialog, int i) {
        this.kind = i;
        this.dialog = fellowshipConnectionRequestBottomSheetDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FellowshipConnectionRequestBottomSheetDialog.onError(this.dialog, (Exception) obj);
            case 1:
                // The Boolean stays boxed, so a null reaches the handler instead of failing here.
                return FellowshipConnectionRequestBottomSheetDialog.onLoadingChanged(this.dialog, (Boolean) obj);
            case 2:
                FellowshipConnectionRequestBottomSheetArguments fellowshipConnectionRequestBottomSheetArguments = (FellowshipConnectionRequestBottomSheetArguments) obj;
                return FellowshipConnectionRequestBottomSheetDialog.onArgumentsReceived(this.dialog, fellowshipConnectionRequestBottomSheetArguments);
            default:
                return FellowshipConnectionRequestBottomSheetDialog.onPendingUserLoaded(this.dialog, (PendingRelationshipUser) obj);
        }
    }
}
