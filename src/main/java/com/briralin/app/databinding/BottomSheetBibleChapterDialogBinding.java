/*
 * Wraps the inflated bottom_sheet_bible_chapter_dialog layout in a typed holder of its
 * ConstraintLayout root, a RecyclerView, two TextViews and a LottieLoaderView. inflate builds the
 * view tree and hands it to bind, which checks four ids in turn and builds the instance only once
 * all four are found. Otherwise it throws, naming the first absent view.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briralin.app.R;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the views of bottom_sheet_bible_chapter_dialog, each looked up once by id.
 */
public final class BottomSheetBibleChapterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bibleChaptersContainerRv;

  @NonNull
  public final TextView bibleChaptersNumberTv;

  @NonNull
  public final TextView bibleChaptersTitleTv;

  @NonNull
  public final LottieLoaderView loadingIndicator;

  private BottomSheetBibleChapterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bibleChaptersContainerRv, @NonNull TextView bibleChaptersNumberTv,
      @NonNull TextView bibleChaptersTitleTv, @NonNull LottieLoaderView loadingIndicator) {
    this.rootView = rootView;
    this.bibleChaptersContainerRv = bibleChaptersContainerRv;
    this.bibleChaptersNumberTv = bibleChaptersNumberTv;
    this.bibleChaptersTitleTv = bibleChaptersTitleTv;
    this.loadingIndicator = loadingIndicator;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBibleChapterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params from any container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBibleChapterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_bible_chapter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBibleChapterDialogBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing is named in the exception.
    int id;
    // Every id is assigned before its lookup, so on a break id names the view that failed. If the
    // first three views exist but loadingIndicator does not, id ends at loadingIndicator and that
    // is the view the message names.
    missingId: {
      id = R.id.bibleChaptersContainerRv;
      RecyclerView bibleChaptersContainerRv = ViewBindings.findChildViewById(rootView, id);
      if (bibleChaptersContainerRv == null) {
        break missingId;
      }

      id = R.id.bibleChaptersNumberTv;
      TextView bibleChaptersNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (bibleChaptersNumberTv == null) {
        break missingId;
      }

      id = R.id.bibleChaptersTitleTv;
      TextView bibleChaptersTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bibleChaptersTitleTv == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new BottomSheetBibleChapterDialogBinding((ConstraintLayout) rootView,
          bibleChaptersContainerRv, bibleChaptersNumberTv, bibleChaptersTitleTv, loadingIndicator);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
