package com.quararo.common

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.companion.AssociationRequest
import android.companion.BluetoothDeviceFilter
import android.companion.BluetoothLeDeviceFilter
import android.companion.CompanionDeviceManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.LinkProperties
import com.landenex.androidcore.domain.service.BleCompanionDeviceService
import com.juul.kable.SimulatedAir
import com.juul.kable.SimulatedSmaBle3
import com.juul.kable.SimulatedXsxGlasses
import glasses.GlassesMediaServer
import java.net.Inet4Address
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.MediaAddress
import unnamed.MediaAddressCodec
import unnamed.WifiStreamSession

/**
 * The phone's system around the app in the start command: it runs the services that the app starts
 * and stops, joins each Wi-Fi network that the app asks for (the glasses' access point in a media
 * handoff), serves the glasses' media (a photo and a video) at the address that the simulated glasses in
 * range give in their handoff, plays the device chooser of a companion-device association and the share chooser, tells
 * the app's companion-device service when an observed device is in range, and has the user allow
 * the permissions that the app asks for, with Bluetooth on and the phone's audio going out to Bluetooth
 * (the glasses), where the speech engine reads aloud once it has started (with offline voices for six languages), and the phone's microphone
 * hearing the user while they hold the translator's talk button.
 */
class SimulatedSystem(private val app: Application) {
    private val media = GlassesMediaServer(Integer.getInteger(WifiStreamSession.MEDIA_PORT_PROPERTY, 0)).apply {
        files["/files/IMG_0001.jpg"] = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 0, 0x10) + "JFIF".toByteArray()
        files["/files/VID_0001.mp4"] = byteArrayOf(0, 0, 0, 24) + "ftypmp42".toByteArray()
    }
    private val services = HashMap<String, ServiceController<out Service>>()
    private val joined = Collections.newSetFromMap(ConcurrentHashMap<NetworkCallback, Boolean>())
    private var resumed: Activity? = null
    private var lastRequest: AssociationRequest? = null
    private var lastSent: Any? = null
    private var lastObserved: String? = null
    private var lastPermissionRequest: Any? = null
    private val engines = HashMap<TextToSpeech, String?>()

    /** The phone's one Google account, which Google sign-in offers. */
    val googleAccount = android.accounts.Account("you@gmail.com", "com.google").also {
        shadowOf(android.accounts.AccountManager.get(app)).addAccount(it)
    }

    /** The phone's own network, which `setNetwork` takes away and gives back. */
    private val phoneNetwork = app.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo

    val microphone = SimulatedMicrophone().apply { install() }

    /** What the speech engines read aloud since the start command last took it. */
    val spoken = ArrayList<String>()

    /** What the app that the share chooser picked read of each share since the start command last took it. */
    val shared = ArrayList<String>()

    /** Whether the user cancels the next chooser that the app shows (a test's choice); answering it clears this. */
    @Volatile var cancelsNextChooser = false

    /** Each open chooser's IntentSender, with the result that it gives once the app starts it. */
    private val choosers = HashMap<IntentSender, Intent>()

    init {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) { resumed = activity }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) { if (resumed === activity) resumed = null }
        })
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        shadowOf(app.getSystemService(AudioManager::class.java)).setOutputDevices(
            listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build()))
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault())
        // The phone's offline voices, for what the translator speaks.
        for (language in listOf("en", "es", "fr", "de", "it", "pt")) {
            ShadowTextToSpeech.addVoice(Voice("$language-local", Locale(language), Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        }
        // The app waits for the network off the main thread, so the system answers from its own.
        Thread({
            val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            while (true) {
                runCatching { connectivity.networkCallbacks.toList() }.getOrDefault(emptyList())
                    .filter { joined.add(it) }
                    .forEach { callback ->
                        // The joined access point's gateway is this machine: the Oudmon glasses, which give no address,
                        // serve their media there (the media server above, on the port that glasses.mediaPort names).
                        val network = ShadowNetwork.newInstance(joined.size)
                        connectivity.setLinkProperties(network, LinkProperties().apply { dhcpServerAddress = Inet4Address.getByName("127.0.0.1") as Inet4Address })
                        callback.onAvailable(network)
                    }
                Thread.sleep(100)
            }
        }, "simulated-wifi").apply { isDaemon = true }.start()
    }

    /** The user turns Bluetooth on or off: the adapter changes its state and the system broadcasts it. */
    fun setBluetooth(on: Boolean) {
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(on)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF))
    }

    /** The phone's own network is lost or back: the system's connectivity says so and tells the app's network callbacks. */
    fun setNetwork(on: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val lost = connectivity.activeNetwork
        shadowOf(connectivity).setActiveNetworkInfo(if (on) phoneNetwork else null)
        val network = (if (on) connectivity.activeNetwork else lost) ?: return
        for (callback in shadowOf(connectivity).networkCallbacks.toList()) {
            if (on) callback.onAvailable(network) else callback.onLost(network)
        }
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
        openLinks()
        allowPermissions()
        startSpeechEngine()
        chooseDevices()
        answerShares()
        reportPresence()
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

    /** An activity start for a link that the app's own singleTask activity takes reaches that activity as a new intent (others stay for the test to read). */
    private fun openLinks() {
        val activity = resumed as? MainActivity ?: return
        while (true) {
            val intent = shadowOf(app).peekNextStartedActivity() ?: break
            if (app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name != MainActivity::class.java.name) break
            activity.onNewIntent(shadowOf(app).nextStartedActivity)
        }
    }

    /** A speech engine that the app made reports that it has started; what each engine reads aloud is heard. */
    private fun startSpeechEngine() {
        ShadowTextToSpeech.getLastTextToSpeechInstance()?.takeIf { it !in engines }?.let {
            engines[it] = null
            shadowOf(it).onInitListener?.onInit(TextToSpeech.SUCCESS)
        }
        for ((engine, heard) in engines) {
            val text = shadowOf(engine).lastSpokenText
            if (text != null && text != heard) {
                engines[engine] = text
                spoken.add(text)
            }
        }
    }

    /**
     * The system's device chooser. A new association request gets the first simulated device in range
     * that its filters match: its chooser's IntentSender goes to the request's callback, and once the
     * app starts that sender for a result, the result carries the device (and the association is
     * kept), unless the user cancels it. With no device matching, the request fails as a discovery timeout.
     */
    private fun chooseDevices() {
        val companion = shadowOf(app.getSystemService(CompanionDeviceManager::class.java))
        val request = companion.lastAssociationRequest
        if (request != null && request !== lastRequest) {
            lastRequest = request
            val callback = companion.lastAssociationCallback
            val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
            val chosen = SimulatedAir.devices.map { simulated -> adapter.getRemoteDevice(simulated.address).also { shadowOf(it).setName(simulated.name) } }
                .firstOrNull { device -> request.deviceFilters.isEmpty() || request.deviceFilters.any { matches(it, device) } }
            if (chosen == null) {
                callback.onFailure(CompanionDeviceManager.REASON_DISCOVERY_TIMEOUT)
            } else {
                val chooser = Intent("android.companion.action.CHOOSE_DEVICE").setPackage("com.android.companiondevicemanager")
                val sender = PendingIntent.getActivity(app, choosers.size, chooser, PendingIntent.FLAG_IMMUTABLE).intentSender
                choosers[sender] = Intent().putExtra(CompanionDeviceManager.EXTRA_DEVICE, chosen)
                callback.onAssociationPending(sender)
            }
        }
        val activity = resumed ?: return
        val sent = shadowOf(activity).lastIntentSenderRequest ?: return
        if (sent === lastSent) return
        lastSent = sent
        val result = choosers.remove(sent.intentSender) ?: return
        if (cancelsNextChooser) {
            cancelsNextChooser = false
            shadowOf(activity).callOnActivityResult(sent.requestCode, Activity.RESULT_CANCELED, null)
            return
        }
        companion.addAssociation(result.getParcelableExtra(CompanionDeviceManager.EXTRA_DEVICE, BluetoothDevice::class.java)!!.address)
        shadowOf(activity).callOnActivityResult(sent.requestCode, Activity.RESULT_OK, result)
    }

    /**
     * The system's share chooser: the app that the user picks in it takes the shared stream and reads it through the
     * content resolver, as the read permission that the share grants lets it. The next activity that the app starts
     * is looked at only while it is a chooser.
     */
    private fun answerShares() {
        if (shadowOf(app).peekNextStartedActivity()?.action != Intent.ACTION_CHOOSER) return
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: return
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java) ?: return
        val name = app.contentResolver.query(uri, null, null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
        val size = app.contentResolver.openInputStream(uri)?.use { it.readBytes().size }
        shared.add("${send.type} $name, $size bytes, $uri")
    }

    /** The user allows the permissions of the resumed activity's last request. */
    private fun allowPermissions() {
        val activity = resumed ?: return
        val request = shadowOf(activity).lastRequestedPermission ?: return
        if (request === lastPermissionRequest) return
        lastPermissionRequest = request
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // As the system's permission screen returns: the activity's request ends, so the app may ask again.
        val result = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(request.requestedPermissions.size))
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode), ClassParameter.from(Intent::class.java, result))
    }

    /** The device whose presence the app last asked to observe appears once it is in range. */
    private fun reportPresence() {
        val address = shadowOf(app.getSystemService(CompanionDeviceManager::class.java)).lastObservingDevicePresenceDeviceAddress ?: return
        if (address == lastObserved || SimulatedAir.devices.none { it.inRange && it.address.equals(address, ignoreCase = true) }) return
        lastObserved = address
        Robolectric.buildService(BleCompanionDeviceService::class.java).create().get().onDeviceAppeared(address)
    }

    private fun matches(filter: Any?, device: BluetoothDevice): Boolean = when (filter) {
        is BluetoothDeviceFilter -> filter.matches(device)
        is BluetoothLeDeviceFilter -> filter.namePattern?.matcher(device.name ?: "")?.matches() != false &&
            filter.scanFilter?.deviceAddress.let { it == null || it.equals(device.address, ignoreCase = true) } &&
            filter.scanFilter?.deviceName.let { it == null || it == device.name }
        else -> false
    }
}
