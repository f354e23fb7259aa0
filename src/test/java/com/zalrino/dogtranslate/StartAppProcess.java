/*
 * Drives one run of the app under Robolectric inside a child JVM. run() first restores what
 * earlier runs left: the preferences from prefs.ser, the network state and the screen count. It
 * then opens the manifest's launcher activity and, for the start and for each step, calls perform
 * (except for the start), then settle, then report, in that order. The activity controllers in
 * stack model the back stack: settle grows and trims it after each step, and windows, find and
 * require only look at its top activity and the windows over it. Media and audio callbacks on
 * other threads feed events and audioMicros, which printEvents drains into the report;
 * savePreferences at the end writes what the next run restores.
 */
package com.zalrino.dogtranslate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * One run of the app for the start command (StartApp), in a JVM of its own: the host's part of
 * running the app, as a device would. It launches the launcher activity of the manifest, brings up
 * every activity the app starts, and follows its steps of -Dsteps (separated by ';', the runs by
 * "restart"). After each step it prints the foreground activity with its visible views, what the
 * device showed or did besides (toasts, notifications, alarms, sound, intents for other apps), and
 * writes a PNG of the screen to target/run/. The device's media engine plays every source given to
 * a MediaPlayer for the length of its file, and an AudioTrack plays in real time. The preferences
 * and the network carry over to the next run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppProcess {
    /**
     * Output directory shared with StartApp: the clock file, the saved preferences and the
     * step-NN.png screens all go here.
     */
    private static final File OUT = new File("target/run");
    /**
     * All preference files of the app, serialized as a map of file name to key/value map; deleted
     * before run 0, read at the start of each later run and rewritten at the end of each run that
     * succeeds.
     */
    private static final File PREFS = new File(OUT, "prefs.ser");
    /** The device clock's offset from the machine's, in seconds, as libfaketime reads it. */
    static final File CLOCK = new File(OUT, "clock");
    /**
     * System property with the 0-based index of the run, passed by StartApp with -D; it must be
     * set, as run() unboxes Integer.getInteger into an int.
     */
    static final String SEGMENT = "startapp.segment";

    /**
     * Controllers of the started activities, oldest first; the last one is the foreground
     * activity. Only open adds to it; settle and open remove from it.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Lines to print under the current step. Media callbacks add to it from other threads as well
     * as printEvents, hence the synchronized list.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * Microseconds of AudioTrack data written since the last report; audioWritten adds to it and
     * printEvents reads and zeroes it.
     */
    private final AtomicLong audioMicros = new AtomicLong();
    /**
     * Per track, {nanoTime at which its queued audio began playing, microseconds queued since
     * then}. Weak keys let an entry go once its track is otherwise unreachable.
     */
    private final Map<AudioTrack, long[]> tracks = Collections.synchronizedMap(new WeakHashMap<>());
    /**
     * Notifications and alarms already reported, compared by identity, so that each one is printed
     * once.
     */
    private final Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Media players whose loop has just wrapped round, so that the first-millisecond event of
     * their next round is not reported as a new sound.
     */
    private final Set<MediaPlayer> looped = Collections.newSetFromMap(new IdentityHashMap<>());
    private Application app;
    /**
     * Number of the last screen reported. run() starts it past the earlier runs' screens, so the
     * numbers and the PNG names keep counting across restarts.
     */
    private int shot;
    /**
     * How many of the shadow's shown toasts are already printed; that list only grows, so this
     * index marks the new ones.
     */
    private int toastsSeen;
    /**
     * The newest notification reported, which the "notification" step sends.
     */
    private Notification lastNotification;
    /**
     * The active network found at start; setOnline puts it back when going online and replaces it
     * with null when offline.
     */
    private NetworkInfo network;

    /** The steps of each run, split at "restart". */
    static List<List<String>> segments() {
        List<List<String>> out = new ArrayList<>();
        List<String> current = new ArrayList<>();
        // Trailing empty strings are dropped by split, and blank steps are skipped. Example:
        // "a;b;restart;;c;restart" gives [[a, b], [c], []], three runs with the last one empty. An
        // unset property gives [[]], a single run with no steps.
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.equals("restart")) {
                out.add(current);
                current = new ArrayList<>();
            } else if (!step.isEmpty()) {
                current.add(step);
            }
        }
        out.add(current);
        return out;
    }

    /** The run named by -Dstartapp.segment. */
    public static void main(String[] args) {
        // Runs the single @Test of this class under its Robolectric runner in this JVM. Traces go
        // to stdout, which StartApp relays; StartApp checks the exit status, 0 on success and 1
        // otherwise.
        Result result = new JUnitCore().run(StartAppProcess.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        OUT.mkdirs();
        // The run index picks this run's steps from the same split that StartApp used to count the
        // runs.
        int segment = Integer.getInteger(SEGMENT);
        List<List<String>> segments = segments();
        List<String> steps = segments.get(segment);
        // The network stays as the earlier runs left it; the screens are numbered on.
        boolean online = true;
        // Each earlier run reported one screen for its start and one per step, and its last
        // offline/online step decides the network. Example: earlier [[a, offline, b]] for run 1
        // gives shot 4, so the first screen is step 5, and the run starts offline.
        for (List<String> earlier : segments.subList(0, segment)) {
            shot += 1 + earlier.size();
            for (String step : earlier) if (step.equals("offline") || step.equals("online")) online = step.equals("online");
        }
        // The first run starts with no saved preferences. Later runs load theirs before the
        // launcher activity is created, so it reads them in onCreate.
        if (segment == 0) {
            PREFS.delete();
        } else {
            restorePreferences();
        }
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept before setOnline may set the active network to null, so a later "online" can
        // restore it.
        network = cm.getActiveNetworkInfo();
        setOnline(online);
        // Every MediaPlayer data source gets its length and events from mediaInfo, and every
        // AudioTrack write goes through audioWritten.
        ShadowMediaPlayer.setMediaInfoProvider(this::mediaInfo);
        ShadowAudioTrack.addAudioDataListener(this::audioWritten);
        // What the androidx.startup provider of a device's merged manifest does at start.
        androidx.lifecycle.LifecycleDispatcher.init(app);
        // Not public to this package, so it is called by reflection; it makes process lifecycle
        // observers of the app work as on a device.
        androidx.lifecycle.ProcessLifecycleOwner.class
                .getMethod("init$lifecycle_process_release", Context.class).invoke(null, app);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The manifest must declare a launcher activity of this package; otherwise info is null
        // and the run fails here.
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        launch.setComponent(new ComponentName(app, info.activityInfo.name));
        launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // settle follows open because onCreate may start further activities or finish at once.
        open(launch);
        settle();
        report("start");
        for (String step : steps) {
            perform(step);
            settle();
            report(step);
        }
        // Only reached when every step succeeded; a failing step throws first, so that run's
        // preferences are not saved.
        savePreferences();
    }

    private void perform(String step) throws Exception {
        // A step is "verb" or "verb:arg", split at the first colon only, so "item:list:3" keeps
        // "list:3" as its arg.
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "tap": {
                View view = require(arg);
                // A finger on a disabled view does nothing.
                if (view.isEnabled()) view.performClick();
                break;
            }
            case "type": {
                // "type:id=text" splits at the first '=' only, so the text may itself contain '=';
                // a step without '=' fails on kv[1].
                String[] kv = arg.split("=", 2);
                ((EditText) require(kv[0])).setText(kv[1]);
                break;
            }
            case "set": {
                String[] kv = arg.split("=", 2);
                View view = require(kv[0]);
                float value = Float.parseFloat(kv[1]);
                // The bar's listener is told of the change as a user change (the second argument),
                // as it would be after a drag. The value is truncated, so "set:bar=7.9" sets 7.
                if (view instanceof SeekBar) {
                    Method m = android.widget.ProgressBar.class.getDeclaredMethod(
                            "setProgressInternal", int.class, boolean.class, boolean.class);
                    m.setAccessible(true);
                    m.invoke(view, (int) value, true, false);
                } else {
                    // Any other view needs a public setValue(float) method, found by reflection on
                    // its runtime class.
                    view.getClass().getMethod("setValue", float.class).invoke(view, value);
                }
                break;
            }
            case "item": {
                // "item:3" clicks position 3 of the first visible list; "item:name:3" clicks it in
                // the view named by id or text. The last part is always the position.
                String[] parts = arg.split(":");
                int position = Integer.parseInt(parts[parts.length - 1]);
                View list = parts.length > 1 ? require(parts[0]) : firstList();
                clickItem(list, position);
                break;
            }
            case "back": {
                // A showing dialog takes the back press first, as it would on a device; otherwise
                // it goes to the top activity.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialog.onBackPressed();
                } else {
                    top().get().onBackPressed();
                }
                break;
            }
            case "wait":
                // The main looper's clock and real time pass together (the app's own timer threads
                // count real time), in slices of 100 ms.
                for (long left = (long) (Double.parseDouble(arg) * 1000); left > 0; left -= 100) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, left)));
                    Thread.sleep(Math.min(100, left));
                }
                break;
            case "home":
                // Only a started top activity is paused and stopped, so two "home" steps in a row
                // stop it once; idle then runs what onStop posted.
                if (!stopped(top())) top().pause().stop();
                idle();
                break;
            case "return":
                // Only a stopped top activity comes back, so "return" without an earlier "home"
                // does nothing.
                if (stopped(top())) top().restart().resume();
                break;
            case "offline":
            case "online":
                setOnline(verb.equals("online"));
                break;
            case "alarm": {
                // The device's clock moves on to the next alarm (to the second), which goes off.
                ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
                ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
                if (next == null) throw new IllegalArgumentException("no alarm set");
                // Rounded up to whole seconds, so the moved clock lands at or past the alarm.
                // Example: an alarm 1500 ms ahead gives (1500 + 999) / 1000 = 2 seconds; an alarm
                // already due gives 0.
                long ahead = Math.max(0, wallTime(next) - System.currentTimeMillis() + 999) / 1000;
                // The file holds a signed offset in seconds such as "+0"; %+d writes it back in
                // that same signed form, with the sign always shown.
                long offset = Long.parseLong(Files.readString(CLOCK.toPath()).trim()) + ahead;
                Files.writeString(CLOCK.toPath(), String.format("%+d", offset));
                // libfaketime reads the file anew within about two seconds.
                for (int i = 0; i < 100 && System.currentTimeMillis() < wallTime(next); i++) Thread.sleep(50);
                alarms.fireAlarm(next);
                break;
            }
            case "notification":
                if (lastNotification == null) throw new IllegalArgumentException("no notification posted");
                // Sends the content intent of the newest reported notification; the activity it
                // starts is opened by the following settle.
                lastNotification.contentIntent.send();
                break;
            case "start": {
                // "start:Name,key=value,...": Name is a declared activity by full or dotted-suffix
                // name, and each later part becomes one extra.
                String[] parts = arg.split(",");
                Intent intent = new Intent().setComponent(new ComponentName(app, activityClass(parts[0])));
                for (int i = 1; i < parts.length; i++) {
                    String[] kv = parts[i].split("=", 2);
                    putExtra(intent, kv[0], kv[1]);
                }
                // NEW_TASK is needed for a start from the application context; the following
                // settle finds the intent on the application's shadow and opens it.
                app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /**
     * Extras are typed by their text. "new:pkg.Class(...)" is constructed, "true" or "false" is a
     * boolean, "-12" is an int, "s:42" is the string "42", and any other text is a string as is.
     */
    private void putExtra(Intent intent, String key, String value) throws Exception {
        if (value.startsWith("new:")) {
            Object object = construct(value.substring(4));
            // A Parcelable is put as one even if it is also Serializable; any other object is cast
            // to Serializable.
            if (object instanceof android.os.Parcelable) intent.putExtra(key, (android.os.Parcelable) object);
            else intent.putExtra(key, (java.io.Serializable) object);
        } else if (value.equals("true") || value.equals("false")) {
            intent.putExtra(key, Boolean.parseBoolean(value));
        } else if (value.matches("-?\\d+")) {
            intent.putExtra(key, Integer.parseInt(value));
        } else {
            intent.putExtra(key, value.startsWith("s:") ? value.substring(2) : value);
        }
    }

    /** Builds an extra object from "pkg.Class(arg|arg|...)": numbers, @type/name resource ids, text. */
    private Object construct(String spec) throws Exception {
        // The spec needs '(' and ')'. Example: "pkg.Item(@string/title|3|true)" gives three args.
        // The first public constructor with three parameters is taken, and its parameter types
        // decide how each arg is parsed; no other constructor is tried after it.
        int open = spec.indexOf('(');
        Class<?> cls = Class.forName(spec.substring(0, open));
        String inner = spec.substring(open + 1, spec.lastIndexOf(')'));
        String[] args = inner.isEmpty() ? new String[0] : inner.split("\\|");
        for (java.lang.reflect.Constructor<?> c : cls.getConstructors()) {
            Class<?>[] types = c.getParameterTypes();
            if (types.length != args.length) continue;
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                String a = args[i];
                if (types[i] == int.class || types[i] == Integer.class) {
                    // "@string/title" is looked up with its type inside the name, in the app's
                    // package; an unknown name gives 0 rather than an error.
                    values[i] = a.startsWith("@") ? app.getResources().getIdentifier(a.substring(1), null, app.getPackageName()) : Integer.parseInt(a);
                } else if (types[i] == boolean.class || types[i] == Boolean.class) {
                    values[i] = Boolean.parseBoolean(a);
                } else {
                    values[i] = a;
                }
            }
            return c.newInstance(values);
        }
        throw new IllegalArgumentException("no constructor for " + spec);
    }

    /**
     * Matches the full class name or any suffix after a dot, so "MainActivity" and
     * "ui.MainActivity" both work; the first declared match wins.
     */
    private String activityClass(String name) throws Exception {
        PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
        for (ActivityInfo a : pkg.activities) {
            if (a.name.equals(name) || a.name.endsWith("." + name)) return a.name;
        }
        throw new IllegalArgumentException("no declared activity " + name);
    }

    /** Runs the main looper, then brings up started activities and drops finished ones. */
    private void settle() throws Exception {
        // At most 20 rounds. Each round opens one started intent or sweeps out the finished
        // activities, and settle returns once a round finds neither; a chain longer than that is
        // left for the next settle.
        for (int round = 0; round < 20; round++) {
            idle();
            // Intents started from the application context are taken before those from the top
            // activity's context; each poll consumes the intent it returns.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null && !stack.isEmpty()) next = shadowOf(top().get()).getNextStartedActivity();
            // Intents for other apps are only recorded, with their action and data.
            if (next != null && !isOwn(next)) {
                events.add("started outside the app: " + next.getAction() + (next.getData() == null ? "" : " " + next.getData()));
                continue;
            }
            if (next != null) {
                // The top is stopped before the new activity opens, unless it is finishing (the
                // sweep will destroy it) or is already stopped.
                if (!stack.isEmpty() && !top().get().isFinishing() && !stopped(top())) top().pause().stop();
                open(next);
                continue;
            }
            boolean dropped = false;
            // The sweep runs from the top down, so remove(i) never shifts an entry that is still
            // to be visited.
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    c.pause().stop().destroy();
                    stack.remove(i);
                    dropped = true;
                }
            }
            if (dropped && !stack.isEmpty()) {
                // Only an activity that was stopped comes back; one started meanwhile is resumed.
                if (stopped(top())) top().restart().resume();
                continue;
            }
            // A sweep that empties the stack goes round again, so an intent posted while finishing
            // can still open.
            if (!dropped) return;
        }
    }

    /** Whether the intent opens one of the app's own activities (it then gets its component). */
    private boolean isOwn(Intent intent) {
        // An implicit intent counts as the app's own only if it resolves to an activity of this
        // package; it then gets that component, so open can load the class.
        if (intent.getComponent() == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) return false;
            intent.setComponent(new ComponentName(app, info.activityInfo.name));
        }
        return app.getPackageName().equals(intent.getComponent().getPackageName());
    }

    private void open(Intent intent) throws Exception {
        // With CLEAR_TASK, every activity is finished and then destroyed from the top down, each
        // stopped first if still started, before the new one is built.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) c.get().finish();
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (!stopped(stack.get(i))) stack.get(i).pause().stop();
                stack.get(i).destroy();
            }
            stack.clear();
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the new activity through creation to resumed and visible.
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    private ActivityController<? extends Activity> top() {
        if (stack.isEmpty()) throw new IllegalStateException("the app has no activity left");
        return stack.get(stack.size() - 1);
    }

    private static boolean stopped(ActivityController<? extends Activity> c) {
        // True once the lifecycle has fallen below STARTED, that is, after onStop. Every activity
        // must be a LifecycleOwner, or the cast fails.
        return !((LifecycleOwner) c.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's network, and the sticky connectivity broadcast that it sends on a change. */
    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline is modelled as having no active network.
        shadowOf(cm).setActiveNetworkInfo(online ? network : null);
        // Sticky, so a receiver registered later still gets the latest state;
        // EXTRA_NO_CONNECTIVITY is true only when offline.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !online));
    }

    /** The media engine: a source it can open plays for the length of its file, reported as it starts. */
    private ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        try {
            // DataSource keeps its source as a private string, read by reflection.
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            String path = (String) field.get(source);
            String name = path;
            InputStream file;
            // Only android.resource URIs that end in a numeric id are handled here; the event
            // prints them as type/entry. Any other path is opened as a file.
            if (path.startsWith("android.resource://")) {
                int id = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
                name = app.getResources().getResourceTypeName(id) + "/" + app.getResources().getResourceEntryName(id);
                file = app.getResources().openRawResource(id);
            } else {
                file = new FileInputStream(path);
            }
            try (AudioInputStream audio = AudioSystem.getAudioInputStream(new BufferedInputStream(file))) {
                ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(
                        (int) (audio.getFrameLength() * 1000 / audio.getFormat().getFrameRate()), 0);
                String played = "sound: " + name;
                // At its first millisecond (the shadow runs only events past the start position),
                // unless the player is only looping round.
                info.scheduleEventAtOffset(1, (player, shadow) -> {
                    if (!looped.remove(player)) events.add(played);
                });
                // A looping player that starts over has its next event scheduled twice by the
                // shadow (by the restart and again after the event), doubling each round: one stays.
                info.scheduleEventAtOffset(info.duration, (player, shadow) -> {
                    // Only a player that is still started is marked as looped, so its next
                    // first-millisecond event is skipped by the check above.
                    if (shadow.getState() == ShadowMediaPlayer.State.STARTED) {
                        shadow.getHandler().removeMessages(ShadowMediaPlayer.MEDIA_EVENT);
                        looped.add(player);
                    }
                });
                return info;
            }
        } catch (Exception e) {
            // Any failure here, such as a missing file, a format Java Sound cannot read or a
            // resource URI without a numeric id, makes this return null.
            return null;
        }
    }

    /**
     * Audio written to an AudioTrack: counted, and played in real time. This runs on the writing
     * thread, which waits while more than 0.2 s is queued, as a full track holds it on a device.
     */
    private void audioWritten(AudioTrack track, byte[] data, android.media.AudioFormat format) {
        int frame;
        try {
            // Bytes per frame are bytes per sample × channels. Writes in an encoding that
            // getBytesPerSample rejects are not counted and not held.
            frame = android.media.AudioFormat.getBytesPerSample(format.getEncoding()) * format.getChannelCount();
        } catch (IllegalArgumentException e) {
            return;
        }
        // Example: 16-bit stereo at 44100 Hz has 4-byte frames, so 17640 bytes give 17640 ×
        // 1000000 / (4 × 44100) = 100000 µs, or 100 ms.
        long micros = data.length * 1_000_000L / ((long) frame * format.getSampleRate());
        audioMicros.addAndGet(micros);
        long ahead;
        // Each track has its own clock; the lock on that array keeps concurrent writers to one
        // track consistent.
        long[] clock = tracks.computeIfAbsent(track, t -> new long[] {System.nanoTime(), 0});
        synchronized (clock) {
            long now = System.nanoTime();
            // A track that ran dry plays on from now.
            if ((now - clock[0]) / 1000 > clock[1]) clock[0] = now - clock[1] * 1000;
            clock[1] += micros;
            // Queued audio minus the audio played so far, minus the 0.2 s allowed to wait in the
            // queue. Example: 500 ms queued after 100 ms of playing leaves 200 ms to sleep.
            ahead = clock[1] - (now - clock[0]) / 1000 - 200_000;
        }
        try {
            // The sleep happens outside the lock, so other writes to this track are not held by
            // it.
            if (ahead > 0) Thread.sleep(ahead / 1000);
        } catch (InterruptedException e) {
            // The interrupt flag is restored for the caller, and the audio is still counted.
            Thread.currentThread().interrupt();
        }
    }

    /** The root views of the foreground activity's window and of the windows above it, the topmost last. */
    @SuppressWarnings("unchecked")
    private List<View> windows() throws Exception {
        // WindowManagerGlobal's private mViews lists the attached root views, read by reflection.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> out = new ArrayList<>();
        List<View> behind = new ArrayList<>();
        // The decor views of activities below the top are left out; other shown roots, such as
        // dialogs, stay in.
        for (int i = 0; i < stack.size() - 1; i++) behind.add(stack.get(i).get().getWindow().getDecorView());
        for (View v : (List<View>) views.get(instance)) if (v.isShown() && !behind.contains(v)) out.add(v);
        return out;
    }

    private View find(String key) throws Exception {
        List<View> roots = windows();
        // Windows are searched from the topmost down. In each window ids are tried before text, so
        // an id beats a label in the same window, but a match in a higher window beats either
        // lower down.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = findIn(roots.get(i), key, true);
            if (v == null) v = findIn(roots.get(i), key, false);
            if (v != null) return v;
        }
        return null;
    }

    private View require(String key) throws Exception {
        View v = find(key);
        if (v == null) throw new IllegalArgumentException("no visible view " + key);
        return v;
    }

    private View findIn(View v, String key, boolean byId) {
        if (!v.isShown()) return null;
        // An id must equal the resource entry name; text must equal a TextView's whole text,
        // ignoring case. Children are searched last to first.
        if (byId ? key.equals(idName(v)) : v instanceof TextView && key.equalsIgnoreCase(String.valueOf(((TextView) v).getText()))) {
            return clickable(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = findIn(g.getChildAt(i), key, byId);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view itself, or the nearest clickable ancestor of a text inside a row or button. */
    private static View clickable(View v) {
        // Climbs while the parent is a View, stopping at the first clickable one.
        View c = v;
        while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        // With no clickable view on the way up, the matched view itself is returned, so a tap
        // still calls performClick on it.
        return c != null && c.isClickable() ? c : v;
    }

    private View firstList() throws Exception {
        List<View> roots = windows();
        // The topmost window is searched first; within a window the first list in depth-first
        // order wins, and nothing inside a found list is searched.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = firstListIn(roots.get(i));
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no visible list");
    }

    private View firstListIn(View v) {
        if (!v.isShown()) return null;
        if (v instanceof RecyclerView || v instanceof AdapterView) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = firstListIn(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void clickItem(View list, int position) {
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            // The scroll is followed by an exact measure and layout pass at the current size, so
            // the holder for the position is bound now rather than on a later frame.
            rv.scrollToPosition(position);
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
            // A position the adapter cannot bind at this size fails the step.
            if (holder == null) throw new IllegalArgumentException("no item " + position);
            View target = holder.itemView;
            // A row without its own listener passes the click to the first descendant that has
            // one, or keeps it when there is none.
            if (!target.hasOnClickListeners()) target = firstClickable(target);
            target.performClick();
        } else {
            AdapterView<?> av = (AdapterView<?>) list;
            // The row view is taken among the visible children by position minus the first visible
            // position, and the id comes from the adapter.
            av.performItemClick(av.getChildAt(position - av.getFirstVisiblePosition()), position, av.getItemIdAtPosition(position));
        }
    }

    private static View firstClickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = firstClickable(g.getChildAt(i));
                // firstClickable returns its argument when nothing in it has a listener, so the
                // check here makes the search go on to the next child.
                if (found != null && found.hasOnClickListeners()) return found;
            }
        }
        return v;
    }

    private static String idName(View v) {
        // A view whose id is not positive or names no resource, so that getResourceEntryName
        // throws, is printed and matched as having no id.
        if (v.getId() == View.NO_ID || v.getId() <= 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    private void report(String step) throws Exception {
        // The counter goes up before printing, so the header number and the PNG name of a step
        // match.
        System.out.println("=== step " + (++shot) + ": " + step);
        if (stack.isEmpty()) {
            System.out.println("(the app has no activity left)");
            printEvents();
            return;
        }
        Activity activity = top().get();
        System.out.println("foreground: " + activity.getClass().getName()
                + " (locale " + activity.getResources().getConfiguration().getLocales().get(0).toLanguageTag() + ")");
        printEvents();
        List<View> roots = windows();
        for (View root : roots) {
            // The top activity's decor is labelled "activity"; every other shown root is labelled
            // by its class name.
            System.out.println("window: " + (root == activity.getWindow().getDecorView() ? "activity" : root.getClass().getSimpleName()));
            print(root, 1);
        }
        View decor = activity.getWindow().getDecorView();
        // A decor that has not been laid out has no size, and then no PNG is written.
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (View root : roots) {
                int save = canvas.save();
                if (root != decor) {
                    // Other windows are drawn centred on the activity's screen, in list order, on
                    // the same canvas; save and restore undo the translation for the next one.
                    canvas.translate((decor.getWidth() - root.getWidth()) / 2f, (decor.getHeight() - root.getHeight()) / 2f);
                }
                root.draw(canvas);
                canvas.restoreToCount(save);
            }
            // The number is padded to two digits: shot 7 gives step-07.png, and shot 123 gives
            // step-123.png.
            File png = new File(OUT, String.format("step-%02d.png", shot));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + png.getPath());
        }
    }

    /** What the device showed or did during the step, outside the app's views. */
    private void printEvents() throws Exception {
        List<Toast> toasts = shadowOf(app).getShownToasts();
        // ShadowToast keeps the text in a private field, read by reflection from each toast's
        // shadow.
        Field text = ShadowToast.class.getDeclaredField("text");
        text.setAccessible(true);
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            events.add("toast: " + text.get(Shadow.extract(toasts.get(toastsSeen))));
        }
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            // Only notifications not reported before, by identity, are printed, and the last of
            // them becomes lastNotification.
            if (!seen.add(n)) continue;
            lastNotification = n;
            events.add("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        // Alarm times are printed to the minute in the JVM's default time zone, on the device's
        // clock.
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (seen.add(a)) events.add("alarm set: " + minute.format(new Date(wallTime(a))));
        }
        // Read and zeroed in one step, so audio written meanwhile counts toward the next step.
        long written = audioMicros.getAndSet(0);
        if (written > 0) events.add("sound: " + written / 1000 + " ms");
        // Iterating a synchronized list needs its lock, because callbacks may add to it at the
        // same time.
        synchronized (events) {
            for (String event : events) System.out.println(event);
            events.clear();
        }
    }

    /** When the alarm goes off, on the device's clock. */
    private static long wallTime(ShadowAlarmManager.ScheduledAlarm a) {
        boolean wall = a.type == AlarmManager.RTC || a.type == AlarmManager.RTC_WAKEUP;
        // RTC alarms already carry wall-clock milliseconds; elapsed-time alarms are moved onto the
        // wall clock. Example: a trigger at 60000 with elapsedRealtime at 10000 is now + 50 s.
        return wall ? a.triggerAtTime : System.currentTimeMillis() + a.triggerAtTime - SystemClock.elapsedRealtime();
    }

    private static void print(View v, int depth) {
        // A hidden view is skipped together with its whole subtree.
        if (!v.isShown()) return;
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        // Only views with an id or text get a line, but their children are still visited, so the
        // indent shows the real depth, two spaces per level.
        if (id != null || (text != null && text.length() > 0)) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < depth; i++) line.append("  ");
            line.append(id == null ? "-" : id).append(' ').append(v.getClass().getSimpleName());
            if (text != null && text.length() > 0) line.append(" \"").append(text).append('"');
            if (v instanceof Checkable) line.append(((Checkable) v).isChecked() ? " checked" : " unchecked");
            if (!v.isEnabled()) line.append(" disabled");
            System.out.println(line);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), depth + 1);
        }
    }

    private File prefsDir() {
        // The shared_prefs directory under the app's data directory, where the preference files
        // are stored as XML.
        return new File(app.getApplicationInfo().dataDir, "shared_prefs");
    }

    private void savePreferences() throws Exception {
        HashMap<String, HashMap<String, Object>> all = new HashMap<>();
        String[] files = prefsDir().list();
        // A missing directory gives null from list(); the run then saves an empty map.
        for (String file : files == null ? new String[0] : files) {
            if (!file.endsWith(".xml")) continue;
            String name = file.substring(0, file.length() - 4);
            HashMap<String, Object> values = new HashMap<>();
            for (Map.Entry<String, ?> e : app.getSharedPreferences(name, Context.MODE_PRIVATE).getAll().entrySet()) {
                Object value = e.getValue();
                // Each set is copied into a HashSet so that the map can be serialized; the other
                // preference types (String, Boolean, Integer, Long, Float) are written as they
                // are.
                values.put(e.getKey(), value instanceof Set ? new HashSet<>((Set<?>) value) : value);
            }
            all.put(name, values);
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(PREFS))) {
            // Replaces the whole file, so the next run sees only this run's state.
            out.writeObject(all);
        }
    }

    @SuppressWarnings("unchecked")
    private void restorePreferences() throws Exception {
        // Without a saved file, the run starts with no preferences.
        if (!PREFS.exists()) return;
        HashMap<String, HashMap<String, Object>> all;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(PREFS))) {
            all = (HashMap<String, HashMap<String, Object>>) in.readObject();
        }
        for (Map.Entry<String, HashMap<String, Object>> file : all.entrySet()) {
            SharedPreferences.Editor editor = app.getSharedPreferences(file.getKey(), Context.MODE_PRIVATE).edit();
            for (Map.Entry<String, Object> e : file.getValue().entrySet()) {
                Object v = e.getValue();
                if (v instanceof Boolean) editor.putBoolean(e.getKey(), (Boolean) v);
                else if (v instanceof Integer) editor.putInt(e.getKey(), (Integer) v);
                else if (v instanceof Long) editor.putLong(e.getKey(), (Long) v);
                else if (v instanceof Float) editor.putFloat(e.getKey(), (Float) v);
                else if (v instanceof Set) editor.putStringSet(e.getKey(), (Set<String>) v);
                else editor.putString(e.getKey(), String.valueOf(v));
            }
            // commit writes before the launcher activity is created, so that activity reads the
            // restored values.
            editor.commit();
        }
    }
}
