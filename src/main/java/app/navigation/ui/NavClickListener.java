/*
 * Lets one View.OnClickListener class serve two NavigationUI click handlers. On each click, the
 * controller and app bar configuration given at construction are passed with the clicked view to
 * NavigationUI.d or NavigationUI.f, depending on variant. Nothing is stored between clicks.
 */
package app.navigation.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class NavClickListener implements View.OnClickListener {
    final public AppBarConfiguration configuration;
    final public NavController controller;
    public final int variant;

    public NavClickListener(NavController navController, AppBarConfiguration appBarConfiguration, int i) {
        this.variant = i;
        this.controller = navController;
        this.configuration = appBarConfiguration;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 routes to d and all other values route to f, so the constructor argument works
        // as a two-way switch.
        switch (this.variant) {
            case 0:
                NavigationUI.d(this.controller, this.configuration, view);
                return;
            default:
                NavigationUI.f(this.controller, this.configuration, view);
                return;
        }
    }
}
