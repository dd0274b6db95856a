/*
 * A media player control bar built in Compose: a seek slider with a custom three-layer track, a
 * "current / total" time readout under it, and a play/pause icon button below that. The caller
 * owns playback state. Position, duration, buffered and isPlaying arrive as parameters, and
 * changes leave only through onPlayPause and onSeek. While the user drags, a local progress value
 * overrides the incoming position, so the thumb and the start time follow the finger. On release,
 * onSeek receives the dragged value and the bar goes back to following position.
 */
package com.briralin.core_ui.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.briralin.core_ui.R

object BriralinJetpackComposePlayerControlComponents {

    /**
     * Splits whole seconds into minutes and zero-padded seconds, so 225 gives "3:45" and 65 gives
     * "1:05". Minutes never roll over into hours, so 3725 gives "62:05".
     */
    @SuppressLint("DefaultLocale")
    private fun formatTime(seconds: Int): String {
        val minutes = seconds / 60
        val secs = seconds % 60
        return String.format("%d:%02d", minutes, secs)
    }

    /**
     * The time labels read position and duration as whole seconds after truncation with toInt. The
     * default duration of 225 therefore shows as "3:45".
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun PlayerControl(
        modifier: Modifier = Modifier,
        isPlaying: Boolean = false,
        onPlayPause: () -> Unit = {},
        position: Float = 0f,
        duration: Float = 225f,
        buffered: Float = 0f,
        onSeek: (position: Float) -> Unit = {}
    ) {

        // The remember initializer only uses position on the first composition. Every later sync
        // from position goes through the LaunchedEffect below.
        val progress = remember { mutableFloatStateOf(position) }
        // This flag turns true on the first onValueChange of a drag and false in
        // onValueChangeFinished. It decides whether the slider and the start time show the local
        // progress or the caller's position.
        val isDragging = remember { mutableStateOf(false) }

        // The effect is keyed on both values, so it also reruns when a drag ends. That snaps
        // progress back to position, which may still hold the old value if the caller hasn't
        // applied the seek yet. During a drag, incoming position updates are ignored so the thumb
        // doesn't jump.
        LaunchedEffect(position, isDragging.value) {
            if (!isDragging.value)
                progress.floatValue = position
        }

        ConstraintLayout(
            modifier = modifier
                .background(backgroundWhiteColor())
                .padding(12.dp)
        ) {
            // Destructuring gives the five references in this order. Renaming or reordering them
            // changes which composable each constraint block refers to.
            val (slider, timeStartRef, dividerRef, timeEndRef, startButtonRef) = createRefs()

            //Region Progress bar
            Slider(
                value = progress.floatValue,
                onValueChange = {
                    isDragging.value = true
                    progress.floatValue = it
                },
                modifier = Modifier
                    .constrainAs(slider) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Together with the start and end links, this stretches the slider across
                        // the full inner width.
                        width = Dimension.fillToConstraints
                    },
                valueRange = 0.0f..duration,
                onValueChangeFinished = {
                    onSeek(progress.floatValue)
                    isDragging.value = false
                },
                colors = SliderDefaults.colors(
                    thumbColor = textContentDarkColor(),
                    activeTrackColor = textContentDarkColor(),
                    inactiveTrackColor = neutralGray300Color(),
                ),
                steps = 0,
                thumb = {
                    Box(
                        Modifier
                            .size(20.dp)
                            .background(textContentDarkColor(), shape = CircleShape)
                    )
                },
                track = { sliderState ->

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                    ) {

                        // The gray base layer always spans the whole track, so the unplayed part
                        // stays visible behind the other two bars.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(8.dp)
                                .background(neutralGray300Color(), shape = RoundedCornerShape(4.dp))
                        )

                        // The buffered bar sits between the gray base and the played bar. Later
                        // boxes paint on top, so reordering these hides a layer. The
                        // fractions fall back to zero while duration is not above zero.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(fraction = if (duration > 0f) buffered / duration else 0f)
                                .height(8.dp)
                                .background(textContentBrandColor(), shape = RoundedCornerShape(4.dp))
                        )

                        // The played layer uses sliderState.value, which follows progress during a
                        // drag. For example, a value of 90 with a duration of 225 fills 0.4 of the
                        // width.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(fraction = if (duration > 0f) sliderState.value / duration else 0f)
                                .height(8.dp)
                                .background(textContentDarkColor(), shape = RoundedCornerShape(4.dp))
                        )
                    }
                }
            )
            //Endregion

            //Region Time indicator
            Text(
                text = formatTime((if (isDragging.value) progress.floatValue else position).toInt()),
                modifier = Modifier
                    .constrainAs(timeStartRef) {
                        // The time row is chained from right to left. The total is pinned 8dp from
                        // the parent end, the divider sits 2dp to its left, and the current time
                        // sits 2dp left of the divider.
                        top.linkTo(slider.bottom)
                        end.linkTo(dividerRef.start, 2.dp)
                        width = Dimension.wrapContent
                    },
                color = textContentDarkColor(),
                style = BrandTypography.captionRegular,
            )

            Text(
                text = "/",
                modifier = Modifier
                    .constrainAs(dividerRef) {
                        // Linking both top and bottom to the current time centers the divider
                        // vertically on that label.
                        top.linkTo(timeStartRef.top)
                        bottom.linkTo(timeStartRef.bottom)
                        end.linkTo(timeEndRef.start, 2.dp)
                    },
                color = textContentDarkColor(),
                style = BrandTypography.captionRegular,
            )

            Text(
                text = formatTime(duration.toInt()),
                modifier = Modifier
                    .constrainAs(timeEndRef) {
                        // Of the three labels, only the total time links to the parent
                        // horizontally. Moving this anchor shifts the whole row.
                        top.linkTo(timeStartRef.top)
                        bottom.linkTo(timeStartRef.bottom)
                        end.linkTo(parent.end, 8.dp)
                        width = Dimension.wrapContent
                    },
                color = textContentDarkColor(),
                style = BrandTypography.captionRegular,
            )
            //Endregion

            //Region Start button
            IconButton(
                onClick = { onPlayPause() },
                modifier = Modifier
                    .size(56.dp)
                    .constrainAs(startButtonRef) {
                        // Linking both top and bottom, and both start and end, centers the 56dp
                        // button horizontally and vertically in the space below the time row.
                        top.linkTo(timeEndRef.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            ) {
                // The drawable and the accessibility description both switch on isPlaying. The
                // icon shows the action a tap will take, not the current state.
                Icon(
                    painter = painterResource(id = if (isPlaying) R.drawable.bic_btn_pause_fill else R.drawable.bic_btn_play_fill),
                    contentDescription = if (isPlaying) "Pause" else "Play",
                    modifier = Modifier.fillMaxSize(),
                    tint = textContentDarkColor(),
                )
            }
            //Endregion
        }
    }
}
