/*
 * Lays out the announcement's title, benefits heading, two benefit rows and bottom description
 * inside a ConstraintLayout scope, and reports when the constraint set needs rebuilding. Each
 * invoke writes the shared state, saves the scope's helper hash, resets the scope, creates five
 * references and attaches a constraint block to each element. Each block receives the references
 * of neighbouring elements plus the spacing values. After all elements are declared, the hash is
 * compared again, and onDirty is scheduled if it changed. The file-level suppression gives access
 * to non-public ConstraintLayout members such as helpersHashCode and reset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.briralin.app.feature.announcement.starting_announcement

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.briralin.app.R
import com.briralin.core_ui.compose.BrandTypography
import com.briralin.core_ui.compose.textContentDarkColor

private class ConstraintLayoutContent(
  private val state: MutableState<Unit>,
  private val scope: ConstraintLayoutScope,
  private val onDirty: () -> Unit,
  private val horizontalPadding: Dp,
  private val topPadding: Dp,
  private val benefitsTitleMargin: Dp,
  private val benefitSpacing: Dp,
  private val benefitInset: Dp,
) {
  @Composable
  operator fun invoke() {
    // Writes the shared state on every pass, so readers of it learn that this content recomposed
    // if the state's equality policy counts the write as a change.
    state.value = Unit
    // Captured before reset so it can be compared with the hash produced after this pass declares
    // its references.
    val contentHash = scope.helpersHashCode
    // Clears what the previous pass declared so createRefs and the constraint blocks below start
    // from a fresh scope.
    scope.reset()
    with(scope) {
      val (
        title,
        benefitsTitle,
        firstBenefit,
        secondBenefit,
        bottomDescription,
      ) = scope.createRefs()
      Text(
        modifier = Modifier
          .constrainAs(
            ref = title,
            constrainBlock = remember { ConstrainHeaderDefault },
          )
          .padding(
            horizontal = horizontalPadding,
          )
          .padding(
            top = topPadding,
          ),
        text = stringResource(
          id = R.string.free_week_start_description,
        ),
        color = textContentDarkColor(),
        textAlign = TextAlign.Center,
        style = BrandTypography.subheading2,
      )
      Text(
        modifier = Modifier
          .constrainAs(
            ref = benefitsTitle,
            constrainBlock = remember(title, benefitsTitleMargin, firstBenefit) {
              // Rebuilt only when one of the keyed inputs changes; otherwise the remembered block
              // is reused across passes.
              ConstrainTitle(title, benefitsTitleMargin, firstBenefit)
            },
          )
          .padding(
            top = topPadding,
          ),
        text = stringResource(
          id = R.string.free_week_start_benefits_title,
        ),
        color = textContentDarkColor(),
        style = BrandTypography.bodyBold,
      )
      BenefitsRow(
        modifier = Modifier.constrainAs(
          ref = firstBenefit,
          constrainBlock = remember(benefitsTitle, benefitSpacing, benefitInset) {
            // Keys match the constructor arguments exactly, so a change in spacing or inset
            // produces a new block.
            ConstrainFirstBenefit(benefitsTitle, benefitSpacing, benefitInset)
          },
        ),
        benefitRes = R.string.free_week_start_first_benefit,
      )
      BenefitsRow(
        modifier = Modifier.constrainAs(
          ref = secondBenefit,
          constrainBlock = remember(firstBenefit, benefitSpacing, benefitInset) {
            ConstrainSecondBenefit(firstBenefit, benefitSpacing, benefitInset)
          },
        ),
        benefitRes = R.string.free_week_start_second_benefit,
      )
      Text(
        modifier = Modifier.constrainAs(
          ref = bottomDescription,
          constrainBlock = remember(secondBenefit, benefitSpacing, benefitInset) {
            ConstrainBottomDescription(secondBenefit, benefitSpacing, benefitInset)
          },
        ),
        text = stringResource(
          id = R.string.free_week_start_bottom_description,
        ),
        color = textContentDarkColor(),
        textAlign = TextAlign.Start,
        style = BrandTypography.bodyBold,
      )
    }
    // Helpers changed during this pass, so the constraint set has to be rebuilt.
    if (scope.helpersHashCode != contentHash) {
      // SideEffect runs only after this composition is applied, so onDirty fires once the changed
      // pass is committed, not during composition.
      SideEffect(onDirty)
    }
  }
}
