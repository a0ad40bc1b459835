package com.quararo.common

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.juul.kable.KableInitializer
import com.juul.tuulbox.coroutines.TuulboxCoroutinesInitializer
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import com.landenex.androidcore.data.db.databaseModule
import com.landenex.androidcore.domain.service.upload.uploadModule
import unnamed.BleServiceLifecycleController
import unnamed.AccountStore
import unnamed.DispatchFunction
import unnamed.DispatchFunction3
import unnamed.DispatchFunction4
import unnamed.ListStore
import unnamed.ThemeColors
import unnamed.ThemeStore
import unnamed.FactoryDispatcher
import unnamed.ModuleDeclaration
import unnamed.NavigationStateHolder
import unnamed.accountModule
import unnamed.bleModule
import unnamed.brainModule
import unnamed.deviceModule
import unnamed.libraryModule
import unnamed.recordingModule
import unnamed.translatorModule

/** Starts Koin with the app's modules and the libraries' initializers before any activity or service runs. */
class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Koin is per process; a new Application (as each Robolectric test makes) starts it afresh.
        stopKoin()
        ProcessLifecycleOwner.attachNew(this)
        val koin = startKoin { modules(appModules(this@MainApplication)) }.koin
        // The libraries' startup initializers, which have no dependencies between them.
        listOf(KableInitializer(), TuulboxCoroutinesInitializer()).forEach { it.create(this) }
        // Follows the app's foreground and background to start and stop the BLE service.
        koin.get<BleServiceLifecycleController>()
    }

    companion object {
        /** The start module (the Application and the navigation state) and the feature modules in the build. */
        @JvmStatic
        fun appModules(application: Application): List<Module> = listOf(
            module {
                single<Application> { application }
                single<Context> { application }
                single { NavigationStateHolder() }
            },
            // The first commit's module lambdas, filling Koin's module through their own definitions.
            module { FactoryDispatcher(0).invoke(ModuleDeclaration(this)) },
            module { DispatchFunction(18).invoke(ModuleDeclaration(this)) },
            module { DispatchFunction(28).invoke(ModuleDeclaration(this)) },
            module { DispatchFunction3(AccountStore(), ThemeStore(), 8).invoke(ModuleDeclaration(this)) },
            module { DispatchFunction3(ListStore(), ThemeColors(), 9).invoke(ModuleDeclaration(this)) },
            module { DispatchFunction4(5).invoke(ModuleDeclaration(this)) },
            // The app's own classes that its code takes from Koin, which no module lambda above defines.
            databaseModule,
            accountModule,
            brainModule,
            uploadModule,
            libraryModule,
            recordingModule,
            bleModule,
            deviceModule,
            translatorModule,
        )
    }
}
