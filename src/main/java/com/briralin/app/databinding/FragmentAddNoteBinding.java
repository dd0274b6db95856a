/*
 * Gives typed access to the views of the fragment_add_note layout, including custom views from the
 * app and from the shared core_ui module. inflate creates the tree from fragment_add_note and
 * passes it to bind. bind resolves fourteen children by id in a fixed order, takes the fifteenth
 * reference from the root itself, and fails with the name of the first absent view. The root
 * serves twice, as the private root returned by getRoot and as the public container field.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.bible_hub.BibleHubVerseQuoteView;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.core_ui.common_ui.view.IndeterminateProgressButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentAddNoteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView closeIv;

  /**
   * The same object as rootView. bind fills it by casting the root rather than by looking up an
   * id.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final NestedScrollView containerSv;

  @NonNull
  public final ImageView deleteIv;

  /**
   * Typed to a core_ui class, so the view behind this id in the layout must be that class.
   * Otherwise the assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LottieLoaderView loadingIndicator;

  @NonNull
  public final TextInputEditText noteEt;

  @NonNull
  public final TextView quoteBodyTv;

  @NonNull
  public final LinearLayout quoteContentLl;

  @NonNull
  public final TextView quoteReferenceTv;

  /**
   * saveButton and shareButton share one type but are looked up under separate ids. Both must
   * exist for bind to succeed.
   */
  @NonNull
  public final IndeterminateProgressButton saveButton;

  @NonNull
  public final IndeterminateProgressButton shareButton;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final MaterialCardView verseQuoteCard;

  /**
   * Typed to an app class from the bible_hub feature package. The same type rule as the loader
   * applies here.
   */
  @NonNull
  public final BibleHubVerseQuoteView verseQuoteView;

  private FragmentAddNoteBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView closeIv, @NonNull CoordinatorLayout container,
      @NonNull NestedScrollView containerSv, @NonNull ImageView deleteIv,
      @NonNull LottieLoaderView loadingIndicator, @NonNull TextInputEditText noteEt,
      @NonNull TextView quoteBodyTv, @NonNull LinearLayout quoteContentLl,
      @NonNull TextView quoteReferenceTv, @NonNull IndeterminateProgressButton saveButton,
      @NonNull IndeterminateProgressButton shareButton, @NonNull TextView titleTv,
      @NonNull MaterialCardView verseQuoteCard, @NonNull BibleHubVerseQuoteView verseQuoteView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.closeIv = closeIv;
    this.container = container;
    this.containerSv = containerSv;
    this.deleteIv = deleteIv;
    this.loadingIndicator = loadingIndicator;
    this.noteEt = noteEt;
    this.quoteBodyTv = quoteBodyTv;
    this.quoteContentLl = quoteContentLl;
    this.quoteReferenceTv = quoteReferenceTv;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.titleTv = titleTv;
    this.verseQuoteCard = verseQuoteCard;
    this.verseQuoteView = verseQuoteView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent. The parent
    // only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_add_note, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Because id is set before each lookup, a break leaves it holding the missing view's id. For
    // example, if noteEt is absent, the five lookups before it have passed, the block exits with
    // id equal to R.id.noteEt, and the message names that resource.
    missingId: {
      id = R.id.appBar;
      // findChildViewById looks only below rootView, which is why container is not found through
      // it further down.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // No id is assigned for this step. If the root is not a CoordinatorLayout, the cast throws
      // ClassCastException here, before any later lookup and outside the missing-view path.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.containerSv;
      NestedScrollView containerSv = ViewBindings.findChildViewById(rootView, id);
      if (containerSv == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.noteEt;
      TextInputEditText noteEt = ViewBindings.findChildViewById(rootView, id);
      if (noteEt == null) {
        break missingId;
      }

      id = R.id.quoteBodyTv;
      TextView quoteBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteBodyTv == null) {
        break missingId;
      }

      id = R.id.quoteContentLl;
      LinearLayout quoteContentLl = ViewBindings.findChildViewById(rootView, id);
      if (quoteContentLl == null) {
        break missingId;
      }

      id = R.id.quoteReferenceTv;
      TextView quoteReferenceTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteReferenceTv == null) {
        break missingId;
      }

      id = R.id.saveButton;
      IndeterminateProgressButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      IndeterminateProgressButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.verseQuoteCard;
      MaterialCardView verseQuoteCard = ViewBindings.findChildViewById(rootView, id);
      if (verseQuoteCard == null) {
        break missingId;
      }

      id = R.id.verseQuoteView;
      BibleHubVerseQuoteView verseQuoteView = ViewBindings.findChildViewById(rootView, id);
      if (verseQuoteView == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and as container, so getRoot() and
      // container return the same object.
      return new FragmentAddNoteBinding((CoordinatorLayout) rootView, appBar, closeIv, container,
          containerSv, deleteIv, loadingIndicator, noteEt, quoteBodyTv, quoteContentLl,
          quoteReferenceTv, saveButton, shareButton, titleTv, verseQuoteCard, verseQuoteView);
    }
    // Only a break reaches this point. The resource name of the last id tried goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
