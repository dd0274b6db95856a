/*
 * Routes appcompat listener callbacks into coroutine flows. One object implements the
 * ActionMenuView, PopupMenu and Toolbar item-click interfaces plus the PopupMenu dismiss
 * interface. Each callback passes the stored ProducerScope and the event to the matching flow
 * helper.
 */
package reactivecircus.flowbinding.appcompat;

import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;

import kotlinx.coroutines.channels.ProducerScope;

public final class a_2 implements ActionMenuView.OnMenuItemClickListener, PopupMenu.OnDismissListener,
        PopupMenu.OnMenuItemClickListener, Toolbar.OnMenuItemClickListener {
    /**
     * Producer scope shared by every callback of this listener.
     */
    final public ProducerScope b;
    public final int a;

    public a_2(ProducerScope producerScope, int i) {
        this.a = i;
        this.b = producerScope;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Variant 0 routes to the ActionMenuView helper and variant 2 to the PopupMenu helper.
        // Every other value, including 1, goes to the Toolbar helper. The helper's boolean is
        // returned to the widget as the handled flag.
        switch (this.a) {
            case 0:
                return ActionMenuViewItemClickFlowKt$itemClicks$1.a(this.b, menuItem);
            case 2:
                return PopupMenuItemClickFlowKt$itemClicks$1.a(this.b, menuItem);
            default:
                return ToolbarItemClickFlowKt$itemClicks$1.a(this.b, menuItem);
        }
    }

    @Override
    public void onDismiss(PopupMenu popupMenu) {
        // Dismissal ignores the variant, so any instance registered as a dismiss listener reports
        // to the dismiss helper.
        PopupMenuDismissFlowKt$dismisses$1.a(this.b, popupMenu);
    }
}
