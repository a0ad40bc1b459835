package com.quararo.common

import android.app.Application
import android.app.Service
import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import com.norlenex.kable.SimulatedAir
import com.norlenex.kable.SimulatedSmaBle3
import com.norlenex.kable.SimulatedXsxGlasses
import glasses.GlassesMediaServer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetwork
import unnamed.MediaAddress
import unnamed.MediaAddressCodec

/**
 * The phone's system around the app in the start command: it runs the services that the app starts
 * and stops, joins each Wi-Fi network that the app asks for (the glasses' access point in a media
 * handoff), and serves the glasses' media (one photo) at the address that the simulated glasses in
 * range give in their handoff.
 */
class SimulatedSystem(private val app: Application) {
    private val media = GlassesMediaServer().apply {
        files["/files/IMG_0001.jpg"] = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 0, 0x10) + "JFIF".toByteArray()
    }
    private val services = HashMap<String, ServiceController<out Service>>()
    private val joined = Collections.newSetFromMap(ConcurrentHashMap<NetworkCallback, Boolean>())

    init {
        // The app waits for the network off the main thread, so the system answers from its own.
        Thread({
            val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            while (true) {
                runCatching { connectivity.networkCallbacks.toList() }.getOrDefault(emptyList())
                    .filter { joined.add(it) }
                    .forEach { it.onAvailable(ShadowNetwork.newInstance(joined.size)) }
                Thread.sleep(100)
            }
        }, "simulated-wifi").apply { isDaemon = true }.start()
    }

    /** On the main thread: runs the services started and stops the ones stopped since the last step. */
    fun step() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            val name = intent.component!!.className
            @Suppress("UNCHECKED_CAST")
            val controller = services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create() }
            controller.withIntent(intent).startCommand(0, 1)
        }
        while (true) {
            val intent = shadowOf(app).nextStoppedService ?: break
            services.remove(intent.component!!.className)?.destroy()
        }
        for (device in SimulatedAir.devices) {
            when (device) {
                is SimulatedXsxGlasses -> if (device.mediaAddress == null) {
                    device.mediaAddress = MediaAddressCodec.encode(MediaAddress(0, "127.0.0.1", media.port, "/files/"))
                }
                is SimulatedSmaBle3 -> {
                    device.mediaHost = "127.0.0.1"
                    device.mediaPort = media.port
                }
            }
        }
    }
}
