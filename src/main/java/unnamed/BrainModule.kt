package unnamed

import org.koin.dsl.module

/** The assistant chat's classes: its backend calls, the conversation service, their view models. */
val brainModule = module {
    single { ChatRepository(get(), ServiceMapper()) }
    single { BrainConversationService(get(), get()) }
    factory { ConversationsViewModel(get(), get(), get(), get()) }
    factory { ConsumptionViewModel(get(), get(), get()) }
    factory { params -> AssistantViewModel(params.getOrNull<String>(), false, get(), get(), get()) }
}
