/*
 * Serves as one Comparator class for many unrelated element types. The int given at construction
 * picks the static two-argument comparison that each compare call forwards to, after casting both
 * arguments to that branch's type. The selector never changes, so one instance always compares one
 * kind of element. Passing objects of another type fails with a ClassCastException at the cast.
 */
package app.comparators;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics;
import androidx.constraintlayout.core.utils.GridCore;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import io.embrace.android.embracesdk.internal.delivery.StoredTelemetryComparatorKt;

import java.util.Comparator;

import kotlin.Pair;

public final class SwitchComparator implements Comparator {
    /**
     * Values 0 through 10 have their own branches; any other value, negative included, falls
     * through to the String comparison in the default branch.
     */
    public final int selector;

    public SwitchComparator(int i) {
        this.selector = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The forwarded call's result is returned unchanged as the compare result.
        switch (this.selector) {
            case 0:
                return ANRHandler.a((InstrumentData) obj, (InstrumentData) obj2);
            case 1:
                return ((CrashHandler.Companion) null).b((InstrumentData) obj, (InstrumentData) obj2);
            case 2:
                return ErrorReportHandler.c((ErrorReportData) obj, (ErrorReportData) obj2);
            case 3:
                return StoredTelemetryComparatorKt.a((Runnable) obj, (Runnable) obj2);
            case 4:
                return LazyLayoutMeasuredItemKt.a((LazyLayoutMeasuredItem) obj, (LazyLayoutMeasuredItem) obj2);
            case 5:
                return LayoutNode.a((LayoutNode) obj, (LayoutNode) obj2);
            case 6:
                return LayoutIntrinsics.a((Pair) obj, (Pair) obj2);
            case 7:
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan) obj, (CacheSpan) obj2);
            case 8:
                return HlsMediaPlaylist.Interstitial.a((HlsMediaPlaylist.ClientDefinedAttribute) obj, (HlsMediaPlaylist.ClientDefinedAttribute) obj2);
            case 9:
                return SlowMotionData.Segment.a((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            case 10:
                // Double.compareTo orders NaN above positive infinity and -0.0 below 0.0, unlike
                // the < and == operators, so sorting with this branch stays consistent.
                return ((Double) obj).compareTo((Double) obj2);
            default:
                return GridCore.a((String) obj, (String) obj2);
        }
    }
}
