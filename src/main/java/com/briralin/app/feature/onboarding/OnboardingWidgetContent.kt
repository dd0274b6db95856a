/*
 * Builds an onboarding screen that shows a title, a subtitle, a phone-shaped preview that cycles
 * through widget images, and a confirm button. OnboardingWidgetContent places these four pieces in
 * a ConstraintLayout. The title, subtitle and preview stack down from the top, and the button is
 * pinned to the bottom. PhonePreview holds the only mutable state: an index into widgetDrawables
 * that a coroutine advances every two seconds, while Crossfade animates each change. The caller's
 * onGotItClicked goes straight to the button, so any navigation on tap is up to the caller.
 */
package com.briralin.app.feature.onboarding

import android.annotation.SuppressLint
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.BriralinJetpackComposeButtonComponents
import com.briralin.core_ui.compose.backgroundFloralWhiteColor
import com.briralin.core_ui.compose.backgroundFloralWhiteDarkColor
import com.briralin.core_ui.compose.spacing10xl
import com.briralin.core_ui.compose.spacing11xl
import com.briralin.core_ui.compose.spacing3xl
import com.briralin.core_ui.compose.spacing4xl
import com.briralin.core_ui.compose.spacing5xl
import com.briralin.core_ui.compose.spacingLg
import com.briralin.core_ui.compose.spacingMd
import com.briralin.core_ui.compose.spacingSm
import com.briralin.core_ui.compose.spacingXl
import com.briralin.core_ui.compose.spacingXs
import com.briralin.core_ui.compose.textContentDarkColor
import com.briralin.core_ui.compose.textContentMediumColor
import kotlinx.coroutines.delay

/**
 * The suppressed lint check concerns reading configuration.screenHeightDp, which sizes the preview
 * below.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun OnboardingWidgetContent(
    modifier: Modifier = Modifier,
    onGotItClicked: () -> Unit
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundFloralWhiteColor())
    ) {
        // Each of the four references is used by exactly one constrainAs block.
        val (title, subtitle, preview, button) = createRefs()

        // Spacing values are read into locals here so the constrainAs blocks below can use them as
        // plain Dp values.
        val spacingXs = spacingXs()
        val spacingSm = spacingSm()
        val spacingMd = spacingMd()
        val spacingXl = spacingXl()
        val spacingXxxxxl = spacing5xl()
        val spacingXs11xl = spacing11xl()

        val configuration = LocalConfiguration.current
        val screenHeightDp = configuration.screenHeightDp.dp

        // The preview is always half the screen height, whatever room is left. On an 800 dp tall
        // screen it is 400 dp.
        val previewHeight = screenHeightDp * 0.5f

        // Title
        Text(
            text = stringResource(R.string.onboarding_widget_title),
            modifier = Modifier.constrainAs(title) {
                // With fillToConstraints, the text width is the parent width minus spacingXl on
                // each side, so centered lines wrap inside those margins.
                top.linkTo(parent.top, margin = spacingXs11xl)
                start.linkTo(parent.start, margin = spacingXl)
                end.linkTo(parent.end, margin = spacingXl)
                width = Dimension.fillToConstraints
            },
            color = textContentDarkColor(),
            textAlign = TextAlign.Center,
            style = BrandTypography.heading1
        )

        // Subtitle
        Text(
            text = stringResource(R.string.onboarding_widget_subtitle),
            modifier = Modifier.constrainAs(subtitle) {
                // Hangs directly under the title, so a title that wraps onto more lines pushes the
                // subtitle and the preview down.
                top.linkTo(title.bottom, margin = spacingXs)
                start.linkTo(parent.start, margin = spacingXl)
                end.linkTo(parent.end, margin = spacingXl)
                width = Dimension.fillToConstraints
            },
            color = textContentMediumColor(),
            textAlign = TextAlign.Center,
            style = BrandTypography.subheading2
        )

        // Phone preview with the rotating widgets
        PhonePreview(
            modifier = Modifier.constrainAs(preview) {
                // The preview is linked to both the subtitle and the button but has a fixed
                // height, so ConstraintLayout centers it in that gap. If the gap is shorter than
                // previewHeight, the preview spills past both anchors equally.
                top.linkTo(subtitle.bottom, margin = spacingSm)
                bottom.linkTo(button.top, margin = spacingSm)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.value(previewHeight)
            }
        )

        // Got it button
        BriralinJetpackComposeButtonComponents.BriralinPrimaryButton(
            text = stringResource(R.string.button_got_it),
            modifier = Modifier.constrainAs(button) {
                // The button is anchored only to the parent bottom, so its position does not
                // depend on the text. It forms the lower anchor for the preview.
                bottom.linkTo(parent.bottom, margin = spacingXxxxxl)
                start.linkTo(parent.start, margin = spacingMd)
                end.linkTo(parent.end, margin = spacingMd)
                width = Dimension.fillToConstraints
            },
            withShadow = true,
            onClick = onGotItClicked
        )
    }
}

/**
 * List order is the rotation order, and index 0 is shown first. The size is used as a modulus in
 * PhonePreview, so an empty list would throw ArithmeticException on the first tick.
 */
internal val widgetDrawables = listOf(
    R.drawable.daily_quote_widget_placeholder,
    R.drawable.streak_widget_placeholder,
    R.drawable.daily_devotional_widget_placeholder
)

@Composable
private fun PhonePreview(modifier: Modifier = Modifier) {
    // Starts at 0, so the daily quote placeholder is the first image shown.
    var currentIndex by remember { mutableIntStateOf(0) }

    // Cycle through the widget previews every two seconds
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts once when PhonePreview enters composition and is cancelled
        // when it leaves, which ends the infinite loop. This first delay keeps image 0 visible for
        // two seconds before the first switch.
        delay(2000)
        while (true) {
            // Wraps around the list. With three drawables the index goes 0, 1, 2, 0 at 2 s, 4 s
            // and 6 s.
            currentIndex = (currentIndex + 1) % widgetDrawables.size
            delay(2000)
        }
    }

    // Read here for the gradient overlay. It is the same color as the screen background, so the
    // lower half of the phone fades into the page.
    val borderColor = backgroundFloralWhiteColor()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter
    ) {
        // The phone frame is 80% of the available width and centered by TopCenter. The clip rounds
        // all four corners by spacing4xl.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .shadow(
                    elevation = 0.dp,
                    shape = RoundedCornerShape(
                        topStart = spacing4xl(),
                        topEnd = spacing4xl(),
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    ),
                    clip = false,
                    ambientColor = Color.Black.copy(alpha = 0.15f),
                    spotColor = Color.Black.copy(alpha = 0.15f)
                )
                .clip(RoundedCornerShape(spacing4xl())),
            contentAlignment = Alignment.TopCenter
        ) {
            // Children draw in order: this dark fill, then the background image, then the
            // crossfading widget, then the gradient overlay on top.
            Box(
                modifier = Modifier.fillMaxSize()
                    .background(backgroundFloralWhiteDarkColor())
            )
            // The spacingXs padding leaves a thin rim of the dark fill showing around the image,
            // which reads as the phone's bezel.
            Image(
                painter = painterResource(id = R.drawable.onbording_widget_phone_background),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(spacingXs())
                    .clip(
                        RoundedCornerShape(
                            topStart = spacing3xl(),
                            topEnd = spacing3xl(),
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    ),
                contentScale = ContentScale.Crop,
            )
            // Each index change fades from the old image to the new one over 400 ms. That is well
            // inside the two-second interval, so fades never overlap. The widget sits spacing10xl
            // below the top of the frame and spacingLg in from each side.
            Crossfade(
                targetState = currentIndex,
                modifier = Modifier.fillMaxWidth()
                    .padding(top = spacing10xl())
                    .padding(horizontal = spacingLg()),
                animationSpec = tween(400)
            ) { index ->
                Image(
                    painter = painterResource(id = widgetDrawables[index]),
                    contentDescription = null
                )
            }

            // Bottom gradient overlay
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.5f)
                    .align(Alignment.BottomStart)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                borderColor
                            ),
                            startY = 50f
                        )
                    )
            )
        }
    }

}


/**
 * Renders in light mode with a no-op click handler.
 */
@Preview(uiMode = UI_MODE_NIGHT_NO)
@Composable
private fun OnboardingWidgetContentPreview() {
    OnboardingWidgetContent(onGotItClicked = {})
}
