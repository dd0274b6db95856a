/*
 * Builds two stateless Compose layouts for a prompt with like/dislike choices, plus a preview.
 * SoftPromptReviewView is a header row with a message and a small close box, followed by yes/no
 * buttons only while the state is SoftPromptReviewUiState.Initial. SoftPromptContent is a
 * full-screen ConstraintLayout over a stretched background image. It has a close button pinned
 * top-right, a title and subtitle packed as a vertical chain, and a pair of thumb buttons pinned
 * to the bottom. Every tap is forwarded to the caller's lambdas; nothing is remembered here.
 */
package com.briralin.app.feature.soft_prompt

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.BriralinBlueButton
import com.briralin.core_ui.compose.BriralinRedButton
import com.briralin.core_ui.compose.briralinTypography
import com.briralin.core_ui.compose.neutralGray100Color
import com.briralin.core_ui.compose.neutralGray200OP20Color
import com.briralin.core_ui.compose.neutralNightColor
import com.briralin.core_ui.compose.neutralWhiteColor
import com.briralin.core_ui.compose.spacing4xl
import com.briralin.core_ui.compose.spacing7xl
import com.briralin.core_ui.compose.spacing9xl
import com.briralin.core_ui.compose.spacingMd
import com.briralin.core_ui.compose.spacingSm
import com.briralin.core_ui.compose.spacingXl
import com.briralin.core_ui.compose.spacingXs
import com.briralin.core_ui.compose.textContentFloralWhiteColor

/**
 * reviewUiState only decides whether the answer buttons appear; any non-Initial state leaves just
 * the header row. The close box and the no button both call onDislikeAppClick, so closing is
 * reported the same way as answering no.
 */
@Composable
fun SoftPromptReviewView(
    reviewUiState: SoftPromptReviewUiState,
    onLikeAppClick: () -> Unit,
    onDislikeAppClick: () -> Unit
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Takes 80% of the row width. The weighted Spacer after it absorbs whatever is left
            // beside the 20 dp box, which pushes the box to the row's end.
            Text(
                modifier = Modifier.fillMaxWidth(0.8f),
                text = stringResource(R.string.soft_prompt_rate_review_message),
                style = briralinTypography.bodyLarge.copy(
                    color = neutralNightColor(),
                    fontWeight = FontWeight.Bold
                )
            )
            Spacer(modifier = Modifier.weight(1f))
            // Modifiers apply in order, so the border is drawn before the rounded clip and is not
            // clipped by it, while the background and the click ripple that follow are.
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .border(1.dp, neutralWhiteColor())
                    .clip(shape = RoundedCornerShape(4.dp))
                    .background(neutralWhiteColor())
                    .clickable { onDislikeAppClick() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.bic_xmark_outline),
                    contentDescription = null,
                    tint = neutralNightColor()
                )
            }
        }

        // In the Initial state, the leading weighted Spacer takes the space left of the two
        // buttons, so they sit at the end of the row.
        if (reviewUiState is SoftPromptReviewUiState.Initial) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom
            ) {
                Spacer(modifier = Modifier.weight(1f))
                BriralinBlueButton(
                    modifier = Modifier.padding(start = 18.dp, bottom = 16.dp),
                    label = stringResource(R.string.soft_prompt_review_answer_yes),
                    onClick = onLikeAppClick
                )

                BriralinRedButton(
                    modifier = Modifier.padding(start = 24.dp, bottom = 16.dp),
                    label = stringResource(R.string.soft_prompt_review_answer_no),
                    onClick = onDislikeAppClick
                )
            }
        }
    }
}

/**
 * A full-screen variant that holds no state and reports each of its three taps through its own
 * lambda.
 */
@Composable
fun SoftPromptContent(
    onDismiss: () -> Unit,
    onThumbDown: () -> Unit,
    onThumbUp: () -> Unit,
) {
    // FillBounds stretches the background image to the exact size of the layout and ignores the
    // image's aspect ratio.
    val modifier = Modifier
        .fillMaxSize()
        .paint(
            painter = painterResource(R.drawable.bg_daily_quote_ambience_26),
            contentScale = ContentScale.FillBounds
        )
    ConstraintLayout(modifier = modifier) {
        // These values are read once and reused by the constrainAs blocks and the button row;
        // spacing4xl and spacingXs are needed only once and are read inline.
        val spacingSm = spacingSm()
        val spacingMd = spacingMd()
        val spacingXl = spacingXl()
        val spacing7xl = spacing7xl()
        val spacing9xl = spacing9xl()
        // Each reference belongs to exactly one constrainAs call below, so the four names must
        // match the four constrained children.
        val (close, header, footer, action) = createRefs()
        IconButton(
            modifier = Modifier
                .constrainAs(close) {
                    // The close button is placed against the parent only and is independent of the
                    // header/footer chain.
                    top.linkTo(parent.top, margin = spacing7xl)
                    end.linkTo(parent.end, margin = spacingMd)
                }
                .size(spacing4xl())
                .background(
                    color = neutralGray200OP20Color(),
                    shape = CircleShape
                )
                .padding(spacingXs()),
            onClick = onDismiss
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                tint = neutralGray100Color()
            )
        }

        // With a packed chain, header and footer stay adjacent and the pair is centred as a group
        // between the parent top and the footer's bottom margin, instead of being spread apart.
        createVerticalChain(header, footer, chainStyle = ChainStyle.Packed)

        Text(
            modifier = Modifier
                .constrainAs(header) {
                    top.linkTo(parent.top)
                    bottom.linkTo(footer.top)
                    start.linkTo(parent.start, margin = spacingXl)
                    end.linkTo(parent.end, margin = spacingXl)
                    // fillToConstraints makes the width equal to the parent width less spacingXl
                    // on each side, so the centred text wraps inside those margins.
                    width = Dimension.fillToConstraints
                }
                .padding(vertical = spacingMd),
            text = stringResource(R.string.soft_prompt_review_title),
            color = textContentFloralWhiteColor(),
            textAlign = TextAlign.Center,
            style = BrandTypography.heading2
        )

        Text(
            modifier = Modifier
                .constrainAs(footer) {
                    // This link together with header.bottom-to-footer.top forms the two-way
                    // connection that createVerticalChain needs.
                    top.linkTo(header.bottom)
                    // Uses the same bottom margin as the action row, so the chain's lower limit
                    // lines up with the bottom edge of the buttons.
                    bottom.linkTo(parent.bottom, margin = spacing7xl)
                    start.linkTo(parent.start, margin = spacingXl)
                    end.linkTo(parent.end, margin = spacingXl)
                    width = Dimension.fillToConstraints
                },
            text = stringResource(R.string.soft_prompt_review_subtitle),
            color = textContentFloralWhiteColor(),
            textAlign = TextAlign.Center,
            style = BrandTypography.pulloutQuote
        )

        // Both buttons have weight 1f, so after the spacingSm gap they split the row equally. Each
        // is (W − spacingSm) / 2 wide, where W is the parent width minus spacingMd on each side.
        Row(
            modifier = Modifier
                .constrainAs(action) {
                    bottom.linkTo(parent.bottom, margin = spacing7xl)
                    start.linkTo(parent.start, margin = spacingMd)
                    end.linkTo(parent.end, margin = spacingMd)
                    width = Dimension.fillToConstraints
                }
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A transparent container with a 1.5 dp border; the thumb-up button below uses a
            // filled neutralNight container and no border.
            Button(
                modifier = Modifier
                    .weight(1f)
                    .height(spacing9xl),
                onClick = onThumbDown,
                shape = RoundedCornerShape(
                    size = spacingMd
                ),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent
                ),
                border = BorderStroke(1.5.dp, neutralGray100Color())
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_thumb_down),
                    tint = neutralGray100Color(),
                    contentDescription = null,
                    modifier = Modifier.size(spacingXl)
                )
            }

            // This is a fixed gap that is subtracted before the weighted buttons share the
            // remaining width.
            Spacer(Modifier.width(spacingSm))

            Button(
                modifier = Modifier
                    .weight(1f)
                    .height(spacing9xl),
                onClick = onThumbUp,
                shape = RoundedCornerShape(
                    size = spacingMd
                ),
                colors = ButtonDefaults.buttonColors(
                    containerColor = neutralNightColor()
                )
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_thumb_up),
                    tint = neutralGray100Color(),
                    contentDescription = null,
                    modifier = Modifier.size(spacingXl)
                )
            }
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFF8B8475)
@Composable
fun SoftPromptContentPreview() {
    // A local no-op function lets all three callbacks be passed as function references without
    // wiring any real action.
    fun previewNoOpAction() = Unit
    Box(Modifier.fillMaxSize()) {
        SoftPromptContent(
            onDismiss = ::previewNoOpAction,
            onThumbDown = ::previewNoOpAction,
            onThumbUp = ::previewNoOpAction
        )
    }
}
