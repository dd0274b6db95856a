/*
 * Function1 that routes a single observed value to one of four static MinimisedPlayerUIUpdateImpl
 * methods, together with the stored MinimisedPlayerUIUpdateImpl instance, and returns the method's
 * result.
 */
package com.briralin.app.feature.music.track.minimisedPlayer;

public final class MinimisedPlayerFunction1 implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final MinimisedPlayerUIUpdateImpl uiUpdate;

    public MinimisedPlayerFunction1(MinimisedPlayerUIUpdateImpl minimisedPlayerUIUpdateImpl, int i) {
        this.caseId = i;
        this.uiUpdate = minimisedPlayerUIUpdateImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 to 2 expect a Boolean, and any other caseId expects a MusicServiceState and
        // sends it to attachSet$lambda$12. Case 2 and the default both reach attachSet methods,
        // each with its own argument type.
        switch (this.caseId) {
            case 0:
                return MinimisedPlayerUIUpdateImpl.onViewCreated$lambda$2(this.uiUpdate, (Boolean) obj);
            case 1:
                return MinimisedPlayerUIUpdateImpl.setupObservers$lambda$26(this.uiUpdate, (Boolean) obj);
            case 2:
                return MinimisedPlayerUIUpdateImpl.attachSet$lambda$13(this.uiUpdate, (Boolean) obj);
            default:
                return MinimisedPlayerUIUpdateImpl.attachSet$lambda$12(this.uiUpdate, (com.briralin.app.feature.music.track.MusicServiceState) obj);
        }
    }
}
