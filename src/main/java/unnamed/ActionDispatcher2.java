/*
 * A single Function1 whose behaviour is fixed by the mode given at construction. invoke switches
 * on that mode and treats its argument as a different type in each case. The cases set client
 * option flags, read a frame length from bytes, build an image environment from composition
 * locals, make guarded calls on layout nodes, read and delete rows in the paired_devices and
 * pictures tables, configure a WebView, and list text-processing activities. Any throwable from a
 * case leaves through sneakyThrow unchanged, checked ones included.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher2 implements Function1 {

    /**
     * Selects the case in invoke; any value outside 0 to 28 falls to the default branch, which
     * expects a Context.
     */
    public final int mode;

    /**
     * The second argument is accepted but not stored, so two instances with the same mode behave
     * alike.
     */
    public ActionDispatcher2(int mode, Object obj) {
        this.mode = mode;
    }

    public ActionDispatcher2(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case runs inside this try, so whatever a case throws reaches sneakyThrow.
        try {
            int mode = this.mode;
            ModifierFactory modifierFactory = ModifierFactory.instance;
            Object result = null;
            Unit unit = Unit.INSTANCE;
            int index = 0;
            switch (mode) {
                // Mutates the passed options object in place by setting three flags, then returns
                // Unit.
                case 0:
                    ClientOptions options = (ClientOptions) obj;
                    options.followSslRedirects = false;
                    options.cookieJar = false;
                    options.retryOnConnectionFailure = true;
                    return unit;
                case 1:
                    HttpClient3 client = (HttpClient3) obj;
                    ClientSetting setting = ClientDefaults.defaultSetting;
                    return unit;
                case 2:
                    // Returns the boxed value as it is; the only check is the BoxedValue cast.
                    return ((BoxedValue) obj).value;
                case 3:
                    byte[] bytes = (byte[]) obj;
                    // Frame marker 188 (0xBC) followed by a little-endian payload length at bytes 2..3.
                    if (bytes.length >= 6 && (bytes[0] & 255) == 188) {
                        // Masking with 255 reads each byte as unsigned. Example: bytes 0xBC, any,
                        // 0x10, 0x01 plus two more give (0x01 << 8) + 0x10 + 6 = 278. Input
                        // shorter than six bytes, or with another first byte, leaves result null.
                        result = Integer.valueOf(((bytes[3] & 255) << 8) + (bytes[2] & 255) + 6);
                    }
                    return result;
                case 4:
                    return unit;
                case 5:
                    // Reads the context, image loader and loader config from the composition
                    // locals. With no config it returns null instead of an environment; the loader
                    // is passed on without a null check.
                    CompositionLocals locals = (CompositionLocals) obj;
                    int platformVersion = PlatformInfo.version;
                    LocalKey contextKey = ContextLocals.context;
                    Context requireContext = (Context) LocalReader.read(locals, contextKey);
                    AppImageLoader imageLoader = (AppImageLoader) LocalReader.read(locals, ImageLocals.loader);
                    LoaderConfig config = (LoaderConfig) LocalReader.read(locals, LoaderConfigLocals.config);
                    return config == null ? result : new ImageEnvironment(
                            requireContext,
                            imageLoader,
                            config.first,
                            config.second);
                case 6:
                    // Cases 6 to 12 each cast the argument to LayoutNode and call one member on it
                    // only when U() returns true. Cases 9 and 10 are identical, as are 11 and 12.
                    LayoutNode node6 = (LayoutNode) obj;
                    if (node6.U()) {
                        LayoutNode.q0(node6, false, 7);
                    }
                    return unit;
                case 7:
                    LayoutNode node7 = (LayoutNode) obj;
                    if (node7.U()) {
                        LayoutNode.s0(node7, false, 7);
                    }
                    return unit;
                case 8:
                    LayoutNode node8 = (LayoutNode) obj;
                    if (node8.U()) {
                        node8.S();
                    }
                    return unit;
                case 9:
                    LayoutNode node9 = (LayoutNode) obj;
                    if (node9.U()) {
                        node9.r0(false);
                    }
                    return unit;
                case 10:
                    LayoutNode node10 = (LayoutNode) obj;
                    if (node10.U()) {
                        node10.r0(false);
                    }
                    return unit;
                case 11:
                    LayoutNode node11 = (LayoutNode) obj;
                    if (node11.U()) {
                        node11.p0(false);
                    }
                    return unit;
                case 12:
                    LayoutNode node12 = (LayoutNode) obj;
                    if (node12.U())  {
                        node12.p0(false);
                    }
                    return unit;
                case 13:
                    // Returns the negation of isActive, so true means the member is not active.
                    return Boolean.valueOf(!((ListMember) obj).isActive());
                case 14: {
                    // Cases 14 and 15 run the same query and mapping. Column indexes are looked up
                    // once by name before the loop, so the table's column order does not matter.
                    SqlStatement devicesQuery = ((SqlConnection) obj).prepare("SELECT * FROM paired_devices");
                    try {
                        int idColumn = StatementColumns.indexOf(devicesQuery, "id");
                        int nameColumn = StatementColumns.indexOf(devicesQuery, "displayName");
                        int familyColumn = StatementColumns.indexOf(devicesQuery, "family");
                        int roleColumn = StatementColumns.indexOf(devicesQuery, "role");
                        int confirmedColumn = StatementColumns.indexOf(devicesQuery, "associationConfirmed");
                        ArrayList devices = new ArrayList();
                        while (devicesQuery.step()) {
                            String id = devicesQuery.getText(idColumn);
                            String displayName = devicesQuery.getText(nameColumn);
                            String familyName = devicesQuery.isNull(familyColumn) ? null : devicesQuery.getText(familyColumn);
                            // DeviceFamily.valueOf throws IllegalArgumentException for a stored
                            // name that is not a constant. A null column gives a null family,
                            // which fails the row below.
                            DeviceFamily family = familyName != null ? DeviceFamily.valueOf(familyName) : null;
                            if (family != null) {
                                String roleName = devicesQuery.isNull(roleColumn) ? null : devicesQuery.getText(roleColumn);
                                // A null role column gives 0, and so does any name for which
                                // roleFromName returns 0; both abort the whole read.
                                int role = roleName != null ? Conversions.roleFromName(roleName) : 0;
                                if (role != 0) {
                                    // associationConfirmed is read as a long and truncated to int;
                                    // a stored 1 gives true and 0 gives false.
                                    devices.add(new PairedDeviceEntity(id, displayName, family, role,
                                            ((int) devicesQuery.getLong(confirmedColumn)) != 0));
                                } else {
                                    // A missing role or family throws out of the loop, so no
                                    // partial list is returned; the finally block still closes the
                                    // statement.
                                    throw new IllegalStateException("Expected NON-NULL 'com.landenex.domain.device.model.DeviceRole', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'com.landenex.domain.device.model.DeviceFamily', but it was NULL.");
                            }
                        }
                        result = devices;
                        return result;
                    } finally {
                        // Runs on every exit, whether by return or by throw, so the statement is
                        // always closed.
                        devicesQuery.close();
                    }
                }
                case 15: {
                    SqlStatement devicesQuery = ((SqlConnection) obj).prepare("SELECT * FROM paired_devices");
                    try {
                        int idColumn = StatementColumns.indexOf(devicesQuery, "id");
                        int nameColumn = StatementColumns.indexOf(devicesQuery, "displayName");
                        int familyColumn = StatementColumns.indexOf(devicesQuery, "family");
                        int roleColumn = StatementColumns.indexOf(devicesQuery, "role");
                        int confirmedColumn = StatementColumns.indexOf(devicesQuery, "associationConfirmed");
                        ArrayList devices = new ArrayList();
                        while (devicesQuery.step()) {
                            String id = devicesQuery.getText(idColumn);
                            String displayName = devicesQuery.getText(nameColumn);
                            String familyName = devicesQuery.isNull(familyColumn) ? null : devicesQuery.getText(familyColumn);
                            DeviceFamily family = familyName != null ? DeviceFamily.valueOf(familyName) : null;
                            if (family != null) {
                                String roleName = devicesQuery.isNull(roleColumn) ? null : devicesQuery.getText(roleColumn);
                                int role = roleName != null ? Conversions.roleFromName(roleName) : 0;
                                if (role != 0) {
                                    devices.add(new PairedDeviceEntity(id, displayName, family, role,
                                            ((int) devicesQuery.getLong(confirmedColumn)) != 0));
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'com.landenex.domain.device.model.DeviceRole', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'com.landenex.domain.device.model.DeviceFamily', but it was NULL.");
                            }
                        }
                        return devices;
                    } finally {
                        devicesQuery.close();
                    }
                }
                case 16:
                    SqlStatement deleteDevices = ((SqlConnection) obj).prepare("DELETE FROM paired_devices");
                    try {
                        // One step executes the DELETE, which removes every row; the method then
                        // returns Unit.
                        deleteDevices.step();
                        return unit;
                    } finally {
                        deleteDevices.close();
                    }
                case 17:
                    ScanDeviceInfo scanDeviceInfo = (ScanDeviceInfo) obj;
                    return unit;
                case 18:
                    String str = (String) obj;
                    // Quotes the string so that a regex matches it literally; for example, "a.b"
                    // then matches only the text a.b.
                    return Pattern.quote(str);
                case 19:
                    TokenPosition position = (TokenPosition) obj;
                    // Produces text such as position 3: 'abc', with the token read through get()
                    // and cast to String.
                    return Conversions.concat(new StringBuilder("position ").append(position.index).append(": '"),
                            (String) position.token.get(), '\'');
                case 20:
                    SqlConnection pictureConnection = (SqlConnection) obj;
                    SqlStatement statement = pictureConnection.prepare("DELETE FROM pictures");
                    try {
                        statement.step();
                        return unit;
                    } finally {
                        statement.close();
                    }
                case 21:
                    SqlConnection connection = (SqlConnection) obj;
                    // Only the id column is selected, so column 0 is read directly without a name
                    // lookup.
                    SqlStatement statement2 = connection.prepare("SELECT id FROM pictures WHERE status = 'UPLOADED'");
                    try {
                        ArrayList rows = new ArrayList();
                        while (statement2.step()) {
                            rows.add(statement2.getText(0));
                        }
                        return rows;
                    } finally {
                        statement2.close();
                    }
                case 22:
                    SqlConnection picturesConnection = (SqlConnection) obj;
                    SqlStatement statement1 = picturesConnection.prepare(
                            "SELECT * FROM pictures WHERE status NOT IN ('UPLOADED', 'DELETED') ORDER BY capturedAt DESC");
                    try {
                        int a = StatementColumns.indexOf(statement1, "id");
                        int a2 = StatementColumns.indexOf(statement1, "deviceId");
                        int a3 = StatementColumns.indexOf(statement1, "remoteName");
                        int a4 = StatementColumns.indexOf(statement1, "kind");
                        int a5 = StatementColumns.indexOf(statement1, "status");
                        int a6 = StatementColumns.indexOf(statement1, "localFilePath");
                        int a7 = StatementColumns.indexOf(statement1, "capturedAt");
                        int a8 = StatementColumns.indexOf(statement1, "multimediaHash");
                        int a9 = StatementColumns.indexOf(statement1, "serverHash");
                        int a10 = StatementColumns.indexOf(statement1, "createdAt");
                        int a11 = StatementColumns.indexOf(statement1, "tusUploadUrl");
                        int a12 = StatementColumns.indexOf(statement1, "uploadOffsetBytes");
                        ArrayList rows2 = new ArrayList();
                        while (statement1.step()) {
                            String id = statement1.getText(a);
                            String deviceId = statement1.getText(a2);
                            String remoteName = statement1.getText(a3);
                            // kind and status are parsed through PictureDataHolder. localFilePath,
                            // multimediaHash, serverHash and tusUploadUrl are checked for null
                            // first; the other columns are read directly.
                            rows2.add(new PictureEntity(id, deviceId, remoteName, PictureDataHolder.parseKind(statement1.getText(a4)),
                                    PictureDataHolder.parseStatus(statement1.getText(a5)),
                                    statement1.isNull(a6) ? null : statement1.getText(a6),
                                    statement1.getLong(a7),
                                    statement1.isNull(a8) ? null : statement1.getText(a8),
                                    statement1.isNull(a9) ? null : statement1.getText(a9),
                                    statement1.getLong(a10),
                                    statement1.isNull(a11) ? null : statement1.getText(a11),
                                    statement1.getLong(a12)));
                        }
                        return rows2;
                    } finally {
                        statement1.close();
                    }
                case 23:
                    DatabaseScope scope = (DatabaseScope) obj;
                    return unit;
                case 24:
                    // This case never returns; the error built from the argument is thrown.
                    throw StringJoins.error(obj);
                case 25:
                    HostView hostView = (HostView) obj;
                    // update runs only while the view is attached to a window; a detached view is
                    // left alone.
                    if (hostView.isAttachedToWindow()) {
                        hostView.update();
                    }
                    return unit;
                case 26:
                    // Cases 26 and 27 build the same value from the row scope and the shared
                    // modifier instance, with Float.NaN and 54.0f as the further arguments.
                    return androidx.compose.foundation.layout.b.a(RowLayoutScope.applyTo((RowLayoutScope) obj, modifierFactory), Float.NaN, 54.0f);
                case 27:
                    return androidx.compose.foundation.layout.b.a(RowLayoutScope.applyTo((RowLayoutScope) obj, modifierFactory), Float.NaN, 54.0f);
                case 28:
                    WebView webView = (WebView) obj;
                    // Turns on JavaScript, DOM storage and media playback without a user gesture;
                    // the view's settings change in place and Unit is returned.
                    webView.getSettings().setJavaScriptEnabled(true);
                    // Plain HTTP content is never loaded into secure pages.
                    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                    return unit;
                default:
                    Context context = (Context) obj;
                    // Asks the package manager for activities that accept ACTION_PROCESS_TEXT with
                    // plain text; the list is presized to the number of results.
                    List resolveInfo = context.getPackageManager().queryIntentActivities(
                            new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                    ArrayList handlers = new ArrayList(resolveInfo.size());
                    int size = resolveInfo.size();
                    // Keeps own activities and exported ones whose permission, if any, is granted.
                    for (; index < size; index++) {
                        Object candidate = resolveInfo.get(index);
                        ResolveInfo info = (ResolveInfo) candidate;
                        if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                            if (!info.activityInfo.exported) {
                                continue;
                            } else {
                                String permission = info.activityInfo.permission;
                                // A return value of 0 from checkSelfPermission is
                                // PERMISSION_GRANTED; an activity with no permission is kept
                                // without a check.
                                if (permission == null || context.checkSelfPermission(permission) == 0) {
                                    handlers.add(candidate);
                                }
                            }
                        } else {
                            // Activities of this app's own package are kept even when they are not
                            // exported.
                            handlers.add(candidate);
                        }
                    }
                    result = handlers;
                    return result;
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown, so callers see its own type and not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception passes through as well.
        // The RuntimeException return type only lets the call site write throw in front of the
        // call.
        throw (T) thrown;
    }
}
