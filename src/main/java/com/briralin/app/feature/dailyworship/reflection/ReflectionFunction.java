/*
 * Adapts thirteen BaseReflectionFragment static handlers to Kotlin's one-argument function type,
 * selected by a code fixed at construction. The argument is cast to the type its handler takes,
 * and the handler's result is returned unchanged. Argument types range from list items and stories
 * to download records and loaded arguments. An instance therefore works only when fed values of
 * its own code's type, and anything else throws ClassCastException.
 */
package com.briralin.app.feature.dailyworship.reflection;

import androidx.media3.exoplayer.offline.Download;

import com.briralin.model.arguments.ReflectionArguments;
import com.briralin.model.listen.ListenDisplayItem;
import com.briralin.model.listen.Story;

import kotlin.jvm.functions.Function1;

public final class ReflectionFunction implements Function1 {
    public final int classId;
    public final BaseReflectionFragment fragment;

    public ReflectionFunction(BaseReflectionFragment baseReflectionFragment, int i) {
        this.classId = i;
        this.fragment = baseReflectionFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Codes 0, 10, 11 and the default unbox an Integer or Float, so a null argument throws
        // NullPointerException there. The Boolean codes 3, 4, 7, 8 and 9 pass the boxed value on,
        // null included. Any code past 11 runs onItemCountChanged.
        switch (this.classId) {
            case 0:
                return BaseReflectionFragment.onPositionSelected(this.fragment, ((Integer) obj).intValue());
            case 1:
                return BaseReflectionFragment.onListenItemClicked(this.fragment, (ListenDisplayItem) obj);
            case 2:
                return BaseReflectionFragment.onStoryClicked(this.fragment, (Story) obj);
            case 3:
                return BaseReflectionFragment.onPlayingChanged(this.fragment, (Boolean) obj);
            case 4:
                return BaseReflectionFragment.onPremiumChanged(this.fragment, (Boolean) obj);
            case 5:
                return BaseReflectionFragment.onDownloadChanged(this.fragment, (Download) obj);
            case 6:
                return BaseReflectionFragment.onArgumentsLoaded(this.fragment, (ReflectionArguments) obj);
            case 7:
                return BaseReflectionFragment.onLoadingChanged(this.fragment, (Boolean) obj);
            case 8:
                return BaseReflectionFragment.onOfflineChanged(this.fragment, (Boolean) obj);
            case 9:
                return BaseReflectionFragment.onFavoriteChanged(this.fragment, (Boolean) obj);
            case 10:
                return BaseReflectionFragment.onVolumeChanged(this.fragment, ((Float) obj).floatValue());
            case 11:
                return BaseReflectionFragment.onMusicVolumeChanged(this.fragment, ((Float) obj).floatValue());
            default:
                return BaseReflectionFragment.onItemCountChanged(this.fragment, ((Integer) obj).intValue());
        }
    }
}
