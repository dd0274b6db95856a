/*
 * Binds the prayer notes list sheet. inflate reads R.layout.bottom_sheet_prayer_notes and passes
 * its root to bind, which looks up five views, among them a RecyclerView and a SpinKitView loading
 * indicator, and builds the binding from them. bind succeeds only when every lookup finds a view;
 * otherwise it throws a NullPointerException naming the resource of the first absent id, so a
 * partial binding is never returned.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.ProgressButton;

public final class BottomSheetPrayerNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton doneBtn;

  @NonNull
  public final SpinKitView loadingIndicator;

  @NonNull
  public final Button newPrayerNoteBtn;

  @NonNull
  public final RecyclerView prayerNotesRV;

  @NonNull
  public final TextView prayerNotesTitleTV;

  /**
   * Called only from bind after each argument has been checked, so callers can read the public
   * fields without null checks.
   */
  private BottomSheetPrayerNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton doneBtn, @NonNull SpinKitView loadingIndicator,
      @NonNull Button newPrayerNoteBtn, @NonNull RecyclerView prayerNotesRV,
      @NonNull TextView prayerNotesTitleTV) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.loadingIndicator = loadingIndicator;
    this.newPrayerNoteBtn = newPrayerNoteBtn;
    this.prayerNotesRV = prayerNotesRV;
    this.prayerNotesTitleTV = prayerNotesTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPrayerNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPrayerNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to build layout params; inflate attaches the root through
    // addView only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_prayer_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPrayerNotesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    missingId: {
      // Lookups run in field order: doneBtn, loadingIndicator, newPrayerNoteBtn, prayerNotesRV,
      // prayerNotesTitleTV. If two are absent, the message names the earlier one.
      id = R.id.doneBtn;
      ProgressButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      SpinKitView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.newPrayerNoteBtn;
      Button newPrayerNoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (newPrayerNoteBtn == null) {
        break missingId;
      }

      id = R.id.prayerNotesRV;
      RecyclerView prayerNotesRV = ViewBindings.findChildViewById(rootView, id);
      if (prayerNotesRV == null) {
        break missingId;
      }

      id = R.id.prayerNotesTitleTV;
      TextView prayerNotesTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (prayerNotesTitleTV == null) {
        break missingId;
      }

      return new BottomSheetPrayerNotesBinding((ConstraintLayout) rootView, doneBtn,
          loadingIndicator, newPrayerNoteBtn, prayerNotesRV, prayerNotesTitleTV);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
