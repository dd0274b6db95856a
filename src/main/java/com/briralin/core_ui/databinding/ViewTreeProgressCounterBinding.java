/*
 * Binds the views of the tree progress counter layout into typed fields, so callers reach them
 * without repeated lookups. Callers either call inflate, which adds the layout's views into a
 * given parent and then binds from that parent, or call bind directly on a view whose children
 * already carry the expected IDs. bind looks up the ten children in a fixed order. It either
 * builds the binding with all of them or throws on the first one missing, so a constructed binding
 * never holds a null field.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.R;
import com.briralin.core_ui.common_ui.progress.dashed.DashedProgressIndicatorView;

public final class ViewTreeProgressCounterBinding implements ViewBinding {
  /**
   * The view passed to bind. For inflate this is the parent, not a new view, so getRoot returns
   * the caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DashedProgressIndicatorView dashedProgressIndicatorViewNew;

  @NonNull
  public final DashedProgressIndicatorView dashedProgressIndicatorViewOld;

  @NonNull
  public final ConstraintLayout treeProgressAndCountLayout;

  @NonNull
  public final View treeProgressBgView;

  @NonNull
  public final TextView treeProgressInvisible;

  @NonNull
  public final ConstraintLayout treeProgressLayout;

  @NonNull
  public final TextView treeProgressMaxAmountTv;

  @NonNull
  public final TextSwitcher treeProgressTs;

  @NonNull
  public final TextView treeProgressTvNew;

  @NonNull
  public final TextView treeProgressTvOld;

  /**
   * Private, so instances come only from bind and only after every child lookup has succeeded.
   */
  private ViewTreeProgressCounterBinding(@NonNull View rootView,
      @NonNull DashedProgressIndicatorView dashedProgressIndicatorViewNew,
      @NonNull DashedProgressIndicatorView dashedProgressIndicatorViewOld,
      @NonNull ConstraintLayout treeProgressAndCountLayout, @NonNull View treeProgressBgView,
      @NonNull TextView treeProgressInvisible, @NonNull ConstraintLayout treeProgressLayout,
      @NonNull TextView treeProgressMaxAmountTv, @NonNull TextSwitcher treeProgressTs,
      @NonNull TextView treeProgressTvNew, @NonNull TextView treeProgressTvOld) {
    this.rootView = rootView;
    this.dashedProgressIndicatorViewNew = dashedProgressIndicatorViewNew;
    this.dashedProgressIndicatorViewOld = dashedProgressIndicatorViewOld;
    this.treeProgressAndCountLayout = treeProgressAndCountLayout;
    this.treeProgressBgView = treeProgressBgView;
    this.treeProgressInvisible = treeProgressInvisible;
    this.treeProgressLayout = treeProgressLayout;
    this.treeProgressMaxAmountTv = treeProgressMaxAmountTv;
    this.treeProgressTs = treeProgressTs;
    this.treeProgressTvNew = treeProgressTvNew;
    this.treeProgressTvOld = treeProgressTvOld;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreeProgressCounterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A caller that ignores the annotation and passes null is stopped here with the message
    // parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent, so they become children of
    // parent and the call's own return value is not needed.
    inflater.inflate(R.layout.view_tree_progress_counter, parent);
    // Binding starts from parent because the inflated views now sit inside it.
    return bind(parent);
  }

  @NonNull
  public static ViewTreeProgressCounterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.dashedProgressIndicatorViewNew;
      // The generic lookup is assigned to a typed variable, so a child with this ID but another
      // view class throws ClassCastException instead of breaking out of the block.
      DashedProgressIndicatorView dashedProgressIndicatorViewNew = ViewBindings.findChildViewById(rootView, id);
      if (dashedProgressIndicatorViewNew == null) {
        break missingId;
      }

      id = R.id.dashedProgressIndicatorViewOld;
      DashedProgressIndicatorView dashedProgressIndicatorViewOld = ViewBindings.findChildViewById(rootView, id);
      if (dashedProgressIndicatorViewOld == null) {
        break missingId;
      }

      id = R.id.treeProgressAndCountLayout;
      ConstraintLayout treeProgressAndCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (treeProgressAndCountLayout == null) {
        break missingId;
      }

      id = R.id.treeProgressBgView;
      View treeProgressBgView = ViewBindings.findChildViewById(rootView, id);
      if (treeProgressBgView == null) {
        break missingId;
      }

      id = R.id.treeProgressInvisible;
      TextView treeProgressInvisible = ViewBindings.findChildViewById(rootView, id);
      if (treeProgressInvisible == null) {
        break missingId;
      }

      id = R.id.treeProgressLayout;
      ConstraintLayout treeProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (treeProgressLayout == null) {
        break missingId;
      }

      id = R.id.treeProgressMaxAmountTv;
      TextView treeProgressMaxAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (treeProgressMaxAmountTv == null) {
        break missingId;
      }

      id = R.id.treeProgressTs;
      TextSwitcher treeProgressTs = ViewBindings.findChildViewById(rootView, id);
      if (treeProgressTs == null) {
        break missingId;
      }

      id = R.id.treeProgressTvNew;
      TextView treeProgressTvNew = ViewBindings.findChildViewById(rootView, id);
      if (treeProgressTvNew == null) {
        break missingId;
      }

      id = R.id.treeProgressTvOld;
      TextView treeProgressTvOld = ViewBindings.findChildViewById(rootView, id);
      if (treeProgressTvOld == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, which is why every field can be
      // marked NonNull.
      return new ViewTreeProgressCounterBinding(rootView, dashedProgressIndicatorViewNew,
          dashedProgressIndicatorViewOld, treeProgressAndCountLayout, treeProgressBgView,
          treeProgressInvisible, treeProgressLayout, treeProgressMaxAmountTv, treeProgressTs,
          treeProgressTvNew, treeProgressTvOld);
    }
    // id still holds the last ID tried, which is the missing one. getResourceName turns it into
    // the package:type/entry form, ending in id/treeProgressTs when that lookup was the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
