package unnamed

import org.koin.dsl.module

/** The assistant chat's classes: its backend calls, the conversation service, the app host its screens take and their view models. */
val brainModule = module {
    single { ChatRepository(get(), ServiceMapper()) }
    single { BrainConversationService(get(), get()) }
    single { ConversationUiState(get()) }
    factory { ConversationsViewModel(get(), get(), get(), get()) }
    factory { ConsumptionViewModel(get(), get(), get()) }
    factory { params -> AssistantViewModel(params.getOrNull<String>(), false, get(), get(), get()) }
}
