// Stand-in for Firebase's RemoteMessage.Notification: the title and body that a notification message carries.
package unnamed;

public final class RemoteNotification {
    public final String title;
    public final String body;

    public RemoteNotification(NotificationParams params) {
        this.title = params.getString(NotificationParams.TITLE);
        this.body = params.getString(NotificationParams.BODY);
    }
}
