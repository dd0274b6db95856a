/*
 * Runnable that packs a deferred call into three slots, a target object, an int and a payload
 * object, and on run dispatches to one of eight static methods chosen by a kind code. These cover
 * activity results, media listener and DRM events, profile writing, view visibility and calendar
 * layout. The slots are typed as Object so one class can serve all eight call shapes, and each
 * branch casts them back to the types its method needs. Because the casts happen only in run, a
 * kind paired with the wrong target or payload type fails with ClassCastException when the task
 * runs, not when it is built.
 */
package androidx.activity;

import android.content.IntentSender;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import com.briralin.core_ui.common_ui.extensions.ViewExtensionFunctionsKt;
import com.kizitonwose.calendar.view.internal.CalendarLayoutManager;
import com.kizitonwose.calendar.view.internal.yearcalendar.YearCalendarLayoutManager;

import java.time.YearMonth;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function0;

public final class i_2 implements Runnable {
        public final Object d;
        public final int c;
        public final Object b;
        public final int a;

        /**
         * The int index comes first and the kind second, so callers must not swap them when
         * building a task.
         */
        public i_2(int index, int kind, Object target, Object payload) {
                this.a = kind;
                this.b = target;
                this.c = index;
                this.d = payload;
        }

        /**
         * Fixes the kind at 3, storing the dispatcher as target and the listener as payload for
         * the DRM branch.
         */
        public i_2(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener, int index) {
                this.a = 3;
                this.b = dispatcher;
                this.d = listener;
                this.c = index;
        }

        @Override
        public void run() {
                switch (a) {
                        case 0:
                                ComponentActivity$activityResultRegistry$1.d((ComponentActivity$activityResultRegistry$1)b, c, (ActivityResultContract.SynchronousResult)d);
                                break;
                        case 1:
                                ComponentActivity$activityResultRegistry$1.c((ComponentActivity$activityResultRegistry$1)b, c, (IntentSender.SendIntentException)d);
                                break;
                        case 2:
                                ListenerSet.a((CopyOnWriteArraySet)b, c, (ListenerSet.Event)d);
                                break;
                        case 3:
                                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher)b, (DrmSessionEventListener)d, c);
                                break;
                        case 4:
                                DeviceProfileWriter.a((DeviceProfileWriter)b, c, d);
                                break;
                        case 5:
                                ViewExtensionFunctionsKt.setVisibilityThenRun((View)b, c, (Function0)d);
                                break;
                        case 6:
                                CalendarLayoutManager.s((CalendarLayoutManager)b, c, d);
                                break;
                        default:
                                YearCalendarLayoutManager.w((YearCalendarLayoutManager)b, c, (YearMonth)d);
                                break;
                }
        }
}
