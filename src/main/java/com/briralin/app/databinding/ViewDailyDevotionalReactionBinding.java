/*
 * Binds a reaction view that holds a count text and an icon, both inflated directly into the
 * caller's parent. Inflation comes first and then bind finds each child under the parent, in a
 * fixed order. The binding exposes the parent as its root and keeps the two views as final fields
 * that are never null.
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

public final class ViewDailyDevotionalReactionBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dailyDevotionalReactionCount;

  @NonNull
  public final ImageView dailyDevotionalReactionIcon;

  private ViewDailyDevotionalReactionBinding(@NonNull View rootView,
      @NonNull TextView dailyDevotionalReactionCount,
      @NonNull ImageView dailyDevotionalReactionIcon) {
    this.rootView = rootView;
    this.dailyDevotionalReactionCount = dailyDevotionalReactionCount;
    this.dailyDevotionalReactionIcon = dailyDevotionalReactionIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDailyDevotionalReactionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, since both the inflated children and the later lookup depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent passed and no attach flag, the inflater adds the children to the parent, so
    // the parent is the view that bind searches.
    inflater.inflate(R.layout.view_daily_devotional_reaction, parent);
    return ViewDailyDevotionalReactionBinding.bind(parent);
  }

  @NonNull
  public static ViewDailyDevotionalReactionBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its ID for the error message.
    int id;
    missingId: {
      // The count is checked before the icon, so when both are missing the error names the count.
      id = R.id.dailyDevotionalReactionCount;
      TextView dailyDevotionalReactionCount = ViewBindings.findChildViewById(rootView, id);
      if (dailyDevotionalReactionCount == null) {
        break missingId;
      }

      id = R.id.dailyDevotionalReactionIcon;
      ImageView dailyDevotionalReactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (dailyDevotionalReactionIcon == null) {
        break missingId;
      }

      return new ViewDailyDevotionalReactionBinding(rootView, dailyDevotionalReactionCount,
          dailyDevotionalReactionIcon);
    }
    // The id variable still holds the ID of the lookup that failed, which turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
