package unnamed

/** The languages the speech models on the phone can take. */
class SpeechModelCatalog(val languages: Set<LanguageCode>)
