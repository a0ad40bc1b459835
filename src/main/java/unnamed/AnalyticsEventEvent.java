/*
 * Carries one analytics callback as a ListenerSet event. It holds an event time, an exception and
 * a selector. When the listener set invokes it on each listener, the selector picks which static
 * DefaultAnalyticsCollector helper gets the event time, the exception and that listener. Selectors
 * 0, 1 and 2 each map to their own helper.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventEvent implements ListenerSet.Event {
    public final int eventId;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    public AnalyticsEventEvent(AnalyticsListener.EventTime eventTime, Exception exc, int eventId) {
        this.eventId = eventId;
        this.eventTime = eventTime;
        this.exception = exc;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.eventId) {
            case 0:
                DefaultAnalyticsCollector.C(this.eventTime, this.exception, (AnalyticsListener) listener);
                return;
            case 1:
                DefaultAnalyticsCollector.d0(this.eventTime, this.exception, (AnalyticsListener) listener);
                return;
            case 2:
                DefaultAnalyticsCollector.p0(this.eventTime, this.exception, (AnalyticsListener) listener);
                return;
            // Any id outside 0 to 2, negatives included, lands on this last helper.
            default:
                DefaultAnalyticsCollector.b(this.eventTime, this.exception, (AnalyticsListener) listener);
                return;
        }
    }
}
