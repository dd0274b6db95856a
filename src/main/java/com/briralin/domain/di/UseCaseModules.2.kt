package com.briralin.domain.di

import com.briralin.domain.usecase.family_plan.AddFamilyPlanMember
import com.briralin.domain.usecase.family_plan.GetFamilyPlanMember
import com.briralin.domain.usecase.family_plan.GetFamilyPlanMembersFlow
import com.briralin.domain.usecase.family_plan.RemoveFamilyPlanMember
import com.briralin.domain.usecase.family_plan.SetFamilyPlanMemberNotified
import com.briralin.domain.usecase.hybrid.GetHybridRandomSubscriber
import com.briralin.domain.usecase.hybrid.GetHybridSponsorshipScreens
import com.briralin.domain.usecase.hybrid.GetHybridSponsorshipSummary
import com.briralin.domain.usecase.hybrid.GetHybridWaitlistCount
import com.briralin.domain.usecase.hybrid.JoinHybridWaitlist
import com.briralin.domain.usecase.hybrid.SetHybridSponsorshipScreens
import com.briralin.domain.usecase.hybrid.SubmitHybridGratitudeMessage
import com.briralin.domain.usecase.journal.GetHighlightsForBibleVersion
import com.briralin.domain.usecase.journal.GetJournalUseCase
import com.briralin.domain.usecase.journal.GetNotesForBibleVersion
import com.briralin.domain.usecase.journal.GetQuotesForBibleVersion
import com.briralin.domain.usecase.journal.GetTextNotesForChapter
import com.briralin.domain.usecase.journal.JournalDateHelper
import com.briralin.domain.usecase.journal.JournalSearch
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf

// Registers the journal use cases as Koin factories.
private fun journalUseCaseModule(module: Module) {
    // Helpers
    module.factory { JournalDateHelper() }

    // Highlight use cases
    module.factoryOf(::GetHighlightsForBibleVersion)  // needs JournalRepository

    // Quote use cases
    module.factoryOf(::GetQuotesForBibleVersion)  // needs JournalRepository

    // Note use cases
    module.factoryOf(::GetNotesForBibleVersion)  // needs JournalRepository
    // factoryOf creates a fresh instance on every injection, so state kept in a use case is lost
    // between callers.
    module.factoryOf(::GetTextNotesForChapter)  // needs JournalRepository

    // Main Journal use case
    module.factoryOf(::GetJournalUseCase)

    // Search use case (uses JournalSearchRepository, not JournalRepository)
    module.factoryOf(::JournalSearch)
}

// Registers the hybrid and family plan use cases as Koin factories.
private fun hybridUseCaseModule(module: Module) {
    // Waitlist use cases
    module.factoryOf(::JoinHybridWaitlist) // needs HybridRepository
    // Koin looks up HybridRepository when this is first resolved, not when the module is declared.
    module.factoryOf(::GetHybridWaitlistCount) // needs HybridRepository

    // Subscriber use cases
    module.factoryOf(::GetHybridRandomSubscriber) // needs HybridRepository

    // Gratitude use cases
    module.factoryOf(::SubmitHybridGratitudeMessage) // needs HybridRepository

    // Family plan use cases
    module.factoryOf(::GetFamilyPlanMembersFlow) // needs FamilyPlanRepository
    // Family plan use cases are registered here rather than in their own module, so they resolve
    // only if this function runs. factoryOf fills each constructor argument from Koin, so
    // injecting any of them fails unless a FamilyPlanRepository is bound.
    module.factoryOf(::AddFamilyPlanMember) // needs FamilyPlanRepository
    module.factoryOf(::RemoveFamilyPlanMember) // needs FamilyPlanRepository
    module.factoryOf(::SetFamilyPlanMemberNotified) // needs FamilyPlanRepository
    module.factoryOf(::GetFamilyPlanMember) // needs FamilyPlanRepository

    // Sponsorship use cases
    module.factoryOf(::GetHybridSponsorshipSummary) // needs HybridRepository
    // Getter and setter are separate factories and each injection builds a new object, so any
    // state between them must live in HybridRepository.
    module.factoryOf(::GetHybridSponsorshipScreens) // needs HybridRepository
    module.factoryOf(::SetHybridSponsorshipScreens) // needs HybridRepository
}
