/*
 * Gives typed access to the children of the fragment_journal layout, which mixes platform widgets
 * with types such as BriralinToolbar, TabLayout, ViewPager2 and OfflineView. The inflate overloads
 * create the tree and route its root through bind. bind resolves eight children by id and uses the
 * root itself as container. It then either returns a holder of final fields or throws a
 * NullPointerException naming the first id not found. getRoot and container return the same
 * ConstraintLayout.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.briralin.app.R;
import com.briralin.app.feature.offline.OfflineView;
import com.briralin.core_ui.common_ui.BriralinToolbar;
import com.briralin.core_ui.common_ui.InternetConnectionRibbon;
import com.briralin.core_ui.common_ui.tabs.TabLayout;

public final class FragmentJournalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View coloredBackground;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final InternetConnectionRibbon internetConnectionRibbon;

  @NonNull
  public final TabLayout journalTabLayout;

  @NonNull
  public final BriralinToolbar journalToolbar;

  @NonNull
  public final ViewPager2 journalViewPager;

  @NonNull
  public final ImageButton noteFab;

  @NonNull
  public final OfflineView offlineView;

  @NonNull
  public final TextView searchView;

  private FragmentJournalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View coloredBackground, @NonNull ConstraintLayout container,
      @NonNull InternetConnectionRibbon internetConnectionRibbon,
      @NonNull TabLayout journalTabLayout, @NonNull BriralinToolbar journalToolbar,
      @NonNull ViewPager2 journalViewPager, @NonNull ImageButton noteFab,
      @NonNull OfflineView offlineView, @NonNull TextView searchView) {
    this.rootView = rootView;
    this.coloredBackground = coloredBackground;
    this.container = container;
    this.internetConnectionRibbon = internetConnectionRibbon;
    this.journalTabLayout = journalTabLayout;
    this.journalToolbar = journalToolbar;
    this.journalViewPager = journalViewPager;
    this.noteFab = noteFab;
    this.offlineView = offlineView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller must add the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real attach happens through addView below, never through the inflater, so parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJournalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.coloredBackground;
      // coloredBackground is typed as plain View, so any widget carrying this id satisfies the
      // lookup; only its absence fails.
      View coloredBackground = ViewBindings.findChildViewById(rootView, id);
      if (coloredBackground == null) {
        break missingId;
      }

      // container needs no lookup because findChildViewById searches only the root's descendants,
      // so the root is taken directly. If coloredBackground was found but the root is not a
      // ConstraintLayout, this cast throws ClassCastException before internetConnectionRibbon and
      // the later children are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.internetConnectionRibbon;
      // The result type is inferred from the declared type, so a view with this id but of another
      // class throws ClassCastException rather than taking the null branch.
      InternetConnectionRibbon internetConnectionRibbon = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionRibbon == null) {
        break missingId;
      }

      id = R.id.journalTabLayout;
      TabLayout journalTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (journalTabLayout == null) {
        break missingId;
      }

      id = R.id.journalToolbar;
      BriralinToolbar journalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (journalToolbar == null) {
        break missingId;
      }

      id = R.id.journalViewPager;
      ViewPager2 journalViewPager = ViewBindings.findChildViewById(rootView, id);
      if (journalViewPager == null) {
        break missingId;
      }

      id = R.id.noteFab;
      ImageButton noteFab = ViewBindings.findChildViewById(rootView, id);
      if (noteFab == null) {
        break missingId;
      }

      id = R.id.offlineView;
      OfflineView offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }

      id = R.id.searchView;
      TextView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentJournalBinding((ConstraintLayout) rootView, coloredBackground, container,
          internetConnectionRibbon, journalTabLayout, journalToolbar, journalViewPager, noteFab,
          offlineView, searchView);
    }
    // id holds whichever id was assigned last before the break; if only searchView is absent, the
    // message names R.id.searchView by its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
