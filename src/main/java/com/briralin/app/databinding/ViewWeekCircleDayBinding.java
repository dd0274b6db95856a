/*
 * Binds the week-circle day layout: a background image, a day label, lock and streak images, and a
 * Material circular progress indicator. Unlike the tutorial bindings, its root is a plain View,
 * and inflate has no standalone form. The layout is inflated straight into a required parent, and
 * bind then searches that parent for the five children. getRoot returns whatever view bind
 * received, which after inflate is the parent itself.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ViewWeekCircleDayBinding implements ViewBinding {
  /**
   * Typed as View and stored without a cast, so bind accepts any root type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView currentDayBg;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final ImageView lockIv;

  /**
   * Named progressBar, but bind fills it from the id R.id.progress_bar.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final ImageView streakIv;

  private ViewWeekCircleDayBinding(@NonNull View rootView, @NonNull ImageView currentDayBg,
      @NonNull TextView dayTv, @NonNull ImageView lockIv,
      @NonNull CircularProgressIndicator progressBar, @NonNull ImageView streakIv) {
    this.rootView = rootView;
    this.currentDayBg = currentDayBg;
    this.dayTv = dayTv;
    this.lockIv = lockIv;
    this.progressBar = progressBar;
    this.streakIv = streakIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks currentDayBg, dayTv, lockIv, progress_bar and streakIv in that order; a missing dayTv,
   * for example, is the one reported even if later ids are also absent.
   */
  @NonNull
  public static ViewWeekCircleDayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.currentDayBg;
      ImageView currentDayBg = ViewBindings.findChildViewById(rootView, id);
      if (currentDayBg == null) {
        break missingId;
      }

      id = R.id.dayTv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.lockIv;
      ImageView lockIv = ViewBindings.findChildViewById(rootView, id);
      if (lockIv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.streakIv;
      ImageView streakIv = ViewBindings.findChildViewById(rootView, id);
      if (streakIv == null) {
        break missingId;
      }

      return new ViewWeekCircleDayBinding(rootView, currentDayBg, dayTv, lockIv, progressBar,
          streakIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Parent is mandatory because the layout is inflated into it; the explicit check throws a
   * NullPointerException naming parent before the inflater is used.
   */
  @NonNull
  public static ViewWeekCircleDayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the binding is built
    // over parent, and getRoot returns parent rather than the inflated layout root.
    inflater.inflate(R.layout.view_week_circle_day, parent);
    return bind(parent);
  }
}
