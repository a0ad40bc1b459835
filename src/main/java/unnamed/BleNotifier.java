/*
 * Builds the ongoing Bluetooth status notification from a DeviceSnapshot. buildNotification passes
 * over the snapshot's device list several times: it collects the connected devices, finds the
 * first device still connecting, and picks the device whose activity has the highest priority.
 * Those three results choose the title, the body text, one expanded line per device, a scan action
 * and, for a syncing activity, a progress bar. describeState turns one ActivityState into display
 * text and serves both the body and each expanded line. The only state kept between calls is the
 * Context given to the constructor.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.landenex.androidcore.domain.service.BleService;
import com.vekoby.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class BleNotifier {

    /**
     * One second as a kotlin.time.Duration, which Java code sees as a raw long.
     */
    public static final long ONE_SECOND;

    public final Context context;

    static {
        g09 companion = my1.h;
        ONE_SECOND = DurationKt.toDuration(1, DurationUnit.SECONDS);
    }

    public BleNotifier(Context context) {
        this.context = context;
    }

    /**
     * Returns localized text for one activity; syncing and uploading use plural resources that
     * take count both as the quantity and as the format argument.
     */
    public final String describeState(ActivityState state) {
        Context context = this.context;
        if (k53.f(state, ListeningState.INSTANCE)) {
            return context.getString(R.string.ble_notification_activity_listening);
        } else if (k53.f(state, ThinkingState.INSTANCE)) {
            return context.getString(R.string.ble_notification_activity_thinking);
        } else if (state instanceof SyncingState) {
            SyncingState syncing = (SyncingState) state;
            String string = context.getResources().getQuantityString(
                    R.plurals.ble_notification_activity_syncing,
                    syncing.count,
                    syncing.count
            );
            // A non-null percent is appended after a middle dot, and intValue truncates, so count
            // 3 with percent 42.7 ends in " · 42%".
            Number percent = syncing.percent;
            return percent != null
                    ? string + " · " + percent.intValue() + '%'
                    : string;
        } else if (state instanceof CapturingState) {
            // A total of zero or less means the number of captures is not known, so the string
            // without figures is used; 2 of 5 captured passes 2 and 5 to the progress string.
            return ((CapturingState) state).total > 0
                    ? context.getString(R.string.ble_notification_activity_captures_progress,
                    ((CapturingState) state).captured,
                    ((CapturingState) state).total)
                    : context.getString(R.string.ble_notification_activity_captures);
        } else if (state instanceof UploadingState) {
            return context.getResources().getQuantityString(
                    R.plurals.ble_notification_activity_uploading,
                    ((UploadingState) state).count,
                    ((UploadingState) state).count
            );
        }
        // Any state not matched above ends here, and the method returns null.
        di2.f();
        return null;
    }

    /**
     * Returns the built Notification, or null when a device ordinal, title state or body state
     * falls outside the handled cases.
     */
    public final Notification buildNotification(DeviceSnapshot snapshot) {
        List<DeviceEntry> devices = snapshot.devices;
        List<DeviceEntry> connected = new ArrayList();
        Iterator<DeviceEntry> iterator = devices.iterator();
        while (iterator.hasNext()) {
            DeviceEntry element = iterator.next();
            // Connected devices keep their list order; their count drives the title and their
            // names may form the body.
            if (element.state == ConnectionState.CONNECTED) {
                connected.add(element);
            }
        }
        // Only the first connecting device is kept; it can become the body text and it keeps the
        // title from reading idle.
        Iterator<DeviceEntry> iterator2 = devices.iterator();
        DeviceEntry connecting = null;
        while (true) {
            if (iterator2.hasNext()) {
                DeviceEntry element2 = iterator2.next();
                if (element2.state == ConnectionState.CONNECTING) {
                    connecting = element2;
                    break;
                }
            } else {
                break;
            }
        }
        // One entry per device with a non-null activity, built from that device's name and
        // activity.
        List<wp4> monitors = new ArrayList();
        Iterator<DeviceEntry> iterator3 = devices.iterator();
        while (iterator3.hasNext()) {
            DeviceEntry element = iterator3.next();
            ActivityState activity = element.activity;
            wp4 monitor = activity != null
                    ? new wp4(element.name, activity)
                    : null;
            if (monitor != null) {
                monitors.add(monitor);
            }
        }
        // Pick the device whose activity has the highest priority.
        Iterator<wp4> iterator4 = monitors.iterator();
        wp4 topActivity;
        if (!iterator4.hasNext()) {
            topActivity = null;
        } else {
            topActivity = iterator4.next();
            if (iterator4.hasNext()) {
                // The strict less-than keeps the earlier device on ties, so priorities 2, 5, 5
                // select the second device.
                int topPriority = ((ActivityState) topActivity.h).priority();
                do {
                    wp4 candidate = iterator4.next();
                    int priority = ((ActivityState) candidate.h).priority();
                    if (topPriority < priority) {
                        topActivity = candidate;
                        topPriority = priority;
                    }
                } while (iterator4.hasNext());
            }
        }
        RegexPattern searching = RegexPattern.INSTANCE;
        ServerResponseError idle = ServerResponseError.INSTANCE;
        FilesFragment noPaired = FilesFragment.INSTANCE;
        Object titleState;
        // Title precedence is any connected device, then an empty list, then idle when not
        // scanning and nothing is connecting, else searching; two devices with none connected,
        // scanning false and one connecting give the searching title.
        if (!connected.isEmpty()) {
            titleState = new DeviceAdapter(connected.size());
        } else if (devices.isEmpty()) {
            titleState = noPaired;
        } else if (!snapshot.scanning && connecting == null) {
            titleState = idle;
        } else {
            titleState = searching;
        }
        IdleBody idleBody = IdleBody.INSTANCE;
        Object bodyState;
        // Body precedence is the top activity, then the connecting device, then the connected
        // names; an empty device list leaves the body null, and any other case shows the idle
        // text.
        if (topActivity != null) {
            bodyState = new ActivityBody((String) topActivity.g, (ActivityState) topActivity.h);
        } else if (connecting != null) {
            bodyState = new ConnectingBody(connecting.name);
        } else if (!connected.isEmpty()) {
            ArrayList<String> names = new ArrayList<>(qt0.d(connected, 10));
            // The names keep the order of the connected list, and the body later joins them into
            // one text.
            for (DeviceEntry device : connected) {
                names.add(device.name);
            }
            bodyState = new ConnectedBody(names);
        } else if (devices.isEmpty()) {
            bodyState = null;
        } else {
            bodyState = idleBody;
        }
        ArrayList<BluetoothInfoManager> lines = new ArrayList<>(qt0.d(devices, 10));
        Iterator<DeviceEntry> iterator5 = devices.iterator();
        int status;
        while (true) {
            boolean hasNext = iterator5.hasNext();
            // status is reset to 1 on every pass, so a device whose ordinal is 2 falls through
            // every branch and keeps 1.
            status = 1;
            if (!hasNext) {
                break;
            }
            DeviceEntry device = iterator5.next();
            String name = device.name;
            ActivityState activity = device.activity;
            // The connection state's ordinal picks a status code: 0 gives 4 or 5 depending on
            // flagged, 1 gives 2 and 3 gives 3; any other ordinal makes the method return null.
            int ordinal = device.state.ordinal();
            if (ordinal == 0) {
                status = device.flagged ? 4 : 5;
            } else if (ordinal == 1) {
                status = 2;
            } else if (ordinal == 3) {
                status = 3;
            } else if (ordinal != 2) {
                di2.f();
                return null;
            }
            lines.add(new BluetoothInfoManager(name, activity, status));
        }
        // status is 1 once the loop ends; it marks the progress below as indeterminate.
        ActivityState activityState = topActivity != null ? (ActivityState) topActivity.h : null;
        // Only a syncing top activity leads to a progress bar further down.
        SyncingState syncState = activityState instanceof SyncingState ? (SyncingState) activityState : null;

        Context context = this.context;
        String title;
        // DeviceAdapter is tested by type because it carries a count; the other title states are
        // singletons compared with equals.
        if (titleState instanceof DeviceAdapter) {
            Resources resources = context.getResources();
            int count = ((DeviceAdapter) titleState).count;
            title = resources.getQuantityString(R.plurals.ble_notification_title_connected, count, count);
        } else if (titleState.equals(noPaired)) {
            title = context.getString(R.string.ble_notification_title_no_paired);
        } else if (titleState.equals(searching)) {
            title = context.getString(R.string.ble_notification_title_searching);
        } else {
            if (!titleState.equals(idle)) {
                di2.f();
                return null;
            }
            title = context.getString(R.string.ble_notification_title_idle);
        }

        jd4 builder = new jd4(context, "ble_channel");
        builder.e = jd4.b(title);

        String text;
        if (bodyState != null) {
            if (bodyState instanceof ActivityBody) {
                ActivityBody body = (ActivityBody) bodyState;
                // The body reads as the device name, a colon, and that device's activity text.
                text = ba3.i(body.name, ": ", describeState(body.activity));
            } else if (bodyState instanceof ConnectingBody) {
                text = context.getString(R.string.ble_notification_connecting_to, ((ConnectingBody) bodyState).name);
            } else if (bodyState instanceof ConnectedBody) {
                text = pt0.G(((ConnectedBody) bodyState).names, null, null, null, null, 63);
            } else {
                if (!bodyState.equals(idleBody)) {
                    di2.f();
                    return null;
                }
                text = context.getString(R.string.ble_notification_idle_text);
            }
        } else {
            text = null;
        }

        builder.f = jd4.b(text);
        builder.D.icon = R.drawable.icn_tag_ble;
        builder.d(2, true);
        builder.d(8, true);
        builder.E = true;
        builder.j = -1;
        builder.v = "service";
        builder.B = 1;

        // getLaunchIntentForPackage returns null when the package has no launcher activity, and
        // then the notification gets no tap action.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

        PendingIntent contentIntent = null;
        if (launchIntent != null) {
            // CLEAR_TOP together with SINGLE_TOP brings an existing instance of the launch
            // activity forward instead of stacking a new one.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
            // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent.
            contentIntent = PendingIntent.getActivity(
                    context,
                    1,
                    launchIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
        }

        if (contentIntent != null) {
            builder.g = contentIntent;
        }

        // The expanded lines and the scan action are added only when the snapshot lists at least
        // one device.
        if (!lines.isEmpty()) {
            id4 style = new id4(1);
            style.mBigContentTitle = jd4.b(title);

            for (BluetoothInfoManager line : lines) {
                String name = line.name;
                ActivityState activity = line.activity;
                String stateText;
                // A device's activity text replaces its connection status on its line.
                if (activity != null) {
                    stateText = describeState(activity);
                } else {
                    int stateIndex = py3.y(line.status);
                    if (stateIndex == 0) {
                        stateText = context.getString(R.string.ble_notification_state_connected);
                    } else if (stateIndex == 1) {
                        stateText = context.getString(R.string.ble_notification_state_connecting);
                    } else if (stateIndex == 2) {
                        stateText = context.getString(R.string.ble_notification_state_retrying);
                    } else if (stateIndex == 3) {
                        stateText = context.getString(R.string.ble_notification_state_disconnected);
                    } else if (stateIndex == 4) {
                        stateText = context.getString(R.string.ble_notification_state_not_found);
                    } else {
                        di2.f();
                        return null;
                    }
                }

                // Each expanded line reads as the name, a spaced middle dot, and the state text.
                String lineText = ba3.i(name, " \u00b7 ", stateText);

                ((ArrayList) style.b).add(jd4.b(lineText));
            }

            builder.e(style);
            String cta = context.getString(R.string.ble_notification_action_scan);

            int i3 = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            // The scan action starts BleService with the FORCE_SCAN action; its request code 2
            // differs from the code 1 used for the tap action.
            PendingIntent servicePendingIntent = PendingIntent.getService(
                    context,
                    2,
                    new Intent(context, BleService.class)
                            .setAction("com.landenex.androidcore.action.FORCE_SCAN"),
                    i3
            );

            fd4 action = new fd4(cta, 0, servicePendingIntent);

            builder.b.add(action);
        }

        if (syncState != null) {
            Integer percent = syncState.percent;
            // With percent 40 the bar shows 40 of 100; with no percent the progress is 0 and
            // indeterminate takes status, which is 1 here.
            int progress = percent != null ? percent.intValue() : 0;
            int indeterminate = percent != null ? 0 : status;

            builder.o = 100;
            builder.p = progress;
            builder.q = indeterminate != 0;
        }
        return builder.a();
    }
}
