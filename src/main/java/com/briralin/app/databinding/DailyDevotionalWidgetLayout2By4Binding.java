/*
 * Gives typed access to the 2-by-4 daily devotional widget layout, whose LinearLayout root holds
 * five ImageView children. inflate builds the view tree and passes its root to bind; bind finds
 * the five children by id in a fixed order and throws, naming the first one that is absent.
 * widgetRoot is not looked up at all: it is the root itself, so widgetRoot and getRoot return the
 * same object.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class DailyDevotionalWidgetLayout2By4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bibleIcon;

  @NonNull
  public final ImageView devotionalTitleTv;

  @NonNull
  public final ImageView briralinLetterLogoIv;

  @NonNull
  public final ImageView todaysDevotionalTv;

  @NonNull
  public final ImageView versesTv;

  /**
   * The same object as rootView, kept as a second public field.
   */
  @NonNull
  public final LinearLayout widgetRoot;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private DailyDevotionalWidgetLayout2By4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView bibleIcon, @NonNull ImageView devotionalTitleTv,
      @NonNull ImageView briralinLetterLogoIv, @NonNull ImageView todaysDevotionalTv,
      @NonNull ImageView versesTv, @NonNull LinearLayout widgetRoot) {
    this.rootView = rootView;
    this.bibleIcon = bibleIcon;
    this.devotionalTitleTv = devotionalTitleTv;
    this.briralinLetterLogoIv = briralinLetterLogoIv;
    this.todaysDevotionalTv = todaysDevotionalTv;
    this.versesTv = versesTv;
    this.widgetRoot = widgetRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyDevotionalWidgetLayout2By4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyDevotionalWidgetLayout2By4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here by addView rather than by the inflater; when it is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.daily_devotional_widget_layout_2_by_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyDevotionalWidgetLayout2By4Binding bind(@NonNull View rootView) {
    // Set to each id before its lookup so that, after a break, it identifies the missing view.
    int id;
    missingId: {
      id = R.id.bibleIcon;
      // A null result ends the labeled block at once, and the remaining lookups are skipped.
      ImageView bibleIcon = ViewBindings.findChildViewById(rootView, id);
      if (bibleIcon == null) {
        break missingId;
      }

      id = R.id.devotionalTitleTv;
      ImageView devotionalTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (devotionalTitleTv == null) {
        break missingId;
      }

      id = R.id.briralinLetterLogoIv;
      ImageView briralinLetterLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (briralinLetterLogoIv == null) {
        break missingId;
      }

      id = R.id.todaysDevotionalTv;
      ImageView todaysDevotionalTv = ViewBindings.findChildViewById(rootView, id);
      if (todaysDevotionalTv == null) {
        break missingId;
      }

      id = R.id.versesTv;
      ImageView versesTv = ViewBindings.findChildViewById(rootView, id);
      if (versesTv == null) {
        break missingId;
      }

      // Taken from the root itself, and reached only after all five lookups succeed; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout widgetRoot = (LinearLayout) rootView;

      return new DailyDevotionalWidgetLayout2By4Binding((LinearLayout) rootView, bibleIcon,
          devotionalTitleTv, briralinLetterLogoIv, todaysDevotionalTv, versesTv, widgetRoot);
    }
    // For example, if versesTv is absent, id still holds R.id.versesTv, and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
