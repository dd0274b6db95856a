/*
 * Draws a circular avatar of a fixed size that shows an image from a URL, or a letter placeholder
 * when there is no image. A non-empty URL goes through a Glide subcomposition, which picks the
 * image or the placeholder from its request state on each recomposition. An empty URL skips Glide
 * and shows the placeholder at once. Both paths draw the same private placeholder with the same
 * colours and text style.
 */
package com.briralin.core_ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcomposition
import com.bumptech.glide.integration.compose.RequestState
import java.util.Locale

/**
 * Circular profile picture that loads [url] (Glide). While loading or on failure, shows a letter placeholder:
 * the **uppercase first character** of [nickname] when it is a letter, otherwise **G** (digits, emoji, etc.).
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProfilePictureWithPlaceholder(
    url: String,
    nickname: String,
    dimension: Dp,
    modifier: Modifier = Modifier,
    borderColor: Color = Color.Transparent,
    borderWidth: Dp = 0.dp,
    placeholderBackground: Color = backgroundAvatarColor(),
    placeholderTextColor: Color = textContentDarkColor(),
    placeholderTextStyle: TextStyle = BrandTypography.captionBold,
) {
    // The ring is added only for a positive width. With a zero or negative width, borderColor is
    // ignored and nothing is drawn.
    val ringModifier = if (borderWidth > 0.dp) {
        Modifier.border(borderWidth, borderColor, CircleShape)
    } else {
        Modifier
    }

    // The clip comes after size and ring, so it limits the children (image or placeholder) to the
    // circle. The ring itself uses the same CircleShape.
    Box(
        modifier = modifier
            .size(dimension)
            .then(ringModifier)
            .clip(CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // An empty URL means no Glide request is made.
        if (url.isNotEmpty()) {
            GlideSubcomposition(
                model = url,
                modifier = Modifier.matchParentSize(),
            ) {
                // Every state other than Success, including loading and failure, falls to the
                // placeholder. A failed load therefore keeps showing the letter.
                when {
                    state is RequestState.Success -> {
                        // Crop fills the whole circle, trimming the image's longer side rather
                        // than leaving gaps.
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    }

                    else -> {
                        AvatarPlaceholder(
                            nickname = nickname,
                            placeholderBackground = placeholderBackground,
                            placeholderTextColor = placeholderTextColor,
                            placeholderTextStyle = placeholderTextStyle,
                        )
                    }
                }
            }
        } else {
            AvatarPlaceholder(
                nickname = nickname,
                placeholderBackground = placeholderBackground,
                placeholderTextColor = placeholderTextColor,
                placeholderTextStyle = placeholderTextStyle,
            )
        }
    }
}

@Composable
private fun AvatarPlaceholder(
    nickname: String,
    placeholderBackground: Color,
    placeholderTextColor: Color,
    placeholderTextStyle: TextStyle,
) {
    // Worked cases: "sarah" gives 's', which is a letter, so "S". "123" gives '1', which is not a
    // letter, so the default. An empty nickname gives null, so the default. Locale.ROOT keeps the
    // result the same on any device locale.
    val letter = nickname.firstOrNull()
        ?.takeIf { it.isLetter() }
        ?.toString()
        ?.uppercase(Locale.ROOT)
        ?: DEFAULT_PICTURE_LETTER
    // The background fills the parent, which is already clipped, so the placeholder appears as a
    // filled circle.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(placeholderBackground),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = letter,
            color = placeholderTextColor,
            style = placeholderTextStyle,
        )
    }
}

private const val DEFAULT_PICTURE_LETTER = "G"

@Preview(showBackground = true)
@Composable
private fun ProfilePictureWithPlaceholderPreviewWithUrl() {
    ProfilePictureWithPlaceholder(
        url = "https://example.com/avatar.jpg",
        nickname = "Sarah",
        dimension = 40.dp,
    )
}

/**
 * Shows the default letter, because the first character is a digit and the URL is empty.
 */
@Preview(showBackground = true)
@Composable
private fun ProfilePictureWithPlaceholderPreviewFallback() {
    ProfilePictureWithPlaceholder(
        url = "",
        nickname = "123",
        dimension = 40.dp,
    )
}

/**
 * Shows "S", because the empty URL skips loading and goes straight to the placeholder.
 */
@Preview(showBackground = true)
@Composable
private fun ProfilePictureWithPlaceholderPreviewWithInitial() {
    ProfilePictureWithPlaceholder(
        url = "",
        nickname = "Sarah",
        dimension = 40.dp,
    )
}
