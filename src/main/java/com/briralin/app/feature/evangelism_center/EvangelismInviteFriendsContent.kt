/*
 * Draws the invite-a-friend screen as a stateless composable: the caller supplies a QR code state
 * and five callbacks, and the screen only displays them and forwards taps. The QR card's centre
 * changes with the state (looping loader, bitmap, or an error icon), while everything around it
 * stays fixed. The three share actions reuse one private row composable, and the preview renders
 * the loading case.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.BriralinJetpackComposeButtonComponents
import com.briralin.core_ui.compose.backgroundFloralWhiteColor
import com.briralin.core_ui.compose.backgroundWhiteColor
import com.briralin.core_ui.compose.spacing2xl
import com.briralin.core_ui.compose.spacing3xl
import com.briralin.core_ui.compose.spacing5xl
import com.briralin.core_ui.compose.spacing6xl
import com.briralin.core_ui.compose.spacing7xl
import com.briralin.core_ui.compose.spacingMd
import com.briralin.core_ui.compose.spacingSm
import com.briralin.core_ui.compose.spacingXl
import com.briralin.core_ui.compose.spacingXs
import com.briralin.core_ui.compose.textContentDarkColor
import com.briralin.core_ui.compose.textContentMediumColor

/**
 * Holds no screen state of its own; anything that changes comes in through qrCodeState, and every
 * tap is passed to the caller through one of the callbacks.
 */
@Composable
fun EvangelismInviteFriendsContent(
    qrCodeState: EvangelismInviteFriendsViewModel.QrCodeState,
    onDismiss: () -> Unit,
    onCopyLink: () -> Unit,
    onChooseFromContacts: () -> Unit,
    onShareVia: () -> Unit,
    onDone: () -> Unit,
) {
    // The column fills the whole screen, so the weighted spacer near the bottom can use the
    // leftover height to push the Done button down to the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundFloralWhiteColor()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Close X at top-right
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacingMd())
                .padding(top = spacing6xl(), bottom = spacingMd()),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // Modifier order matters here: size, clip and clickable come before padding. So the
            // whole spacing6xl circle is tappable, while the glyph is painted smaller inside the
            // spacingSm padding. With indication set to null, taps show no ripple.
            Icon(
                painter = painterResource(id = R.drawable.bic_xmark_outline),
                contentDescription = null,
                modifier = Modifier
                    .size(spacing6xl())
                    .clip(RoundedCornerShape(50))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onDismiss
                    )
                    .padding(spacingSm()),
                tint = textContentDarkColor()
            )
        }

        // Title
        Text(
            text = stringResource(R.string.invite_a_friend),
            modifier = Modifier.padding(horizontal = spacingXl()),
            color = textContentDarkColor(),
            textAlign = TextAlign.Center,
            style = BrandTypography.heading1,
        )

        Spacer(modifier = Modifier.height(spacingXs()))

        // Subtitle
        Text(
            text = stringResource(R.string.invite_a_friend_subtitle),
            modifier = Modifier.padding(horizontal = spacing3xl()),
            color = textContentDarkColor(),
            textAlign = TextAlign.Center,
            style = BrandTypography.subheading2,
        )

        Spacer(modifier = Modifier.height(spacing3xl()))

        // QR Code Card
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(spacing2xl()))
                .background(backgroundWhiteColor())
                .padding(spacingSm()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The loader composition is loaded before the state check, so the same remembered
            // instance stays in place across state changes. Reading it with by makes the screen
            // recompose once loading finishes.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.briralin_loader)
            )

            // The fixed 200.dp box keeps the card the same size in every state, so the text and
            // rows below do not shift when the state changes.
            Box(
                modifier = Modifier.size(200.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Each branch draws only inside the 200.dp box; the card's padding and white
                // background stay the same for all three.
                when (qrCodeState) {
                    is EvangelismInviteFriendsViewModel.QrCodeState.Loading -> {
                        LottieAnimation(
                            composition = composition,
                            modifier = Modifier.size(spacing5xl()),
                            iterations = LottieConstants.IterateForever,
                        )
                    }

                    is EvangelismInviteFriendsViewModel.QrCodeState.Success -> {
                        // The state carries an Android Bitmap, which is wrapped with asImageBitmap
                        // on each recomposition. fillMaxSize fills the 200.dp box, and
                        // aspectRatio(1f) keeps the image square.
                        Image(
                            bitmap = qrCodeState.bitmap.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(spacing2xl())),
                        )
                    }

                    is EvangelismInviteFriendsViewModel.QrCodeState.Error -> {
                        // The error state shows only a close icon; this screen offers no message
                        // or retry, so recovering is left to the caller.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = null,
                            modifier = Modifier.size(spacing3xl()),
                            tint = textContentMediumColor()
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(spacingMd()))

        // Show QR Code label
        Text(
            text = stringResource(R.string.invite_show_qr_code),
            color = textContentMediumColor(),
            style = BrandTypography.captionRegular,
        )

        Spacer(modifier = Modifier.height(spacing5xl()))

        // Action rows
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacingXl()),
            horizontalAlignment = Alignment.Start,
        ) {
            // The rows appear top to bottom in call order, and each row passes its callback
            // straight through unchanged.
            InviteActionRow(
                iconRes = R.drawable.ic_copy,
                label = stringResource(R.string.invite_copy_invite_link),
                onClick = onCopyLink,
            )
            InviteActionRow(
                iconRes = R.drawable.bic_users_outline,
                label = stringResource(R.string.invite_choose_from_contacts),
                onClick = onChooseFromContacts,
            )
            InviteActionRow(
                iconRes = R.drawable.bic_launch_outline,
                label = stringResource(R.string.share_via_copy),
                onClick = onShareVia,
            )
        }

        // weight(1f) takes all the vertical space left over in the full-screen column, so the Done
        // button sits at the bottom. Below it, the button is always enabled and just calls onDone.
        Spacer(modifier = Modifier.weight(1f))

        // Done button
        BriralinJetpackComposeButtonComponents.BriralinPrimaryButton(
            text = stringResource(R.string.done),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacingXl())
                .padding(bottom = spacing7xl())
                .height(spacing6xl()),
            enabled = true,
            onClick = onDone,
        )
    }
}

/**
 * Used for each action row. The entire row width is the tap target, and taps show no ripple
 * because indication is null.
 */
@Composable
private fun InviteActionRow(
    iconRes: Int,
    label: String,
    onClick: () -> Unit,
) {
    // padding is applied after clickable, so the vertical spacingMd padding counts as part of the
    // tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(vertical = spacingMd()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description; the label text next to it is what carries the
        // meaning.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(spacing2xl()),
            tint = textContentDarkColor()
        )
        Spacer(modifier = Modifier.width(spacingMd()))
        Text(
            text = label,
            color = textContentDarkColor(),
            style = BrandTypography.bodyBold,
        )
    }
}

/**
 * Renders the Loading state with empty callbacks, so the preview needs no bitmap and no view
 * model.
 */
@Preview
@Composable
fun EvangelismInviteFriendsPreview() {
    EvangelismInviteFriendsContent(
        qrCodeState = EvangelismInviteFriendsViewModel.QrCodeState.Loading,
        onDismiss = {},
        onCopyLink = {},
        onChooseFromContacts = {},
        onShareVia = {},
        onDone = {},
    )
}
