/*
 * Decides whether the current user should get a promo code applied automatically on the paywall
 * and, if so, validates it. The invoke operator is the only public entry point. It picks a code
 * name from two experiments, preferring the 30-day one over the 7-day one by account age. It then
 * requires a hybrid basic user with no code already applied before validating the name, and maps
 * each outcome to an AutoApplyPromoCodeResult.
 */
package com.briralin.app.feature.paywall.auto_discount

import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core.experiment.feature_flags.AutoApply30DayPromoCodeExperiment
import com.briralin.core.experiment.feature_flags.AutoApplyPromoCodeExperiment
import com.briralin.domain.usecase.paywall.GetAppliedPromoCodeFlow
import com.briralin.domain.usecase.paywall.ValidatePromoCode
import com.briralin.model.paywall.Code
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.service.DateTimeService
import kotlinx.coroutines.flow.firstOrNull

class AutoApplyPromoCode(
    private val userAccessor: UserAccessor,
    private val dateTimeService: DateTimeService,
    private val showHybridDeterminator: ShowHybridDeterminator,
    private val getAppliedPromoCodeFlow: GetAppliedPromoCodeFlow,
    private val validatePromoCode: ValidatePromoCode,
) {

    private suspend fun getEligiblePromoCodeName(): String? {
        // The 30-day experiment is read before the age check, so it is queried even for newer
        // accounts; an account 10 days old drops this name and falls through to the 7-day
        // experiment.
        val thirtyDayPromoCodeName = getPromoCodeNameBasedOn30DayFeatureFlag()
            .takeIf { isUserAtOrPast30Days() }
        val sevenDayPromoCodeName = thirtyDayPromoCodeName
            ?: getPromoCodeNameBasedOn7DayFeatureFlag().takeIf { isUserAtOrPast7Days() }

        // No kind of auto apply promo code is going to be eligible at this moment
        sevenDayPromoCodeName ?: return null

        // Only hybrid basic users get an auto-applied promo code.
        if (!showHybridDeterminator.isHybridBasicUser()) {
            return null
        }

        val hasPromoCodeApplied = userHasPromoCodeApplied()

        return if (hasPromoCodeApplied) null
        // No promo code applied yet, so give them the eligible one
        else sevenDayPromoCodeName
    }

    /**
     * A non-control variation string is used directly as the promo code name.
     */
    private fun getPromoCodeNameBasedOn30DayFeatureFlag(): String? =
        if (AutoApply30DayPromoCodeExperiment.isControl()) null else AutoApply30DayPromoCodeExperiment.getVariation()

    private fun getPromoCodeNameBasedOn7DayFeatureFlag(): String? =
        if (AutoApplyPromoCodeExperiment.isControl()) null else AutoApplyPromoCodeExperiment.getVariation()

    /**
     * A missing user or creation time counts as not old enough, and an account created exactly 30
     * days ago qualifies.
     */
    private fun isUserAtOrPast30Days(): Boolean =
        userAccessor.getUser()?.createdAt
            ?.let { it <= dateTimeService.now().minusDays(30) }
            ?: false

    private fun isUserAtOrPast7Days(): Boolean =
        userAccessor.getUser()?.createdAt
            ?.let { it <= dateTimeService.now().minusDays(7) }
            ?: false

    /**
     * Only the first emission is read, and an empty flow counts as no code applied.
     */
    private suspend fun userHasPromoCodeApplied(): Boolean =
        getAppliedPromoCodeFlow().firstOrNull() != null

    suspend operator fun invoke(): AutoApplyPromoCodeResult {
        val promoCodeName = getEligiblePromoCodeName()
            ?: return AutoApplyPromoCodeResult.Ineligible

        // Any exception thrown while validating is caught and returned as Error instead of
        // propagating.
        return runCatching {
            validatePromoCode(Code(promoCodeName))
        }.fold(
            onSuccess = { AutoApplyPromoCodeResult.Applied(it) },
            onFailure = { AutoApplyPromoCodeResult.Error(it) }
        )
    }
}
