/*
 * Implements eleven unrelated library callback interfaces in one class, so a single int decides
 * which static library function each callback forwards to. The methods that switch name their
 * cases in separate ranges: 0 to 1 for feature callbacks, 4 to 9 for colour-space functions, 12 to
 * 13 for text inclusion, 16 to 21 for interpolation and 25 to 27 for gain fading. Each of those
 * methods also has a default branch that catches every other kind. Methods without a switch ignore
 * kind altogether. The final kind is the only state an instance holds.
 */
package app.dispatch;

import android.view.SurfaceView;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.Player;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;

import io.embrace.android.embracesdk.internal.clock.Clock;
import io.embrace.android.embracesdk.okhttp3.EmbraceOkHttp3NetworkInterceptor;

public final class LibraryDelegate implements FeatureManager.Callback, Clock, DoubleFunction, ShouldPauseCallback, TextInclusionStrategy, VisualTransformation, Interpolator, DebugViewProvider, ListenerSet.Event, DefaultGainProvider.FadeProvider, CacheKeyFactory {
    // selects which library function each interface method forwards to
    public final int kind;

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        // Kinds 4 to 9 pick ColorSpaces helpers. Any other kind falls back to Rgb.e, so a value is
        // always returned instead of an error.
        switch (this.kind) {
            case 4:
                return ColorSpaces.b(d);
            case 5:
                return ColorSpaces.e(d);
            case 6:
                return ColorSpaces.c(d);
            case 7:
                return ColorSpaces.f(d);
            case 8:
                return ColorSpaces.d(d);
            case 9:
                return ColorSpaces.a(d);
            default:
                return Rgb.e(d);
        }
    }

    /**
     * Ignores kind and tells each listener passed in that the first frame was rendered. The cast
     * fails if the event target is not a Player.Listener.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    public LibraryDelegate(int i) {
        this.kind = i;
    }

    @Override // androidx.media3.datasource.cache.CacheKeyFactory
    public String buildCacheKey(DataSpec dataSpec) {
        // Ignores kind; the data spec goes straight to the interface's static helper.
        return CacheKeyFactory.a(dataSpec);
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public TransformedText filter(AnnotatedString annotatedString) {
        return VisualTransformation.Companion.a(annotatedString);
    }

    @Override // androidx.media3.common.DebugViewProvider
    public SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        // Ignores kind; width and height are passed through unchanged.
        return DebugViewProvider.b(i, i2);
    }

    @Override // androidx.media3.common.audio.DefaultGainProvider.FadeProvider
    public float getGainFactorAt(long j, long j2) {
        // Both long arguments are passed on as received. Kinds 25 to 27 select three helpers, and
        // every other kind selects DefaultGainProvider.a.
        switch (this.kind) {
            case 25:
                return DefaultGainProvider.d(j, j2);
            case 26:
                return DefaultGainProvider.c(j, j2);
            case 27:
                return DefaultGainProvider.b(j, j2);
            default:
                return DefaultGainProvider.a(j, j2);
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        // Kinds 16 to 21 select six Transition helpers. Every other kind uses Transition.b, so an
        // unexpected kind still yields an interpolated value.
        switch (this.kind) {
            case 16:
                return Transition.a(f);
            case 17:
                return Transition.h(f);
            case 18:
                return Transition.f(f);
            case 19:
                return Transition.e(f);
            case 20:
                return Transition.c(f);
            case 21:
                return Transition.g(f);
            default:
                return Transition.b(f);
        }
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public boolean isIncluded(Rect rect, Rect rect2) {
        // Both rectangles are passed on in order. Kinds 12 and 13 select c and a, and every other
        // kind selects b.
        switch (this.kind) {
            case 12:
                return TextInclusionStrategy.Companion.c(rect, rect2);
            case 13:
                return TextInclusionStrategy.Companion.a(rect, rect2);
            default:
                return TextInclusionStrategy.Companion.b(rect, rect2);
        }
    }

    @Override // io.embrace.android.embracesdk.internal.clock.Clock
    public long now() {
        // Ignores kind; the time comes from the interceptor's static function.
        return EmbraceOkHttp3NetworkInterceptor.a();
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public void onCompleted(boolean z) {
        // Kinds 0 and 1 choose specific InstrumentManager handlers, and any other kind chooses the
        // third. Each handler receives the boolean unchanged.
        switch (this.kind) {
            case 0:
                InstrumentManager.b(z);
                return;
            case 1:
                InstrumentManager.a(z);
                return;
            default:
                InstrumentManager.c(z);
                return;
        }
    }

    @Override // androidx.compose.runtime.ShouldPauseCallback
    public boolean shouldPause() {
        // Ignores kind; the pause decision comes from the subcomposition state helper.
        return LayoutNodeSubcompositionsState.a();
    }
}
