package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageIdentifierTest {

    @Test
    fun identifiesTheLanguageOfATextByItsWordsOrScript() = runBlocking {
        val identifier = LanguageIdentifier2()
        assertEquals("es", ((identifier.identify("Hola, ¿dónde está la estación?") as Success).value as LanguageResult).languageCode)
        assertEquals("ru", ((identifier.identify("Привет, как дела?") as Success).value as LanguageResult).languageCode)
    }

    @Test
    fun refusesAnUndeterminedTextAndAClosedIdentifier() = runBlocking {
        val identifier = LanguageIdentifier2()
        assertEquals(ErrorResult(ErrorCode.NotFound, "idioma no reconocido: und"), identifier.identify("1234 !!"))

        identifier.identifier.stateRef.set(null)
        assertThrows(IllegalStateException::class.java) { runBlocking { identifier.identify("hola") } }
        Unit
    }
}
