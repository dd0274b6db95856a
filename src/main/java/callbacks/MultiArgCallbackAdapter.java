/*
 * Bundles one target object, one extra argument and a kind code into a single object that can be
 * handed to many different callback interfaces. Each callback method casts target and argument to
 * the types its case expects and forwards them, with the callback's own parameters, to a static
 * helper, returning whatever that helper returns. Methods registered for several purposes switch
 * on kind, while the others ignore it. The three fields are final and set only in the constructor,
 * so an instance always dispatches the same way, and a kind that does not match the stored objects
 * fails with a ClassCastException at the first cast.
 */
package callbacks;

import android.app.Activity;
import android.os.Bundle;

import androidx.camera.core.CameraX;
import androidx.camera.core.impl.Config;
import androidx.camera.extensions.internal.RequestOptionConfig;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.ui.PlayerControlView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;
import androidx.work.WorkerKt;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.login.LoginResult;
import com.briralin.app.databinding.FragmentAddNoteBinding;
import com.briralin.app.feature.auth.AuthFragment;
import com.briralin.app.feature.auth.AuthFragment$initFacebookLogin$1;
import com.briralin.app.feature.journal.fragment.AddNoteCommonFunctions;
import com.briralin.app.feature.listen.seeall.story.SeeAllStoriesFragment;
import com.briralin.app.feature.prayers.privateprayers.fragment.PrivatePrayingFragment;
import com.briralin.app.util.service.RateAppService;
import com.briralin.app.views.PrayingExperienceView;
import com.briralin.app.views.WorshipListening;
import com.briralin.model.arguments.prayer.PrivatePrayingArguments;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import io.customer.messagingpush.provider.FCMTokenProviderImpl;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Deferred;

import org.json.JSONObject;

// Shared two-value callback whose kind selects how target and argument are dispatched in multi-use methods.
public final class MultiArgCallbackAdapter implements FileDownloadTask.Callback, OnCompleteListener, Config.OptionMatcher,
		CallbackToFutureAdapter.Resolver, TextRangeScopeMeasurePolicy, ListenerSet.Event,
		ViewIndexingTrigger.OnShakeListener, GraphRequest.GraphJSONObjectCallback, FragmentResultListener,
		PrayingExperienceView.OnEditNotesClick, PlayerControlView.ProgressUpdateListener,
		SynchronizationGuard.CriticalSection, Continuation {

	/**
	 * Selects the branch inside the switching methods; any value not named by a case falls through
	 * to that method's default branch.
	 */
	public final int kind;
	/**
	 * Second value forwarded to the helper; each case casts it to a different type, and the
	 * Deferred branch passes it on uncast.
	 */
	public final Object argument;
	/**
	 * First value forwarded to every helper; its expected type depends on the method called and on
	 * kind.
	 */
	public final Object target;

	/**
	 * Nothing is checked here, so a wrong pairing of kind and objects only shows up when a
	 * callback fires and casts them.
	 */
	public MultiArgCallbackAdapter(Object target, Object argument, int kind) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public Object attachCompleter(CallbackToFutureAdapter.Completer theCompleter) {
		// Kinds 3 and 16 are handled explicitly and every other kind takes the Executor branch.
		// For example, kind 16 casts target to Deferred, while kind 0 casts it to Executor and
		// argument to Function0.
		switch (kind) {
		default:
			Executor executor = (Executor) target;
			return WorkerKt.c(executor, (Function0) argument, theCompleter);
		case 3:
			ProcessCameraProvider cameraProvider = (ProcessCameraProvider) target;
			return ProcessCameraProvider.c(cameraProvider, (CameraX) argument, theCompleter);
		case 16:
			Deferred deferred = (Deferred) target;
			return CoroutineAdapterKt.a(deferred, argument, theCompleter);
		}
	}

	@Override
	public Object execute() {
		// Both branches treat target as an Uploader. Kind 25 reads argument as an Iterable and
		// every other kind reads it as a HashMap, so one instance serves only one of the two
		// shapes. The helper's result is returned from the guarded section.
		switch (kind) {
		default:
			HashMap map = (HashMap) argument;
			return Uploader.h((Uploader) target, map);
		case 25:
			Uploader uploader = (Uploader) target;
			Iterable events = (Iterable) argument;
			return Uploader.e(uploader, events);
		}
	}

	@Override
	public void invoke() {
		// Ignores kind and forwards the stored fragment and its arguments.
		PrivatePrayingFragment.navigateToPrayerNotesSheet((PrivatePrayingFragment) target, (PrivatePrayingArguments) argument);
	}

	@Override
	public void invoke(Object listener) {
		// ListenerSet calls this once per registered listener, which is cast to AnalyticsListener.
		// Target is always an event time, and kind only decides how argument is typed. Kinds 5 to
		// 14 each pick one payload type, for example kind 10 casts it to Tracks, and any other
		// kind, such as 15, treats it as a CueGroup.
		switch (kind) {
		case 5:
			AnalyticsListener.EventTime playbackEventTime = (AnalyticsListener.EventTime) target;
			PlaybackParameters playbackParameters = (PlaybackParameters) argument;
			DefaultAnalyticsCollector.H(playbackEventTime, playbackParameters, (AnalyticsListener) listener);
			break;
		case 6:
			AnalyticsListener.EventTime selectionEventTime = (AnalyticsListener.EventTime) target;
			TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) argument;
			DefaultAnalyticsCollector.a(selectionEventTime, trackSelectionParameters, (AnalyticsListener) listener);
			break;
		case 7:
			AnalyticsListener.EventTime commandsEventTime = (AnalyticsListener.EventTime) target;
			Player.Commands commands = (Player.Commands) argument;
			DefaultAnalyticsCollector.c0(commandsEventTime, commands, (AnalyticsListener) listener);
			break;
		case 8:
			AnalyticsListener.EventTime audioEventTime = (AnalyticsListener.EventTime) target;
			AudioAttributes audioAttributes = (AudioAttributes) argument;
			DefaultAnalyticsCollector.g(audioEventTime, audioAttributes, (AnalyticsListener) listener);
			break;
		case 9:
			AnalyticsListener.EventTime metadataEventTime = (AnalyticsListener.EventTime) target;
			Metadata metadata = (Metadata) argument;
			DefaultAnalyticsCollector.D(metadataEventTime, metadata, (AnalyticsListener) listener);
			break;
		case 10:
			AnalyticsListener.EventTime tracksEventTime = (AnalyticsListener.EventTime) target;
			Tracks tracks = (Tracks) argument;
			DefaultAnalyticsCollector.w(tracksEventTime, tracks, (AnalyticsListener) listener);
			break;
		case 11:
			AnalyticsListener.EventTime keyRequestEventTime = (AnalyticsListener.EventTime) target;
			KeyRequestInfo keyRequestInfo = (KeyRequestInfo) argument;
			DefaultAnalyticsCollector.e0(keyRequestEventTime, keyRequestInfo, (AnalyticsListener) listener);
			break;
		case 12:
			AnalyticsListener.EventTime listEventTime = (AnalyticsListener.EventTime) target;
			List items = (List) argument;
			DefaultAnalyticsCollector.L(listEventTime, items, (AnalyticsListener) listener);
			break;
		case 13:
			AnalyticsListener.EventTime deviceEventTime = (AnalyticsListener.EventTime) target;
			DeviceInfo deviceInfo = (DeviceInfo) argument;
			DefaultAnalyticsCollector.z(deviceEventTime, deviceInfo, (AnalyticsListener) listener);
			break;
		case 14:
			AnalyticsListener.EventTime videoEventTime = (AnalyticsListener.EventTime) target;
			VideoSize videoSize = (VideoSize) argument;
			DefaultAnalyticsCollector.p(videoEventTime, videoSize, (AnalyticsListener) listener);
			break;
		default:
			AnalyticsListener.EventTime cueEventTime = (AnalyticsListener.EventTime) target;
			CueGroup cueGroup = (CueGroup) argument;
			DefaultAnalyticsCollector.j0(cueEventTime, cueGroup, (AnalyticsListener) listener);
			break;
		}
	}

	@Override
	public void onCompleted(JSONObject jsonObject, GraphResponse response) {
		// Ignores kind; the JSON object and GraphResponse of the finished request are passed on
		// unchanged, after the stored login result and fragment.
		LoginResult loginResult = (LoginResult) target;
		AuthFragment authFragment = (AuthFragment) argument;
		AuthFragment$initFacebookLogin$1.onMeResponse(loginResult, authFragment, jsonObject, response);
	}

	@Override
	public void onShake() {
		// Ignores kind; on each shake the stored settings and the argument, cast to a String
		// application id, are forwarded.
		FetchedAppSettings appSettings = (FetchedAppSettings) target;
		String applicationId = (String) argument;
		CodelessManager.b(appSettings, applicationId);
	}

	@Override
	public void onFragmentResult(String requestKey, Bundle result) {
		// Kind 20 expects a note helper and its binding, and every other kind expects the stories
		// fragment and a NavHostFragment. In both cases the request key and result bundle are
		// passed through as received.
		switch (kind) {
		case 20:
			AddNoteCommonFunctions noteFunctions = (AddNoteCommonFunctions) target;
			FragmentAddNoteBinding binding = (FragmentAddNoteBinding) argument;
			AddNoteCommonFunctions.onDeleteConfirmed(noteFunctions, binding, requestKey, result);
			break;
		default:
			SeeAllStoriesFragment storiesFragment = (SeeAllStoriesFragment) target;
			NavHostFragment navHostFragment = (NavHostFragment) argument;
			SeeAllStoriesFragment.onUnlockResult(storiesFragment, navHostFragment, requestKey, result);
			break;
		}
	}

	@Override
	public void onComplete(Task task) {
		// Kind 1 forwards the token provider and a Function1 callback with the finished task. Any
		// other kind treats target and argument as a review manager and an Activity.
		switch (kind) {
		case 1:
			FCMTokenProviderImpl tokenProvider = (FCMTokenProviderImpl) target;
			Function1 onToken = (Function1) argument;
			FCMTokenProviderImpl.a(tokenProvider, onToken, task);
			break;
		default:
			ReviewManager reviewManager = (ReviewManager) target;
			Activity activity = (Activity) argument;
			RateAppService.launchReviewIfSuccessful(reviewManager, activity, task);
			break;
		}
	}

	@Override
	public void onComplete(File file) {
		// Ignores kind; the downloaded file is passed last, after the task handler and the model.
		ModelManager.TaskHandler taskHandler = (ModelManager.TaskHandler) target;
		Model model = (Model) argument;
		ModelManager.TaskHandler.Companion companion = (ModelManager.TaskHandler.Companion) null;
		companion.a(taskHandler, model, file);
	}

	@Override
	public boolean onOptionMatched(Config.Option option) {
		// Ignores kind; the helper's boolean becomes the match result reported for this option.
		Config config = (Config) argument;
		return RequestOptionConfig.Builder.a((RequestOptionConfig.Builder) target, config, option);
	}

	@Override
	public TextRangeLayoutMeasureResult measure(TextRangeLayoutMeasureScope textRangeLayoutMeasureScope) {
		// Ignores kind; scope and range are fixed at construction, so every measure pass of this
		// instance uses the same annotated range.
		TextLinkScope linkScope = (TextLinkScope) target;
		AnnotatedString.Range annotatedRange = (AnnotatedString.Range) argument;
		return TextLinkScope.a(linkScope, annotatedRange, textRangeLayoutMeasureScope);
	}

	@Override
	public void onProgressUpdate(long theDuration, long theBufferedDuration) {
		// Here argument holds the player and target holds the view. Both durations are forwarded
		// unchanged on every progress update.
		ExoPlayer player = (ExoPlayer) argument;
		WorshipListening.onProgressUpdate((WorshipListening) target, player, theDuration, theBufferedDuration);
	}

	@Override
	public Object then(Task task) {
		// Kinds 27 and 28 both expect a ConfigFetchHandler, typing argument as a Date or a
		// HashMap. Any other kind expects a ConfigRealtimeHttpClient with a second Task as
		// argument. The continuation's incoming task is always passed last, and the helper's
		// return value becomes the continuation result.
		switch (kind) {
		case 27:
			return ConfigFetchHandler.c((ConfigFetchHandler) target, (Date) argument, task);
		case 28:
			return ConfigFetchHandler.d((ConfigFetchHandler) target, (HashMap) argument, task);
		default:
			return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) target, (Task) argument, task);
		}
	}
}
