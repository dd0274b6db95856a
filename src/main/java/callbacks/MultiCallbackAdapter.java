/*
 * Wraps a single target object and a kind code so that one class can act as many different
 * callback and factory interfaces. Each method casts target to the type its interface needs and
 * forwards it, with the call's own parameters, to a helper or library method, returning that
 * result. Only accept, attachCompleter, the GraphResponse onCompleted, onRefresh and
 * onFragmentResult read kind. The interface a caller registers this object under decides which
 * method runs, and kind then picks the branch inside it. Both fields are final, so the behaviour
 * is fixed at construction.
 */
package callbacks;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import com.facebook.GraphResponse;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.briralin.app.feature.auth.AuthenticationViewModel;
import com.briralin.app.feature.bible_hub.annotations.BibleHubAnnotationDetailFragment;
import com.briralin.app.feature.bible_hub.annotations.BibleHubAnnotationsFragment;
import com.briralin.app.feature.bible_hub.annotations.comments.BibleHubAnnotationCommentDetailFragment;
import com.briralin.app.feature.calendar.CalendarFragment;
import com.briralin.app.feature.course.detail.CourseDetailFragment;
import com.briralin.app.feature.dailyworship.reflection.BaseReflectionFragment;
import com.briralin.app.feature.feed.FeedContainerFragment;
import com.briralin.core_ui.common_ui.BriralinToolbar;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.simform.refresh.SSPullToRefreshLayout;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

// Shared callback whose kind selects how the target is dispatched in multi-use methods.
public final class MultiCallbackAdapter implements FileDownloadTask.Callback, CallbackToFutureAdapter.Resolver, ObserverHandle,
		Interpolator, InputConnectionCompat.OnCommitContentListener, ReadOnlyProperty,
		DefaultTrackSelector.TrackInfo.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
		BinarySearchSeeker.SeekTimestampConverter, ReorderingBufferQueue.OutputConsumer, Consumer,
		SupportSQLiteOpenHelper.Factory, EventSource.Factory, DaemonRequest.Callback, LoginClient.OnCompletedListener,
		ImageRequest.Callback, OnCompleteListener, SSPullToRefreshLayout.OnRefreshListener, FragmentResultListener,
		Toolbar.OnMenuItemClickListener {

	/**
	 * Chooses the branch in the switching methods; unlisted values take each method's default
	 * branch.
	 */
	public final int kind;
	/**
	 * Each method casts this to a different type, so an instance works only through the interfaces
	 * whose cast matches what was stored.
	 */
	public final Object target;

	public MultiCallbackAdapter(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void accept(Object newValue) {
		// Kind 13 hands each CuesWithTiming to the subtitle extractor helper. Every other kind
		// adds it to the stored ImmutableList.Builder, so values accumulate in arrival order until
		// the builder is built.
		switch (kind) {
		default:
			ImmutableList.Builder theBuilder = (ImmutableList.Builder) target;
			theBuilder.add((CuesWithTiming) newValue);
			break;
		case 13:
			SubtitleExtractor extractor = (SubtitleExtractor) target;
			SubtitleExtractor.a(extractor, (CuesWithTiming) newValue);
			break;
		}
	}

	@Override
	public Object attachCompleter(CallbackToFutureAdapter.Completer theCompleter) {
		// Kinds 1 to 3 pick the camera repository, LiveData observable or extensions manager, and
		// any other kind treats target as an AudioSource. Each helper receives only target and the
		// completer.
		switch (kind) {
		case 1:
			CameraRepository repository = (CameraRepository) target;
			return CameraRepository.b(repository, theCompleter);
		case 2:
			LiveDataObservable observable = (LiveDataObservable) target;
			return LiveDataObservable.a(observable, theCompleter);
		case 3:
			ExtensionsManager extensionsManager = (ExtensionsManager) target;
			return ExtensionsManager.b(extensionsManager, theCompleter);
		default:
			AudioSource audioSource = (AudioSource) target;
			return AudioSource.a(audioSource, theCompleter);
		}
	}

	@Override
	public void consume(long dataOffset, ParsableByteArray data) {
		// Ignores kind; each output the queue releases is forwarded with its data offset to the
		// extractor helper.
		FragmentedMp4Extractor extractor = (FragmentedMp4Extractor) target;
		FragmentedMp4Extractor.c(extractor, dataOffset, data);
	}

	@Override
	public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
		// The definition and the stored factory go to the helper, and its selection is returned as
		// is.
		RandomTrackSelection.Factory factory = (RandomTrackSelection.Factory) target;
		return RandomTrackSelection.Factory.a(factory, definition);
	}

	@Override
	public void dispose() {
		// When the handle is disposed, target is cast to the Function2 observer and passed to the
		// Snapshot companion helper.
		Snapshot.Companion companion = (Snapshot.Companion) null;
		Function2 observer = (Function2) target;
		companion.b(observer);
	}

	@Override
	public float getInterpolation(float input) {
		// Target holds a String name; each call passes it and the input fraction to the Transition
		// helper and returns its float.
		String name = (String) target;
		return Transition.d(name, input);
	}

	@Override
	public Object getValue(Object thisRef, KProperty property) {
		// Target is passed uncast, so any stored object is accepted; each property read returns
		// the helper's result directly.
		return SavedStateHandleSaverKt.d(target, thisRef, property);
	}

	@Override
	public EventSource newEventSource(Request request, EventSourceListener listener) {
		// Every new event source is built from the stored OkHttpClient with the given request and
		// listener.
		OkHttpClient client = (OkHttpClient) target;
		return EventSources.a(client, request, listener);
	}

	@Override
	public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
		// Target must be a View. The flags and options bundle are forwarded, and the helper's
		// boolean is returned as the commit result.
		View view = (View) target;
		return InputConnectionCompat.a(view, inputContentInfo, flags, opts);
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Target must be a BriralinToolbar; the returned boolean reports whether the click was
		// handled.
		BriralinToolbar toolbar = (BriralinToolbar) target;
		return FeedContainerFragment.onToolbarMenuItemClick(toolbar, item);
	}

	@Override
	public void onComplete(File file) {
		// Target is cast to a List and passed with the downloaded file to the companion helper.
		ModelManager.TaskHandler.Companion companion = (ModelManager.TaskHandler.Companion) null;
		companion.b((List) target, file);
	}

	@Override
	public void onCompleted(GraphResponse response) {
		// Kinds 17 and 18 select the choose and create dialogs, and any other kind treats target
		// as a ContextSwitchDialog.
		switch (kind) {
		case 17:
			ContextChooseDialog.a((ContextChooseDialog) target, response);
			break;
		case 18:
			ContextCreateDialog.a((ContextCreateDialog) target, response);
			break;
		default:
			ContextSwitchDialog.a((ContextSwitchDialog) target, response);
			break;
		}
	}

	@Override
	public List create(int rendererIndex, TrackGroup trackGroup, int[] supportedTrackTypes) {
		// Target holds the selector parameters; the renderer index, track group and supported
		// types are forwarded and the helper's list is returned.
		return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) target, rendererIndex, trackGroup, supportedTrackTypes);
	}

	@Override
	public void onCompleted(LoginClient.Result outcome) {
		// Each login result is forwarded together with the stored LoginFragment.
		LoginFragment.c((LoginFragment) target, outcome);
	}

	@Override
	public void onComplete(Task task) {
		// The finished task is forwarded together with the stored view model.
		AuthenticationViewModel.saveLoginInfoFromTask((AuthenticationViewModel) target, task);
	}

	@Override
	public void onCompleted(ImageResponse response) {
		// The image response is forwarded together with the stored picture view.
		ProfilePictureView.a((ProfilePictureView) target, response);
	}

	@Override
	public void onRefresh() {
		// Kinds 23 and 24 route to the annotation detail and annotations list fragments, and any
		// other kind routes to the comment detail fragment's helper.
		switch (kind) {
		case 23:
			BibleHubAnnotationDetailFragment.refreshCommentsAction((BibleHubAnnotationDetailFragment) target);
			break;
		case 24:
			BibleHubAnnotationsFragment.onRefreshData((BibleHubAnnotationsFragment) target);
			break;
		default:
			BibleHubAnnotationCommentDetailFragment.refreshReplies((BibleHubAnnotationCommentDetailFragment) target);
			break;
		}
	}

	@Override
	public void onFragmentResult(String requestKey, Bundle result) {
		// Kinds 26 and 27 route to the calendar and course detail fragments, and any other kind to
		// BaseReflectionFragment, with the request key and bundle unchanged.
		switch (kind) {
		case 26:
			CalendarFragment.onUnlockContentResult((CalendarFragment) target, requestKey, result);
			break;
		case 27:
			CourseDetailFragment.handleUnlockContentResult((CourseDetailFragment) target, requestKey, result);
			break;
		default:
			BaseReflectionFragment.onUnlockContentResult((BaseReflectionFragment) target, requestKey, result);
			break;
		}
	}

	@Override
	public long timeUsToTargetTime(long timeUs) {
		FlacStreamMetadata metadata = (FlacStreamMetadata) target;
		// Converts a seek time in microseconds to a FLAC sample number, so the binary search
		// compares positions in samples rather than in time.
		return metadata.getSampleNumber(timeUs);
	}

	@Override
	public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
		Context targetContext = (Context) target;
		// Target must be a Context; each open helper is built by the WorkDatabase companion helper
		// from it and the given configuration.
		return ((WorkDatabase.Companion) null).a(targetContext, configuration);
	}
}
