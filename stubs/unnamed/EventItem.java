// Stand-in for Firebase Crashlytics' abstract RolloutAssignment, base of its AutoValue rollout rows.
package unnamed;

public abstract class EventItem {
}
