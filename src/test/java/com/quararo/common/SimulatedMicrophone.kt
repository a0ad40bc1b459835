package com.quararo.common

import org.robolectric.shadows.ShadowAudioRecord

/**
 * The phone's microphone under Robolectric: each read takes as long as its 16 kHz samples last, and gives a
 * person's voice (a loud square wave) while [speaking], silence otherwise.
 */
class SimulatedMicrophone : ShadowAudioRecord.AudioRecordSource {
    @Volatile var speaking = false

    fun install() = ShadowAudioRecord.setSourceProvider { this }

    override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
        Thread.sleep(sizeInShorts * 1000L / 16000)
        val voice = speaking
        for (i in offsetInShorts until offsetInShorts + sizeInShorts) {
            audioData[i] = if (!voice) 0 else if (i % 2 == 0) 8000 else -8000
        }
        return sizeInShorts
    }
}
