/*
 * Joins the device's Wi-Fi access point so media can be listed and downloaded over HTTP.
 * openHandoff drives the flow: it reuses a session that is already open, otherwise clears old
 * state, waits for the device to report its access point, and connects through the platform
 * connector with the reported SSID, host and port. stream and wifiSession are shared state, set on
 * success and cleared together by releaseWifi. Listing and downloading need a session from
 * openHandoff first, and several failure paths send an IPC state update packet back to the device.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.FrameCommand as IpcCommand
import unnamed.FrameFlag as PacketKind
import unnamed.LinkCredentials as ConnectRequest
import unnamed.NetworkLink as WifiSession
import unnamed.SdkResult as Result

/** Handoff WiFi: espera a que la gafa abra su AP HTTP y se une como cliente. */
class WifiHandoffManager(
  private val logger: DeviceLink,
  private val wifiPlatform: WifiDirectConnector?,
  val httpClient: MediaDiscovery?,
) : MediaSource {

  /**
   * Non-null only after a successful openHandoff; releaseWifi clears it even when no session
   * exists.
   */
  override var stream: StreamInfo? = null
    private set
  var wifiSession: WifiSession? = null
  private val config = HandoffConfig.DEFAULT

  override suspend fun connect() = openHandoff()

  override suspend fun readMediaConfig() = listManifestFiles()

  override fun currentEndpoint() = stream

  /**
   * The flow is cold, so the checkNotNull calls run at collection time and throw
   * IllegalStateException there if no client or session is present.
   */
  override fun download(file: MediaFile): Flow<DownloadEvent> = flow {
    emitAll(checkNotNull(httpClient).download(checkNotNull(wifiSession), file))
  }

  /**
   * Sends the IPC state update even when nothing was open.
   */
  override suspend fun disconnect() {
    releaseWifi()
    sendIpcStateUpdate()
  }

  override suspend fun listManifestFiles(): Result<List<String>> {
    val session = wifiSession ?: return Result.Error(ErrorCode.NotConnected, "No hay sesion de WiFi abierta")
    val client = httpClient ?: return Result.Error(ErrorCode.UnsupportedByModel, "Sin cliente HTTP")
    // Cancellation and non-Exception throwables are rethrown in onFailure so coroutine
    // cancellation still propagates; any other failure becomes a NotConnected error.
    return runCatching {
      client.discoverMedia(session, config)
    }.mapCatching { files ->
      val preview = files.joinToString { it }
      logger.logInfo("Manifest: ${files.size} ficheros", preview)
      files
    }.fold(
      onSuccess = { Result.Success(it) },
      onFailure = { error ->
        if (error is CancellationException || error !is Exception) throw error
        Result.Error(ErrorCode.NotConnected, "No se pudo leer el manifest: ${error.message}")
      },
    )
  }

  override fun observeStatus(scope: StatusScope): StatusHolder = StatusHolder {
    scope.observe(this@WifiHandoffManager)
  }

  override suspend fun openHandoff(): Result<StreamInfo> {
    val platform = wifiPlatform
      ?: return Result.Error(ErrorCode.UnsupportedByModel, "Esta plataforma no sabe unirse al WiFi del device")
    if (httpClient == null) {
      return Result.Error(ErrorCode.UnsupportedByModel, "Sin cliente HTTP")
    }

    val current = stream
    // Reuse needs both fields set; if only one is set, control reaches releaseWifi, which clears
    // both.
    if (current != null && wifiSession != null) {
      logger.logInfo("Handoff WiFi ya abierto: se reusa", "host ${current.mediaPort}:${current.host}")
      return Result.Success(current)
    }

    releaseWifi()

    val wifi = when (val ready = awaitHttpReady()) {
      is Result.Error -> return ready
      is Result.Success -> ready.value as WifiApInfo
    }

    val ssid = wifi.ssid?.takeIf { it.isNotEmpty() }
      ?: run {
        sendIpcStateUpdate()
        return Result.Error(
          ErrorCode.MalformedResponse,
          "La gafa dijo que su HTTP esta listo pero no dio SSID (${wifi.describe()})",
        )
      }
    // An empty or missing IP falls back to DEFAULT_HOST, and a port outside 1..65535 (for example
    // 0) falls back to config.port.
    val host = wifi.ip?.takeIf { it.isNotEmpty() } ?: DEFAULT_HOST
    val port = wifi.port?.takeIf { it in 1..65535 } ?: config.port
    logger.logInfo("Handoff WiFi: $ssid", "host $host:$port · ${wifi.describe()}")

    return try {
      val request = ConnectRequest(
        1,
        port,
        ssid = ssid,
        passphrase = wifi.password.orEmpty(),
        gatewayHostIp = host,
      )
      wifiSession = platform.connect(request)
      val rtspUrl = config.rtspPath?.let { "rtsp://$host$it" }
      val opened = StreamInfo(
        rtspPort = RTSP_PORT_SENTINEL,
        mediaPort = port,
        host = host,
        rtspUrl = rtspUrl,
      )
      stream = opened
      Result.Success(opened)
    } catch (error: CancellationException) {
      // NonCancellable lets the suspending send finish inside a cancelled coroutine before the
      // cancellation is rethrown.
      withContext(NonCancellable) { sendIpcStateUpdate() }
      throw error
    } catch (error: Exception) {
      sendIpcStateUpdate()
      Result.Error(
        ErrorCode.NotConnected,
        error.message ?: error.toString(),
      )
    }
  }

  private suspend fun awaitHttpReady(): Result<WifiApInfo> {
    var last = WifiApInfo()
    // first stops at the first report that is HTTP_READY or WIFI_AP_FAILED, while last keeps the
    // latest report of any state for the timeout path.
    val ready: WifiApInfo? = try {
      withTimeoutOrNull(WIFI_AP_TIMEOUT_MS) {
        logger.observeWifiApReports().first { report ->
          last = report
          val st = report.state
          st == ConnectState.HTTP_READY || st == WIFI_AP_FAILED
        }
      }
    } catch (error: LinkDownException) {
      // A dropped link returns at once, without the IPC state update the other failures send.
      return Result.Error(ErrorCode.NotConnected, "IPC_STATE no salio: enlace caido")
    }
    if (ready != null && ready.state == WIFI_AP_FAILED) {
      sendIpcStateUpdate()
      return Result.Error(ErrorCode.Unknown, "La gafa no pudo abrir su WiFi (${last.describe()})")
    }
    if (ready != null) {
      return Result.Success(ready)
    }
    // After a timeout, a report that carried an SSID is still used, so the handoff goes ahead
    // without HTTP_READY.
    if (!last.ssid.isNullOrEmpty()) {
      logger.logInfo("Handoff sin HTTP_READY tras ${WIFI_AP_TIMEOUT_MS / 1000} s — se intenta igual", last.describe())
      return Result.Success(last)
    }
    sendIpcStateUpdate()
    return Result.Error(
      ErrorCode.Timeout,
      "La gafa no levanto el WiFi en ${WIFI_AP_TIMEOUT_MS / 1000} s (${last.describe()})",
    )
  }

  /**
   * The field is nulled before disconnect is called, so a throwing disconnect cannot leave a stale
   * session behind.
   */
  private suspend fun releaseWifi() {
    stream = null
    val session = wifiSession ?: return
    wifiSession = null
    wifiPlatform?.disconnect(session)
  }

  private suspend fun sendIpcStateUpdate() {
    val payload = byteArrayOf(0, 0, 1, 0, 0, 0, 0, 0)
    logger.sendPacket(IpcCommand.IpcState, PacketKind.Update, payload)
  }

  private companion object {
    const val DEFAULT_HOST = "192.168.100.1"
    const val RTSP_PORT_SENTINEL = 1
    /**
     * Used both as the wait limit and, divided by 1000, as the 30 seconds shown in log and error
     * messages.
     */
    const val WIFI_AP_TIMEOUT_MS = 30_000L
    /** Estado que la gafa reporta cuando no pudo abrir su WiFi. */
    const val WIFI_AP_FAILED = 128
  }
}
