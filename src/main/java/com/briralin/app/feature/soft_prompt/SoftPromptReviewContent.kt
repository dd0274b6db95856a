package com.briralin.app.feature.soft_prompt

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.briralin.app.R
import com.briralin.core_ui.compose.BriralinBlueButton
import com.briralin.core_ui.compose.BriralinRedButton
import com.briralin.core_ui.compose.briralinTypography
import com.briralin.core_ui.compose.neutralNightColor
import com.briralin.core_ui.compose.neutralWhiteColor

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
            // The message takes 80% of the row's width and leaves the rest for the close box.
            Text(
                modifier = Modifier.fillMaxWidth(0.8f),
                text = stringResource(R.string.soft_prompt_rate_review_message),
                style = briralinTypography.bodyLarge.copy(
                    color = neutralNightColor(),
                    fontWeight = FontWeight.Bold
                )
            )
            // Takes whatever width remains after the message and the 20 dp box, pushing the box to
            // the row's end.
            Spacer(modifier = Modifier.weight(1f))
            // The border comes before the clip, so it keeps its default square outline; only the
            // background and click feedback get rounded corners. Closing the prompt calls the same
            // handler as the "no" answer.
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

        // The answer buttons appear only in the initial state; any other state shows just the
        // message and the close box.
        if (reviewUiState is SoftPromptReviewUiState.Initial) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom
            ) {
                // The weighted spacer makes this row take the full available width and pushes both
                // buttons to its end.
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
