/*
 * Binds the prayer topic titles sheet, which holds a loading indicator, a button, a RecyclerView
 * and a heading. inflate reads R.layout.bottom_sheet_prayer_topic_titles_dialog and hands the root
 * to bind, which finds the four views by id in field order. bind either builds the binding from
 * all four views or throws a NullPointerException naming the first id it did not find, so callers
 * never see a partial binding.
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

public final class BottomSheetPrayerTopicTitlesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView loadingIndicator;

  @NonNull
  public final Button newPrayerBtn;

  @NonNull
  public final RecyclerView prayerTopicsTitlesRV;

  @NonNull
  public final TextView prayerTopicsTitlesTitleTV;

  /**
   * Private and reached only from bind, so each field is a view that was found and stays fixed for
   * the life of the binding.
   */
  private BottomSheetPrayerTopicTitlesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpinKitView loadingIndicator, @NonNull Button newPrayerBtn,
      @NonNull RecyclerView prayerTopicsTitlesRV, @NonNull TextView prayerTopicsTitlesTitleTV) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.newPrayerBtn = newPrayerBtn;
    this.prayerTopicsTitlesRV = prayerTopicsTitlesRV;
    this.prayerTopicsTitlesTitleTV = prayerTopicsTitlesTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPrayerTopicTitlesDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPrayerTopicTitlesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the root joins parent only through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_prayer_topic_titles_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPrayerTopicTitlesDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // A failed lookup breaks out of this block with id still set; success returns from inside, so
    // the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.loadingIndicator;
      SpinKitView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.newPrayerBtn;
      Button newPrayerBtn = ViewBindings.findChildViewById(rootView, id);
      if (newPrayerBtn == null) {
        break missingId;
      }

      id = R.id.prayerTopicsTitlesRV;
      RecyclerView prayerTopicsTitlesRV = ViewBindings.findChildViewById(rootView, id);
      if (prayerTopicsTitlesRV == null) {
        break missingId;
      }

      // Last lookup; if it and an earlier one are both absent, the message names the earlier one.
      id = R.id.prayerTopicsTitlesTitleTV;
      TextView prayerTopicsTitlesTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (prayerTopicsTitlesTitleTV == null) {
        break missingId;
      }

      return new BottomSheetPrayerTopicTitlesDialogBinding((ConstraintLayout) rootView,
          loadingIndicator, newPrayerBtn, prayerTopicsTitlesRV, prayerTopicsTitlesTitleTV);
    }
    // Turns the failed id into its full resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
