/*
 * Converts the configured size with SizeConverter and emits it through the owner's emitter.
 */
package unnamed

class TextSizeSetter(
    private val owner: TextSizeOwner,
    private val config: TextConfig,
) {
    suspend fun run() {
        owner.emitter.emit(SizeConverter.convert(config.size))
    }
}
