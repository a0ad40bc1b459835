package com.quararo.common;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.node.LayoutNode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import backend.BackendServer;
import com.juul.kable.SimulatedAir;
import com.juul.kable.SimulatedDevice;
import com.juul.kable.SimulatedLxGlasses;
import com.juul.kable.SimulatedOudmonGlasses;
import com.juul.kable.SimulatedSmaBle3;
import com.juul.kable.SimulatedXsxGlasses;
import backend.RecordingRoutes;
import backend.BrainRoutes;
import backend.PictureRoutes;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.ComposeHostView;
import unnamed.RefreshContainer;
import unnamed.SeekHandler;
import unnamed.SemanticsElement;
import unnamed.TalkPressHandler;

/**
 * The start command: runs MainActivity under Robolectric, prints its screen as text and takes
 * typed actions from standard input, printing the screen after each (see README, Start).
 */
@RunWith(RobolectricTestRunner.class)
public class StartConsole {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartConsole.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // The backend stand-in answers the app's calls unless api.baseUrl points elsewhere; the
        // one-time codes it "emails" are printed here.
        if (System.getProperty("api.baseUrl") == null) {
            BackendServer server = new BackendServer();
            new RecordingRoutes(server);
            new BrainRoutes(server);
            new PictureRoutes(server);
            System.setProperty("api.baseUrl", server.start().getBaseUrl());
        }
        SimulatedSystem system = new SimulatedSystem(RuntimeEnvironment.getApplication());
        // ble.inRange (start.sh sets it) puts one simulated device of each family in range.
        if (Boolean.getBoolean("ble.inRange")) {
            SimulatedAir.INSTANCE.getDevices().addAll(java.util.Arrays.asList(new SimulatedXsxGlasses("C0:FF:EE:00:00:01", "XSX-01"),
                    new SimulatedOudmonGlasses("C0:FF:EE:00:00:02", "O-GLASS"), new SimulatedSmaBle3("C0:FF:EE:00:00:03", "SMA-G3"),
                    new SimulatedLxGlasses("C0:FF:EE:00:00:04", "LX-01")));
            // The recorder holds two short recordings from yesterday, "Speaker: words" lines that the transcription reads.
            SimulatedLxGlasses recorder = (SimulatedLxGlasses) SimulatedAir.INSTANCE.find("C0:FF:EE:00:00:04");
            long yesterday = java.time.LocalDate.now().minusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
            recorder.getFiles().put("REC_0001", "Ana: We decided to ship on Friday. I will send the notes.\nBob: Bob will book the room.\n".getBytes(StandardCharsets.UTF_8));
            recorder.getRecordedAt().put("REC_0001", yesterday + 9 * 3600 + 30 * 60);
            recorder.getFiles().put("REC_0002", "Ana: The demo went well.\nCarla: We agreed to meet again next week.\n".getBytes(StandardCharsets.UTF_8));
            recorder.getRecordedAt().put("REC_0002", yesterday + 16 * 3600 + 5 * 60);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ComposeHostView host = (ComposeHostView) content.getChildAt(0);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        System.out.println("Commands: tap TEXT | long TEXT | press | release | say | pull | seek N% | type [#N] TEXT | bluetooth on|off | network on|off | open LINK | back | quit");
        while (!activity.isFinishing()) {
            // The backend answers on its own threads: wait (up to 5 s) until the screen is done loading.
            long end = System.currentTimeMillis() + 5000;
            do {
                system.step();
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            } while (host.root.describe().contains("(loading)") && System.currentTimeMillis() < end);
            system.getSpoken().forEach(text -> System.out.println("(spoken: " + text + ")"));
            system.getSpoken().clear();
            system.getShared().forEach(text -> System.out.println("(shared: " + text + ")"));
            system.getShared().clear();
            System.out.println("---");
            String screen = host.root.describe();
            System.out.print(screen.isEmpty() ? "(nothing shown)\n" : screen);
            System.out.print("> ");
            System.out.flush();
            // The app goes on (its services, the backend's answers) while the next line is awaited.
            while (!in.ready()) {
                system.step();
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                // The phone's clock runs on meanwhile (a player's position, a poll's wait).
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            }
            String line = in.readLine();
            if (line == null || line.trim().equals("quit")) {
                return;
            }
            // An empty line shows the screen again.
            String reply = line.trim().isEmpty() ? null : act(controller, system, host.root, line.trim());
            if (reply != null) {
                System.out.println(reply);
            }
        }
    }

    /** Runs one action on the screen; a reply says why nothing happened. */
    private static String act(ActivityController<MainActivity> controller, SimulatedSystem system, LayoutNode root, String line) {
        MainActivity activity = controller.get();
        String[] words = line.split(" ", 2);
        String argument = words.length > 1 ? words[1].trim() : "";
        switch (words[0]) {
            case "bluetooth":
                if (!argument.equals("on") && !argument.equals("off")) {
                    return "bluetooth on | bluetooth off";
                }
                system.setBluetooth(argument.equals("on"));
                return null;
            case "network":
                if (!argument.equals("on") && !argument.equals("off")) {
                    return "network on | network off";
                }
                system.setNetwork(argument.equals("on"));
                return null;
            case "back":
                activity.onBackPressed();
                return null;
            case "open": {
                // The system hands a link that the app's filters take to the running activity (singleTask) as a new intent.
                Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(argument)).addCategory(Intent.CATEGORY_BROWSABLE);
                if (activity.getPackageManager().resolveActivity(view, 0) == null) {
                    return "No activity of the app opens " + argument;
                }
                controller.newIntent(view);
                return null;
            }
            case "press":
            case "release": {
                for (LayoutNode node : root.flatten()) {
                    Object handler = node.semantics(SemanticsElement.POINTER_INPUT);
                    if (handler instanceof TalkPressHandler) {
                        // The user speaks while they hold the button.
                        if (words[0].equals("press")) {
                            ((TalkPressHandler) handler).press();
                            system.getMicrophone().setSpeaking(true);
                        } else {
                            ((TalkPressHandler) handler).release();
                            system.getMicrophone().setSpeaking(false);
                        }
                        return null;
                    }
                }
                return "Nothing to " + words[0] + " shows";
            }
            case "say": {
                // The user speaks a second to the connected glasses: their microphone's record frames go to the app.
                for (SimulatedDevice device : SimulatedAir.INSTANCE.getDevices()) {
                    if (device instanceof SimulatedSmaBle3 && ((SimulatedSmaBle3) device).getSessionId() != null) {
                        ((SimulatedSmaBle3) device).hear(1000);
                        return null;
                    }
                }
                return "No connected glasses hear you";
            }
            case "pull":
                // The screen pulled down: its pull-to-refresh box refreshes.
                for (LayoutNode node : root.flatten()) {
                    if (node.semantics(RefreshContainer.ON_REFRESH) != null) {
                        ((Function0) node.semantics(RefreshContainer.ON_REFRESH)).invoke();
                        return null;
                    }
                }
                return "Nothing to pull shows";
            case "seek": {
                // The seek bar let go at N% of its width.
                if (!argument.matches("\\d+(\\.\\d+)?%?")) {
                    return "seek N%";
                }
                for (LayoutNode node : root.flatten()) {
                    if (node.semantics(SemanticsElement.POINTER_INPUT) instanceof SeekHandler) {
                        ((SeekHandler) node.semantics(SemanticsElement.POINTER_INPUT)).release(Float.parseFloat(argument.replace("%", "")), 100);
                        return null;
                    }
                }
                return "Nothing to seek shows";
            }
            case "tap":
            case "long": {
                String key = words[0].equals("tap") ? SemanticsElement.ON_CLICK : SemanticsElement.ON_LONG_CLICK;
                // The first node on the screen that shows the text, through the innermost node that holds it and takes
                // the action (a row holds its name, a tab its label): what a person reads first is what they mean.
                for (LayoutNode shown : root.flatten()) {
                    if (!SemanticsElement.describe(shown).toLowerCase().contains(argument.toLowerCase())) {
                        continue;
                    }
                    LayoutNode holder = null;
                    for (LayoutNode node : root.flatten()) {
                        if (node.semantics(key) != null && node.flatten().contains(shown)) {
                            holder = node;
                        }
                    }
                    if (holder != null) {
                        ((Function0) holder.semantics(key)).invoke();
                        return null;
                    }
                }
                return "Nothing to " + words[0] + " shows \"" + argument + "\"";
            }
            case "type": {
                List<LayoutNode> fields = new ArrayList<>();
                for (LayoutNode node : root.flatten()) {
                    if (node.semantics(SemanticsElement.SET_TEXT) != null) {
                        fields.add(node);
                    }
                }
                int index = 0;
                if (argument.startsWith("#")) {
                    String[] parts = argument.split(" ", 2);
                    index = Integer.parseInt(parts[0].substring(1)) - 1;
                    argument = parts.length > 1 ? parts[1] : "";
                }
                if (index < 0 || index >= fields.size()) {
                    return "No field " + (index + 1) + " on this screen";
                }
                ((Function1) fields.get(index).semantics(SemanticsElement.SET_TEXT)).invoke(argument);
                return null;
            }
            default:
                return "Unknown command: " + words[0];
        }
    }
}
