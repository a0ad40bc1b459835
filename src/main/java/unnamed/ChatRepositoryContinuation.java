/*
 * Continuation state for BleRecorderSyncHandler.syncIfPending; its fields keep the label, last
 * result, mutex, connection and two recordings across suspension points, and resuming re-enters
 * syncIfPending with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class ChatRepositoryContinuation extends Continuation2 {
   public int label;
   public Object result;
   public Mutex mutex;
   public ActiveConnection connection;
   public RecordingEntity recording;
   public RecordingEntity otherRecording;
   public final BleRecorderSyncHandler handler;

   public ChatRepositoryContinuation(BleRecorderSyncHandler handler, Continuation continuation) {
      super(continuation);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption before control re-enters syncIfPending.
      this.label |= Integer.MIN_VALUE;
      return this.handler.syncIfPending(null, this);
   }
}
