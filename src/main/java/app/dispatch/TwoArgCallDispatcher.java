/*
 * Defers one call that takes two arguments. An instance holds two objects and an integer code, and
 * run casts both objects to the parameter types that the code selects before calling the matching
 * static method. The casts are not checked until run executes, so the caller must pair the code
 * with objects of the right runtime types. A mismatch throws ClassCastException on whichever
 * thread runs the task, not where it was built. Codes 0 to 28 each select one call, and any other
 * value reaches the default branch, which treats the pair as a Context and a String.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;
import androidx.room.TransactionExecutor;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.google.common.util.concurrent.ListenableFuture;

import io.embrace.android.embracesdk.internal.session.caching.PeriodicSessionCacher;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;

public final class TwoArgCallDispatcher implements Runnable {
   // Selects which two-argument call run() makes
   public final int action;
   /**
    * First argument of the selected call. In most branches this is the object whose class declares
    * the method, but in several branches it is a callback, a Runnable or a list instead.
    */
   public final Object first;
   /**
    * Second argument. Its required type changes with every code, ranging from a View array to a
    * UUID or a String.
    */
   public final Object second;

   /**
    * Order is first, second, action. The references are only stored, so a null slot reaches the
    * call as null, because casting null to any reference type succeeds.
    */
   public TwoArgCallDispatcher(Object first, Object second, int action) {
      this.action = action;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      // Exactly one call is made per run, and each branch returns right after it.
      switch (this.action) {
         case 0:
            MetadataViewObserver.a((View)this.first, (MetadataViewObserver)this.second);
            return;
         // Case 1 reverses the usual order, with the Function0 first and the PeriodicSessionCacher
         // second. Cases 21 and 25 likewise put a Runnable or a List first and the owning object
         // second, so check which slot each type belongs in when adding a case.
         case 1:
            PeriodicSessionCacher.a((Function0)this.first, (PeriodicSessionCacher)this.second);
            return;
         case 2:
            TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool)this.first, (Uri)this.second);
            return;
         case 3:
            Threads.a((Runnable)this.first, (CountDownLatch)this.second);
            return;
         // Cases 4 and 5 both take the DualSurfaceProcessor first but need a different second
         // type, SurfaceRequest in one and SurfaceOutput in the other, so swapping the codes fails
         // at the cast.
         case 4:
            DualSurfaceProcessor.g((DualSurfaceProcessor)this.first, (SurfaceRequest)this.second);
            return;
         case 5:
            DualSurfaceProcessor.f((DualSurfaceProcessor)this.first, (SurfaceOutput)this.second);
            return;
         // Codes 6 to 9 all call AudioSource methods. In case 7 the first slot holds an
         // AudioSourceCallback rather than the AudioSource itself, while case 9 takes that
         // callback second.
         case 6:
            AudioSource.d((AudioSource)this.first, (BufferProvider)this.second);
            return;
         case 7:
            AudioSource.c((AudioSource.AudioSourceCallback)this.first, (Throwable)this.second);
            return;
         case 8:
            AudioSource.f((AudioSource)this.first, (CallbackToFutureAdapter.Completer)this.second);
            return;
         case 9:
            AudioSource.i((AudioSource)this.first, (AudioSource.AudioSourceCallback)this.second);
            return;
         case 10:
            ViewTransition.a((ViewTransition)this.first, (View[])this.second);
            return;
         case 11:
            ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback)this.first, (Typeface)this.second);
            return;
         case 12:
            SimpleBasePlayer.d((SimpleBasePlayer)this.first, (ListenableFuture)this.second);
            return;
         case 13:
            AudioManagerCompat.a((Context)this.first, (ConditionVariable)this.second);
            return;
         // Codes 14 to 18 pass a MediaMetricsListener first and one of five android.media.metrics
         // types second, with one code for each type.
         case 14:
            MediaMetricsListener.d((MediaMetricsListener)this.first, (TrackChangeEvent)this.second);
            return;
         case 15:
            MediaMetricsListener.c((MediaMetricsListener)this.first, (NetworkEvent)this.second);
            return;
         case 16:
            MediaMetricsListener.a((MediaMetricsListener)this.first, (PlaybackErrorEvent)this.second);
            return;
         case 17:
            MediaMetricsListener.b((MediaMetricsListener)this.first, (PlaybackMetrics)this.second);
            return;
         case 18:
            MediaMetricsListener.e((MediaMetricsListener)this.first, (PlaybackStateEvent)this.second);
            return;
         case 19:
            SphericalGLSurfaceView.b((SphericalGLSurfaceView)this.first, (SurfaceTexture)this.second);
            return;
         case 20:
            PlayerView.a((PlayerView)this.first, (Bitmap)this.second);
            return;
         case 21:
            TransactionExecutor.a((Runnable)this.first, (TransactionExecutor)this.second);
            return;
         case 22:
            ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper)this.first, (ArrayList)this.second);
            return;
         case 23:
            SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper)this.first, (WindowLayoutInfo)this.second);
            return;
         case 24:
            TimeLimiter.a((TimeLimiter)this.first, (StartStopToken)this.second);
            return;
         case 25:
            ConstraintTracker.a((List)this.first, (ConstraintTracker)this.second);
            return;
         // Cases 26 and 27 both use WorkManagerImpl, but it comes first in case 26, next to a
         // UUID, and second in case 27, after a WorkDatabase.
         case 26:
            CancelWorkRunnable.d((WorkManagerImpl)this.first, (UUID)this.second);
            return;
         case 27:
            CancelWorkRunnable.f((WorkDatabase)this.first, (WorkManagerImpl)this.second);
            return;
         case 28:
            AccessTokenManager.c((AccessTokenManager)this.first, (AccessToken.AccessTokenRefreshCallback)this.second);
            return;
         // Reached by code 29 and by any value outside 0 to 28. The two slots must then hold a
         // Context and a String.
         default:
            FacebookSdk.d((Context)this.first, (String)this.second);
            return;
      }
   }
}
