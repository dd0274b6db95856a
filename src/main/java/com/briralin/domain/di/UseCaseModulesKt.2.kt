package com.briralin.domain.di

import com.briralin.domain.usecase.dailyworship.CalculateWeekEndpoints
import com.briralin.domain.usecase.dailyworship.ClearCachedDailyWorshipInfo
import com.briralin.domain.usecase.dailyworship.GetDailyWorshipTitle
import com.briralin.domain.usecase.dailyworship.GetDevotional
import com.briralin.domain.usecase.dailyworship.GetTreeLevels
import com.briralin.domain.usecase.evangelism.EvangelismShareEventBus
import com.briralin.domain.usecase.evangelism.GetEvangelismCenterData
import com.briralin.domain.usecase.evangelism.GetReferralInvitees
import com.briralin.domain.usecase.evangelism.GetReferralInviteesPreview
import com.briralin.domain.usecase.evangelism.GetReferralLeaderboard
import com.briralin.domain.usecase.evangelism.PostRecordEvangelismShare
import com.briralin.domain.usecase.favorites.CreateFavorite
import com.briralin.domain.usecase.favorites.DeleteFavorite
import com.briralin.domain.usecase.favorites.GetDailyWorshipFavorites
import com.briralin.domain.usecase.favorites.GetFavorites
import com.briralin.domain.usecase.favorites.IsFavorite
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf

/**
 * Each registered constructor's parameters are looked up in the Koin graph only when that class is
 * first resolved, so a missing binding fails then, not when this module loads.
 */
private fun evangelismUseCaseModuleLambda(`this`: Module): Unit {
   val `$this$module`: Module = `this`
   // The share event bus is shared by every consumer, so it is a singleton.
   `$this$module`.singleOf(::EvangelismShareEventBus)
   // Use cases are factories, so every injection builds a new instance; state that must outlive
   // one call has to live in the dependencies they receive.
   `$this$module`.factoryOf(::GetEvangelismCenterData)
   `$this$module`.factoryOf(::GetReferralInvitees)
   `$this$module`.factoryOf(::GetReferralInviteesPreview)
   `$this$module`.factoryOf(::GetReferralLeaderboard)
   `$this$module`.factoryOf(::PostRecordEvangelismShare)
   return Unit
}

private fun dailyWorshipModuleLambda(`this`: Module): Unit {
   val `$this$module`: Module = `this`
   `$this$module`.factoryOf(::CalculateWeekEndpoints)
   `$this$module`.factoryOf(::ClearCachedDailyWorshipInfo)
   `$this$module`.factoryOf(::GetDailyWorshipTitle)
   `$this$module`.factoryOf(::GetDevotional)
   `$this$module`.factoryOf(::GetTreeLevels)
   return Unit
}

private fun favoritesModuleLambda(`this`: Module): Unit {
   val `$this$module`: Module = `this`
   // Declaration order here does not matter, because definitions are resolved only on request.
   `$this$module`.factoryOf(::CreateFavorite)
   `$this$module`.factoryOf(::DeleteFavorite)
   `$this$module`.factoryOf(::IsFavorite)
   `$this$module`.factoryOf(::GetFavorites)
   `$this$module`.factoryOf(::GetDailyWorshipFavorites)
   return Unit
}
