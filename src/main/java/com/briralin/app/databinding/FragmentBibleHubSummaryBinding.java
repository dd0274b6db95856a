/*
 * Turns the fragment_bible_hub_summary layout into a typed object. inflate builds the view tree
 * and hands its root to bind. bind finds nine views beneath the root by id and passes them, with
 * the root, to the private constructor. Only bind calls that constructor, so every instance holds
 * non-null references to all nine views and a ConstraintLayout root. A layout lacking any of the
 * nine views ends in a NullPointerException, not an object.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import com.briralin.app.feature.bible_hub.BibleHubActionView;
import com.briralin.app.feature.bible_hub.BibleHubVerseQuoteView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of fragment_bible_hub_summary, each looked up once by id.
 */
public final class FragmentBibleHubSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBetweenActionsAndAnnotations;

  @NonNull
  public final Barrier barrierBetweenPassageAndActions;

  /**
   * A FragmentContainerView is the slot a FragmentManager places a fragment into; this binding
   * only holds the reference to it.
   */
  @NonNull
  public final FragmentContainerView bibleHubSummaryContentContainerFragment;

  @NonNull
  public final BibleHubActionView bibleHubSummaryCreatePrivateAnnotationAction;

  @NonNull
  public final View bibleHubSummaryDividerActionsAndAnnotations;

  @NonNull
  public final BibleHubActionView bibleHubSummaryMediaAction;

  @NonNull
  public final BibleHubVerseQuoteView bibleHubSummaryPassageQuote;

  @NonNull
  public final BibleHubActionView bibleHubSummarySaveAction;

  @NonNull
  public final BibleHubActionView bibleHubSummaryShareAction;

  /**
   * Private, so instances come only from bind, after each argument was checked for null; the
   * fields are final and never reassigned.
   */
  private FragmentBibleHubSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBetweenActionsAndAnnotations,
      @NonNull Barrier barrierBetweenPassageAndActions,
      @NonNull FragmentContainerView bibleHubSummaryContentContainerFragment,
      @NonNull BibleHubActionView bibleHubSummaryCreatePrivateAnnotationAction,
      @NonNull View bibleHubSummaryDividerActionsAndAnnotations,
      @NonNull BibleHubActionView bibleHubSummaryMediaAction,
      @NonNull BibleHubVerseQuoteView bibleHubSummaryPassageQuote,
      @NonNull BibleHubActionView bibleHubSummarySaveAction,
      @NonNull BibleHubActionView bibleHubSummaryShareAction) {
    this.rootView = rootView;
    this.barrierBetweenActionsAndAnnotations = barrierBetweenActionsAndAnnotations;
    this.barrierBetweenPassageAndActions = barrierBetweenPassageAndActions;
    this.bibleHubSummaryContentContainerFragment = bibleHubSummaryContentContainerFragment;
    this.bibleHubSummaryCreatePrivateAnnotationAction = bibleHubSummaryCreatePrivateAnnotationAction;
    this.bibleHubSummaryDividerActionsAndAnnotations = bibleHubSummaryDividerActionsAndAnnotations;
    this.bibleHubSummaryMediaAction = bibleHubSummaryMediaAction;
    this.bibleHubSummaryPassageQuote = bibleHubSummaryPassageQuote;
    this.bibleHubSummarySaveAction = bibleHubSummarySaveAction;
    this.bibleHubSummaryShareAction = bibleHubSummaryShareAction;
  }

  /**
   * Returns the narrower ConstraintLayout type, which still satisfies the ViewBinding contract of
   * returning a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static FragmentBibleHubSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false, so the parent only supplies layout params. The root
   * is then added by hand when asked. attachToParent set to true needs a non-null parent, since
   * parent.addView is called on it.
   */
  @NonNull
  public static FragmentBibleHubSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bible_hub_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when attachToParent is true the root is already attached
    // before the lookups begin.
    return bind(root);
  }

  @NonNull
  public static FragmentBibleHubSummaryBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // The labeled block lets each null check break out to the error path below it; reaching the
    // return inside means all nine lookups succeeded.
    missingId: {
      id = R.id.barrierBetweenActionsAndAnnotations;
      // ViewBindings.findChildViewById searches the views beneath rootView, so an id set only on
      // the root itself would not match here.
      Barrier barrierBetweenActionsAndAnnotations = ViewBindings.findChildViewById(rootView, id);
      if (barrierBetweenActionsAndAnnotations == null) {
        break missingId;
      }

      id = R.id.barrierBetweenPassageAndActions;
      Barrier barrierBetweenPassageAndActions = ViewBindings.findChildViewById(rootView, id);
      if (barrierBetweenPassageAndActions == null) {
        break missingId;
      }

      id = R.id.bibleHubSummaryContentContainerFragment;
      FragmentContainerView bibleHubSummaryContentContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubSummaryContentContainerFragment == null) {
        break missingId;
      }

      id = R.id.bibleHubSummaryCreatePrivateAnnotationAction;
      BibleHubActionView bibleHubSummaryCreatePrivateAnnotationAction = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubSummaryCreatePrivateAnnotationAction == null) {
        break missingId;
      }

      id = R.id.bibleHubSummaryDividerActionsAndAnnotations;
      View bibleHubSummaryDividerActionsAndAnnotations = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubSummaryDividerActionsAndAnnotations == null) {
        break missingId;
      }

      id = R.id.bibleHubSummaryMediaAction;
      BibleHubActionView bibleHubSummaryMediaAction = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubSummaryMediaAction == null) {
        break missingId;
      }

      id = R.id.bibleHubSummaryPassageQuote;
      BibleHubVerseQuoteView bibleHubSummaryPassageQuote = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubSummaryPassageQuote == null) {
        break missingId;
      }

      id = R.id.bibleHubSummarySaveAction;
      BibleHubActionView bibleHubSummarySaveAction = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubSummarySaveAction == null) {
        break missingId;
      }

      id = R.id.bibleHubSummaryShareAction;
      BibleHubActionView bibleHubSummaryShareAction = ViewBindings.findChildViewById(rootView, id);
      if (bibleHubSummaryShareAction == null) {
        break missingId;
      }

      // The cast expects the top element of the layout to be a ConstraintLayout; any other root
      // class makes it throw ClassCastException.
      return new FragmentBibleHubSummaryBinding((ConstraintLayout) rootView,
          barrierBetweenActionsAndAnnotations, barrierBetweenPassageAndActions,
          bibleHubSummaryContentContainerFragment, bibleHubSummaryCreatePrivateAnnotationAction,
          bibleHubSummaryDividerActionsAndAnnotations, bibleHubSummaryMediaAction,
          bibleHubSummaryPassageQuote, bibleHubSummarySaveAction, bibleHubSummaryShareAction);
    }
    // id still holds the last id tried, so the message names the view whose lookup failed. For
    // example, if only the passage quote is missing, the first six lookups succeed and the name of
    // bibleHubSummaryPassageQuote is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or none at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
