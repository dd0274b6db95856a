package com.briralin.app.startup

import android.content.Context
import androidx.startup.Initializer
import com.briralin.app.di.accessors
import com.briralin.app.di.helpers
import com.briralin.app.di.notifiers
import com.briralin.app.di.providers
import com.briralin.app.di.repositories
import com.briralin.app.di.services
import com.briralin.app.di.useCases
import com.briralin.app.di.viewModels
import com.briralin.app.di.workers
import com.briralin.core.analytics.analyticsModule
import com.briralin.core.di.coreModule
import com.briralin.core.experiment.experimentModule
import com.briralin.core_ui.image_loading.di.imageLoadingModule
import com.briralin.data.db.di.database
import com.briralin.data.di.dataModule
import com.briralin.domain.di.domainModule
import com.briralin.groups.di.groupsModule
import com.briralin.app.di.searchModule
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.startKoin
import org.koin.core.module.Module

/**
 * The modules the app starts Koin with: the app's own and those of the lower layers. A new module
 * list is built on each read, because some of the modules are built anew on each read.
 */
internal val koinModules: List<Module>
    get() = listOf(
        helpers,
        imageLoadingModule,
        experimentModule,
        searchModule,
        domainModule,
        dataModule,
        providers,
        repositories,
        useCases,
        viewModels,
        services,
        analyticsModule,
        accessors,
        database,
        notifiers,
        workers,
        groupsModule,
        coreModule
    )

/**
 * Root of the startup chain: the other initializers list this one as a dependency and read from
 * GlobalContext.
 */
class KoinInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        startKoin {
            // Registers the Context so that module definitions can resolve it.
            androidContext(context)
            // Lets WorkManager build workers through Koin instead of its default factory.
            workManagerFactory()
            modules(koinModules)
        }
    }

    /**
     * With no dependencies this runs first, and startKoin throws if it is called a second time.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
