package com.briralin.core_ui.common_ui.popupmenu

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding
import com.briralin.core_ui.R
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape

/**
 * Class used to show popup window menu inside showcase view that obscures the screen.
 */
class PopupMenuHelper(
    private val getActivity: () -> Activity
) {

    /**
     * Show popup menu window
     *
     * @param binding view binding (from inflated layout).
     * @param anchor view to display popup menu under this view.
     * Note that the anchor view will become highlighted after screen being obscured
     * when the focus is [Configuration.Focus.RoundedRectangle].
     * Outside touch dismissal occurs for this view as well.
     * @param configuration [Configuration].
     *
     * @return instance of [PopupWindow] which you can dismiss manually.
     */
    fun showPopupMenu(
        binding: ViewBinding,
        anchor: View,
        configuration: Configuration
    ): PopupWindow {
        val popupWindowWidth = configuration.width
        val popupWindowParentWindow = binding.root
        // The inflated binding root becomes the popup's content view.
        val popupWindow = PopupWindow(popupWindowParentWindow).apply {
            width = popupWindowWidth
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Focusable and outside-touchable make a tap outside or Back dismiss the popup, which
            // then also hides the showcase.
            isFocusable = true
            isOutsideTouchable = true
        }
        if (configuration.shouldObscureScreen) {
            val showCaseViewBuilder = FancyShowCaseView.Builder(getActivity())
                .fitSystemWindows(true)
            when (val focus = configuration.focus) {
                // With no focus the overlay covers the whole screen and nothing is highlighted.
                Configuration.Focus.None -> Unit
                is Configuration.Focus.RoundedRectangle -> {
                    showCaseViewBuilder.focusShape(FocusShape.ROUNDED_RECTANGLE)
                    showCaseViewBuilder.roundRectRadius(focus.cornerRadius)
                    showCaseViewBuilder.focusOn(anchor)
                }
            }
            showCaseViewBuilder
                .backgroundColor(
                    popupWindowParentWindow.context.getColor(
                        R.color.popup_menu_obscured_surrounding_background_color
                    )
                )
                .disableFocusAnimation()
                .enterAnimation(null)
                .exitAnimation(null)

            val showCase = showCaseViewBuilder.build()
            // Without this the obscuring overlay would stay on screen after the popup closes.
            popupWindow.setOnDismissListener { showCase.hide() }
            showCase.show()
        }
        val xOffset = when (val xOffsetConfiguration =
            configuration.xOffset) {
            // Aligns the popup's end with the anchor's end. For example, an anchor width of 300
            // and a popup width of 200 give an offset of 100. A popup wider than its anchor gives
            // a negative offset.
            Configuration.XOffset.EndOfAnchor -> anchor.width - popupWindowWidth
            is Configuration.XOffset.CustomValue -> xOffsetConfiguration.value
        }
        popupWindow.showAsDropDown(
            anchor,
            xOffset,
            configuration.yOffset
        )

        return popupWindow
    }

    data class Configuration(
        val width: Int,
        val xOffset: XOffset,
        val yOffset: Int,
        val shouldObscureScreen: Boolean = true,
        val focus: Focus = Focus.None,
    ) {
        sealed interface Focus {
            object None : Focus

            class RoundedRectangle(
                val cornerRadius: Int
            ) : Focus
        }

        sealed interface XOffset {
            object EndOfAnchor : XOffset
            class CustomValue(val value: Int) : XOffset
        }
    }
}
