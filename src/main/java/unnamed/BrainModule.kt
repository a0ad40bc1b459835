package unnamed

import org.koin.dsl.module

/** The assistant chat's classes: its backend calls and the conversation service. */
val brainModule = module {
    single { ChatRepository(get(), ServiceMapper()) }
    single { BrainConversationService(get(), get()) }
}
