/*
 * Takes `TranslatorManager` from a Koin context this file does not start itself. The first test
 * shows that downloading both models makes a language report ready and lets translation succeed.
 * The second test separates a language whose model is missing (error code Unknown) from one the
 * manager refuses outright (UnsupportedByModel, with the code in the message).
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranslatorManagerTest {

    @Test
    fun translatesOnceBothModelsAreDownloadedOnDemand() = runBlocking {
        val manager = KoinPlatform.getKoin().get<TranslatorManager>()
        assertEquals(false, manager.isModelReady("fr"))
        // The model is requested with the region tag "fr-FR", yet `isModelReady("fr")` below
        // reports it ready.
        assertEquals(Success(Unit), manager.downloadModel("fr-FR"))
        assertEquals(Success(Unit), manager.downloadModel("es"))
        assertEquals(true, manager.isModelReady("fr"))

        assertTrue(manager.translate("bonjour", "fr", "es") is Success)
    }

    @Test
    fun refusesWithoutModelsOrForUnsupportedLanguages() = runBlocking {
        val manager = KoinPlatform.getKoin().get<TranslatorManager>()
        // Neither model has been downloaded here, and the error code is Unknown rather than
        // UnsupportedByModel.
        val missing = manager.translate("hello", "sw", "ta") as ErrorResult
        assertEquals(ErrorCode.Unknown, missing.code)

        assertEquals(ErrorResult(ErrorCode.UnsupportedByModel, "ML Kit no traduce xx"), manager.downloadModel("xx"))
        assertEquals(ErrorResult(ErrorCode.UnsupportedByModel, "ML Kit no traduce tlh"), manager.translate("nuqneH", "tlh", "en"))
        // A refused download leaves the language not ready.
        assertEquals(false, manager.isModelReady("xx"))
    }
}
