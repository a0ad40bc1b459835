package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * A connected device as the app's services reach it: its family, its event flow and the ports of
 * its commands (recordings, Wi-Fi media, capture commands, wake word).
 */
interface ConnectionState2 {
    val mode: DeviceId

    /** The recorder's file session, for devices that keep recordings. */
    fun session(): LxSession? = null

    fun deviceId(): DeviceId = mode

    /** The family, as the glasses service names it. */
    fun model(): DeviceFamily = mode

    /** The microphone's events: opened, audio, closed with the utterance, cut. */
    fun events(): Flow<MediaEvent> = emptyFlow()

    /** The voice channel, for glasses that stream the utterance to the phone. */
    fun audioLink(): Any? = null

    fun utteranceCutter(): UtteranceCutter? = null

    /** The Wi-Fi media server, for glasses that hand their captures over Wi-Fi. */
    fun wifiMedia(): MediaSource? = null

    fun wakeWordSource(): WakeWordSource? = null

    fun captureControls(): CaptureControls? = null

    /** The device behind the link, whose availability tells when it leaves. */
    fun device(): LinkedDevice = LinkedDevice.of(this)
}

/** The glasses' assistant port, told when a reply starts and ends being spoken; Xsx glasses have one. */
internal fun ConnectionState2.wakeWord(): GlassesWakeWordController? = (this as? DeviceSession2)?.pairingDetector
