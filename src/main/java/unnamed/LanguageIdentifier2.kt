/*
 * Wraps an on-device language identification engine taken from the component registry and reduces
 * its output to one two-letter language code. The constructor builds the engine, queues a creation
 * log event tagged with the component's version and increments the engine state's reference count.
 * identify then submits the text on the engine's executor and suspends until the task completes.
 * Error results pass through unchanged.
 */
package unnamed

import com.google.mlkit.nl.languageid.IdentifiedLanguage
import java.util.concurrent.Executor
import unnamed.DecodeResult as Result
import unnamed.ComponentContext as ComponentRegistry
import unnamed.LanguageIdentifier as IdentifierFactory

class LanguageIdentifier2 {
   val identifier: IdentifierEngine

   init {
      val factory = ComponentRegistry.getInstance().get(IdentifierFactory::class.java) as IdentifierFactory
      val storage = factory.storage
      val languageId = factory.languageId
      val config = factory.config
      val engine = IdentifierEngine(storage, languageId, config.executor.get() as Executor)
      val builder = LogEventBuilder(9, false)
      builder.eventOptions = engine.eventOptions
      val holder = LanguageIdOptions(10)
      holder.value = IdentifierEngine.defaultOptions()
      builder.details = EventDetails(holder)
      val payload = EventPayload(builder, 1)
      val versionTask = languageId.versionTask
      // When the version task has not succeeded, the version is looked up by component name
      // instead.
      val version = if (versionTask.isSuccessful()) {
         versionTask.getResult() as String
      } else {
         VersionLookup.instance.versionOf(languageId.componentName)
      }
      val logTask = LogEventTask(
         languageId,
         payload,
         EventType.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE,
         version,
         1
      )
      LogExecutor.INSTANCE.execute(logTask)
      (engine.stateRef.get() as IdentifierState).refCount.incrementAndGet()
      identifier = engine
   }

   suspend fun identify(text: String): Result {
      Checks.notNull("Text can not be null", text)
      val identifier = this.identifier
      // A null state is treated as closed and is checked before anything is submitted.
      val state = identifier.stateRef.get() as IdentifierState?
      Checks.state("LanguageIdentification has been closed", state != null)
      val downloadIfNeeded = state!!.flag.get()
      val task = state.submit(
         identifier.executor,
         IdentifyCall(identifier, state, text, !downloadIfNeeded),
         identifier.adapterSource.delegate as DelegatingAdapter
      )
      val response = task.await()
      return when (response) {
         is Result.ErrorResult -> response

         is Result.Success -> {
            // Pick the language with the highest confidence
            val r: IdentifiedLanguage? = (response.data as Iterable<IdentifiedLanguage>).asSequence().maxByOrNull { it.confidence }
            // The tag is trimmed, cut at the first '-' or '_' and lowercased, then kept only if
            // exactly two ASCII letters remain; e.g. " en-US " gives "en", while "fil" is
            // rejected.
            val tag = r?.languageTag?.let { raw ->
               raw.trim().substringBefore('-').substringBefore('_').lowercase()
            }?.takeIf { it.length == 2 && it.all { ch -> ch in 'a'..'z' } }
               ?.let { LanguageTag(it) }
               ?.tag
            // An empty result, or a tag failing the two-letter check, yields NotFound with the raw
            // tag, or null, in the message.
            if (r == null || tag == null) {
               Result.ErrorResult(
                  ErrorCode.NotFound,
                  "idioma no reconocido: ${r?.languageTag}"
               )
            } else {
               Result.Success(
                  LanguageResult(
                     languageCode = tag,
                     confidence = r.confidence,
                  )
               )
            }
         }
      }
   }
}
