/*
 * Constraint checker for work whose constraints carry a network request: createFlow builds a flow
 * from a CutCallback holding the constraints and this controller, and hasNetworkRequest tells
 * whether a payload has a network request. isCurrentlyConstrained is not meant to be called for
 * such payloads.
 */
package unnamed;

import android.net.ConnectivityManager;

import kotlinx.coroutines.flow.Flow;

public final class NetworkConstraintController implements ConstraintChecker {
   public final ConnectivityManager connectivityManager;

   @Override
   public Flow createFlow(NetworkConstraints constraints) {
      return FlowFactory.create(new CutCallback(constraints, this, null, 5));
   }

   public NetworkConstraintController(ConnectivityManager connectivityManager) {
      this.connectivityManager = connectivityManager;
   }

   @Override
   public boolean hasNetworkRequest(WorkSpec payload) {
      return payload.constraints.getNetworkRequest() != null;
   }

   @Override
   public boolean isCurrentlyConstrained(WorkSpec payload) {
      // Payloads without a network request are reported as not constrained; with one,
      // Errors.unsupported is called with the message, and false is returned if that call returns.
      if (!this.hasNetworkRequest(payload)) {
         return false;
      } else {
         Errors.unsupported("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
         return false;
      }
   }
}
