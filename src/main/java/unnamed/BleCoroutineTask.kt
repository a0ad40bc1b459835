/*
 * Runs one of a dozen suspend jobs, picked by the integer kind, on a payload that each branch
 * casts to the type it expects. A payload of the wrong type fails with a ClassCastException at
 * that cast. Both function shapes lead to the no-argument invoke. The jobs load devices, remove
 * migrated SharedPreferences keys, rebuild device-list UI state, cancel uploads, run timed text,
 * park a coroutine and call a selection callback.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.landenex.androidcore.domain.service.BleService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class BleCoroutineTask(private val payload: Any, private val kind: Int) : suspend () -> Any?, suspend (Any?) -> Any? {

    // The suspend-lambda shapes that the Java callers hand on: (continuation) and (receiver, continuation) run invoke().
    constructor(payload: Any, continuation: Continuation<*>?, kind: Int) : this(payload, kind)

    /**
     * The receiver is dropped, so both shapes do the same work.
     */
    override suspend fun invoke(receiver: Any?): Any? = invoke()

    override suspend operator fun invoke(): Any? {
        // Kinds 0 to 10 each have their own branch; any other value, negatives included, goes to
        // the selection-listener branch.
        return when (kind) {
            0 -> (payload as BleService).databaseHolder.value.loadDevices()
            1 -> (payload as BlePeripheral).run {
                bleScanner.invoke(PeripheralSession(this))
                Unit
            }

            2 -> (payload as suspend () -> Any?).invoke()
            3 -> (payload as PrefsKeyCondition).run {
                val editor = prefs.value.edit()
                val keySet = keys
                // A null key set clears the whole file; an empty set removes nothing but is still
                // committed.
                if (keySet == null) editor.clear() else for (key in keySet) editor.remove(key)
                if (editor.commit()) {
                    // The preferences file is deleted once the commit leaves no entries, and the
                    // key set is emptied so the same keys are not removed again.
                    if (prefs.value.all.isEmpty()) Prefs.delete(context, prefsName)
                    keySet?.clear()
                    return Unit
                }
                // On a failed commit this raises; null is returned only if raise returns.
                Failures.raise("Unable to delete migrated keys from SharedPreferences.")
                null
            }

            4 -> (payload as NetworkCheck).invoke()
            5 -> (payload as ViewHost).run {
                viewModelScope.launch(block = ViewHostTask(this, 1))
                val devices = deviceSource.loadDevices()
                // Items are keyed by deviceId so that per-device entries survive the refresh; when
                // ids repeat, associateBy keeps the last item.
                val existingDevicesMap = uiState.value.devices.associateBy { it.deviceId }
                val connectionStates = connections.tracker.states.value
                uiState.update { currentUiState ->
                    currentUiState.copy(devices = devices.map { bleDeviceInfo ->
                        val status = connectionStates[bleDeviceInfo.deviceId]?.state ?: LinkStatus.DISCONNECTED
                        // A device missing from the connection map counts as DISCONNECTED, and
                        // isConnected is true only for CONNECTED.
                        var item = mergeWith(
                            bleDeviceInfo.toItemHolder().copy(isConnected = status == LinkStatus.CONNECTED, linkStatus = status),
                            (settings as AliasRepository).store.aliases.value as List<*>
                        )
                        val previous = existingDevicesMap[bleDeviceInfo.deviceId]
                        if (previous != null) {
                            // The previous item's active entries are applied again, in order, on
                            // top of the fresh item.
                            for (entry in previous.entries.filter { it.isActive }) item = applyExtra(item, entry)
                        }
                        item
                    })
                }
                Unit
            }

            6 -> (payload as RefreshHost).refresher.refresh()
            7 -> (payload as DeviceListHost).run {
                val devices = repository.loadDevices()
                state.value = state.value.copy(devices = devices)
                Unit
            }

            8 -> (payload as UploadCanceller).run {
                val tracker = uploadTracker
                val pendingId = pendingUploadId
                val activeId = activeUploadId
                // An active upload is removed in a transaction, and then the change is posted.
                // Without one, a pending upload has its "upload_<id>" work cancelled and is
                // discarded. With neither, nothing happens.
                if (activeId == null) {
                    if (pendingId == null) return Unit
                    WorkScheduler.getInstance(getAppContext()).cancel("upload_$pendingId")
                    tracker.discard(pendingId)
                    return Unit
                }
                uploads.store.runInTransaction(UploadRemoval(uploads, activeId, 0))
                tracker.changes.post(Unit)
                Unit
            }

            9 -> (payload as TimedTextHost).run {
                prepare()
                val entry = currentEntry()
                if (entry != null) {
                    val text = entry.first as String
                    val time = entry.second as Timestamp2
                    val activeRunner = runner
                    // Sin texto o sin tiempo valido no hay nada que ejecutar.
                    if (activeRunner != null && text.isNotEmpty() && !time.isUnset()) {
                        // The text runs on the runner's own dispatcher, only when there is a
                        // runner, the text is non-empty and the time is set.
                        withContext(activeRunner.dispatcher, RunnerTask(activeRunner, TimedTextTask(time, activeRunner, text), 21))
                    }
                }

                // This is reached whether or not the text ran.
                finished = true
                Unit
            }

            10 -> (payload as SuspendedWaiter).run {
                // Suspends until whoever holds the stored continuation resumes it; the active flag
                // is raised first.
                suspendCancellableCoroutine<Unit> { cont ->
                    state.active.value = true
                    this.continuation = cont
                }
                Unit
            }

            else -> (payload as SelectionListener<*>).run {
                // Unchecked casts: the handler gets the current index and item, and its result is
                // returned.
                val flow = stateFlow as MutableStateFlow<IndexedSelection>
                val handler = callback as suspend (Int, Any?) -> Any?
                handler(flow.value.index, flow.value.item)
            }
        }
    }
}
