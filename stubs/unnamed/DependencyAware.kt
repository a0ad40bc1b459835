// Stand-in for Koin's KoinComponent with the renamed lookups (GlobalContext.get(), scopeRegistry, Scope.get).
package unnamed

import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

interface DependencyAware : KoinComponent {
    companion object {
        /** The started Koin application. */
        @JvmStatic
        fun container(): Koin = GlobalContext.get()
    }
}

/** Koin's scope registry, as the renamed callers reach its root scope; currentScope is Koin Compose's currentKoinScope. */
class KoinScopes(val rootScope: Scope) {
    companion object {
        @JvmStatic
        fun currentScope(composer: Composer): KoinScope = HiltHelper.currentOwner(composer)
    }
}

@OptIn(KoinInternalApi::class)
val Koin.registry: KoinScopes
    get() = KoinScopes(scopeRegistry.rootScope)

fun Scope.resolve(clazz: KClass<*>, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?): Any? =
    get<Any?>(clazz, qualifier, parameters)

/** The root scope's lookup, as the merged lambdas reach it through the registry. */
typealias DependencyRegistry = KoinScopes

fun KoinScopes.resolve(clazz: KClass<*>, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?): Any? =
    rootScope.resolve(clazz, qualifier, parameters)
