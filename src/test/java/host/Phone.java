/*
 * Drives the app in one Robolectric process through its own model of the phone: stack holds the
 * screens, services the running service controllers, and serviceWindows the overlay windows each
 * service added. Each command goes through run(String), which acts, then calls settle to carry out
 * the activity and service starts, stops and finishes the action caused, and finally reports new
 * toasts and speech. Robolectric records starts and broadcasts without acting on them, so settle,
 * push, pop, startService and deliver do that. ComponentBase, placed under each activity and
 * service before creation, lets delivery and clean-up know which component registered a receiver.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.SplashActivity;

/**
 * Plays the phone and its user for the app under Robolectric: keeps the stack of the app's
 * activities (and of outside screens it opens), starts and stops the services it asks for, sends
 * the system broadcasts, and carries out one typed command at a time.
 */
public final class Phone {
    /** One screen on the stack: an app activity, or an outside screen such as a picker. */
    private static final class Screen {
        /**
         * controller and activity stay null for an outside screen, one whose intent resolves to
         * another package; such a screen waits for result, back or grant to finish it.
         */
        ActivityController<? extends Activity> controller;
        Activity activity;
        Intent intent;
        /**
         * caller and requestCode route a result back; a requestCode below 0, as at launch, means
         * no result is wanted.
         */
        Activity caller;
        int requestCode;
        /** 2 resumed, 1 paused, 0 stopped. */
        int state;
    }

    /** AppCompat's own window views, not the app's. */
    private static final Set<String> DECOR = Set.of("action_bar_root",
            "action_mode_bar_stub", "decor_content_parent", "action_bar_container", "content");

    /**
     * The application Robolectric created for this run; the constructor points the app's static
     * singletons at it.
     */
    public final Application app = RuntimeEnvironment.getApplication();
    private final PrintStream out;
    private final List<Screen> stack = new ArrayList<>();
    /**
     * Keyed by class name in start order, with at most one controller per service class, so a
     * repeated start reuses the running instance.
     */
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    /** The windows each running service added. */
    private final Map<Service, List<View>> serviceWindows = new HashMap<>();
    /**
     * Requests already answered, so grant delivers each activity's last request only once even
     * when grant runs again.
     */
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();
    /**
     * Toasts already reported; run prints only the latest toast when the count has grown, so two
     * toasts in one command show as one line.
     */
    private int toastsSeen;
    /**
     * Current battery state, kept so plug and unplug can change status without losing the level;
     * the phone starts at 50 percent, discharging, unplugged.
     */
    private int level = 50;
    private int status = BatteryManager.BATTERY_STATUS_DISCHARGING;
    private int plugged;
    /**
     * Sent as EXTRA_VOLTAGE in every battery broadcast; only a fourth number in the battery
     * command changes it.
     */
    private int voltage = 4200;
    /** The text-to-speech engine last started, and how much of what it said was printed. */
    private TextToSpeech speech;
    /**
     * Index in the engine's spoken list of the next line to print; reset to 0 when a new engine
     * appears.
     */
    private int spoken;

    public Phone(PrintStream out) {
        this.out = out;
        // Must come before the app first touches Retrofit: the class initialises only once per
        // class loader, and it reads the VM name while doing so.
        onDalvik("retrofit2.Platform");
        // A fresh phone: static state outlives Robolectric's application between sessions.
        prefs.AppPreferences.getInstance().context = app;
        prefs.AppPreferences.getInstance().preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(app);
        // The ad counter, dialog and waiting ad are static as well; clearing them starts each
        // session at navigation 0 with no ad queued.
        quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.AdGate.navigationCount = 0;
        quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.AdGate.loadingDialog = null;
        quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.AdGate.interstitial = null;
        manager.AdManager.instance = null;
        // checkActivities makes startActivity throw for intents nothing resolves, so the resolves
        // calls below decide which outside screens exist.
        shadowOf(app).checkActivities(true);
        // The phone has a gallery and the overlay settings screen; it has no app store.
        resolves(new Intent(Intent.ACTION_PICK).setType("image/*"), "com.android.gallery");
        resolves(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.parse("package:" + app.getPackageName())), "com.android.settings");
        // Activity.requestPermissions starts this intent; resolving it lets push put an outside
        // permission screen on the stack, which grant then answers.
        resolves(requestPermissionsIntent(), "com.android.permissioncontroller");
        // The first sticky network and battery broadcasts, so receivers registered at startup
        // receive a current value.
        network(true);
        battery(level, status, plugged);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle saved) {
                // The base is swapped before onCreate, so every receiver the activity registers is
                // recorded with the activity as its context.
                ownBase(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle saved) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Loads a library class as it loads on the phone, where java.vm.name is "Dalvik": Retrofit then
     * hands its callbacks to the main thread, as the app expects.
     */
    private static void onDalvik(String className) {
        // Restored in finally even when loading fails, so the rest of the session sees the real VM
        // name.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // initialize true runs the static initialisers now, while the property still reads
            // Dalvik.
            Class.forName(className, true, Phone.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The system's "ask for permissions" screen, as Activity.requestPermissions opens it. */
    private Intent requestPermissionsIntent() {
        try {
            // The method is hidden from the public API, hence reflection; it gives the same intent
            // Activity.requestPermissions starts, so the resolve entry added for it matches.
            Intent intent = (Intent) PackageManager.class.getMethod("buildRequestPermissionsIntent", String[].class)
                    .invoke(app.getPackageManager(), (Object) new String[] {"android.permission.POST_NOTIFICATIONS"});
            return intent.replaceExtras((android.os.Bundle) null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Registers a made-up activity of another package for the intent, so resolveActivity finds it
     * and push treats it as an outside screen.
     */
    private void resolves(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /** A phone that allowed the overlay and notifications, with the app launched to home. */
    public static Phone atHome(String... then) {
        return atHome(System.out, then);
    }

    /** The same, printing the phone's log lines to out. */
    public static Phone atHome(PrintStream out, String... then) {
        Phone phone = new Phone(out);
        // The grants come first so the app sees them on its first checks; video-end then ends the
        // splash video, and the extra commands run after that.
        phone.run("grant overlay", "grant notifications");
        phone.launch().run("video-end", then);
        return phone;
    }

    /**
     * Starts the manifest's launcher activity. The system property phone.installer, if set, is
     * the package that installed the app (com.android.vending for a Play Store copy).
     */
    public Phone launch() {
        // Set only when given; otherwise the installer stays unset and AdGate.isFromPlayStore
        // returns false.
        String installer = System.getProperty("phone.installer");
        if (installer != null) {
            app.getPackageManager().setInstallerPackageName(app.getPackageName(), installer);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplashActivity.class);
        // requestCode -1: the launcher wants no result back.
        push(intent, null, -1);
        settle();
        return this;
    }

    /** The app activity on top, or null while an outside screen is on top. */
    public <T extends Activity> T top(Class<T> type) {
        // type.cast passes null through and throws ClassCastException when a different activity is
        // on top.
        return type.cast(top());
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity;
    }

    /** Carries out the commands in order; returns all the user saw. */
    public String run(String first, String... more) {
        // Outputs are joined in order; an exception in one command stops the rest.
        StringBuilder seen = new StringBuilder(run(first));
        for (String line : more) {
            seen.append(run(line));
        }
        return seen.toString();
    }

    /** The text of a TextView on the screen. */
    public String text(String idName) {
        return ((TextView) find(idName)).getText().toString();
    }

    /** Carries out one command line and returns what the user sees of it. */
    public String run(String line) {
        // Split into at most three parts so the last keeps its spaces: type search hello world
        // puts hello world into the field.
        String[] w = line.trim().split("\\s+", 3);
        StringBuilder seen = new StringBuilder();
        switch (w[0]) {
            case "screen":
                describe(seen);
                break;
            case "tap":
                tap(find(w[1]));
                break;
            case "type":
                ((EditText) find(w[1])).setText(w.length > 2 ? w[2] : "");
                break;
            case "seek":
                ((SeekBar) find(w[1])).setProgress(Integer.parseInt(w[2]));
                break;
            case "item":
                item(w);
                break;
            case "back":
                back();
                break;
            case "video-end":
                // Finds the first VideoView in the top activity's tree and fires its completion
                // listener, as if playback ended; a screen without one fails.
                VideoView video = (VideoView) findInstance(top().getWindow().getDecorView(), VideoView.class);
                shadowOf(video).getOnCompletionListener().onCompletion(null);
                break;
            case "grant":
                grant(w[1]);
                break;
            case "network":
                // Any word other than on turns the network off.
                network("on".equals(w[1]));
                break;
            case "result":
                result(w[1]);
                break;
            case "battery":
                // Rejoins the split parts: battery 80 2 1 gives level 80, status 2 and plug type
                // 1; a fourth number sets the voltage first, so it goes into this same broadcast.
                String[] b = (w[1] + " " + (w.length > 2 ? w[2] : "")).trim().split("\\s+");
                if (b.length > 3) {
                    voltage = Integer.parseInt(b[3]);
                }
                battery(Integer.parseInt(b[0]), Integer.parseInt(b[1]), Integer.parseInt(b[2]));
                break;
            case "plug":
                // The sticky battery state is updated before the power broadcast, so a receiver
                // that reads the sticky intent on POWER_CONNECTED already finds it charging.
                battery(level, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC);
                broadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
                break;
            case "unplug":
                battery(level, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
                broadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
                break;
            case "boot":
                boot();
                break;
            case "stop-service":
                // Copied first because stopService removes entries from services while the loop
                // runs.
                new ArrayList<>(services.keySet()).forEach(this::stopService);
                break;
            case "tick":
                // The clock moves a minute along with the tick, so code reading the time sees it
                // change.
                ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
                broadcast(new Intent(Intent.ACTION_TIME_TICK));
                break;
            case "idle":
                idle(Long.parseLong(w[1]));
                break;
            case "notifications":
                NotificationManager manager = (NotificationManager) app.getSystemService(NotificationManager.class);
                for (Notification n : shadowOf(manager).getAllNotifications()) {
                    seen.append("notification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append('\n');
                }
                break;
            case "shot":
                shot(w[1]);
                break;
            default:
                seen.append("unknown command: ").append(w[0]).append('\n');
        }
        // Every command is followed by settle, so the screens, services and posted work it caused
        // are carried out before output is gathered.
        settle();
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            seen.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        // Only the latest engine's spoken list is read, starting at the index already printed.
        List<String> said = speech == null ? List.of() : shadowOf(speech).getSpokenTextList();
        for (; spoken < said.size(); spoken++) {
            seen.append("speech: ").append(said.get(spoken)).append('\n');
        }
        return seen.toString();
    }

    // ---- the user's hands ----

    /** The view with this id name, in the open dialog first, then in the top activity. */
    public View find(String idName) {
        // getIdentifier returns 0 for an unknown name, so an unknown name normally finds no view
        // and ends in the exception below.
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Dialog dialog = openDialog();
        // The dialog is searched first because it covers the activity; a view with the same id
        // behind it is not reached.
        View view = dialog == null ? null : dialog.getWindow().getDecorView().findViewById(id);
        if (view == null && top() != null) {
            view = top().getWindow().getDecorView().findViewById(id);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on this screen");
        }
        return view;
    }

    /** A finger on the middle of the view; one not laid out yet is clicked. */
    private static void tap(View view) {
        // A view that was never laid out has no middle to touch, so it is clicked directly.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.performClick();
            return;
        }
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // DOWN, then UP 50 ms later at the same point, dispatched straight to the view rather than
        // through the window, so other views cannot take the touch.
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // Both events go back to the MotionEvent pool after dispatch.
        down.recycle();
        up.recycle();
    }

    private void item(String[] w) {
        // rest holds the position and an optional child id: item list 3 button clicks the button
        // inside row 3.
        String[] rest = w.length > 2 ? w[2].split("\\s+") : new String[0];
        RecyclerView list = (RecyclerView) find(w[1]);
        int position = Integer.parseInt(rest[0]);
        // Lays the list out 1080 px wide and at most 4000 px high so rows are bound for
        // findViewHolderForAdapterPosition; a row below that height has no holder and fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        if (rest.length > 1) {
            row = row.findViewById(app.getResources().getIdentifier(rest[1], "id", app.getPackageName()));
        }
        row.performClick();
    }

    private void back() {
        Dialog dialog = openDialog();
        if (dialog != null) {
            // An open dialog takes back first, as on a phone.
            dialog.onBackPressed();
            return;
        }
        Screen screen = stack.get(stack.size() - 1);
        if (screen.activity == null) {
            // Back on an outside screen cancels it, sending RESULT_CANCELED to its caller.
            finishOutside(Activity.RESULT_CANCELED, null);
        } else {
            screen.activity.onBackPressed();
        }
    }

    private void grant(String what) {
        if ("overlay".equals(what)) {
            // Drawing over other apps is a setting rather than a runtime permission, so no request
            // is answered.
            ShadowSettings.setCanDrawOverlays(true);
            return;
        }
        // Any word other than overlay grants notifications.
        String permission = "android.permission.POST_NOTIFICATIONS";
        shadowOf(app).grantPermissions(permission);
        Screen asking = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // With the system permission screen on top, it is finished with the requested names and
        // their current results, the extras the asking activity reads for its permissions result.
        if (asking != null && asking.activity == null
                && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asking.intent.getAction())) {
            String[] names = asking.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            int[] results = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                results[i] = app.checkSelfPermission(names[i]);
            }
            finishOutside(Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
            return;
        }
        // Otherwise each app activity's last recorded request is answered directly, once per
        // request.
        for (Screen screen : stack) {
            if (screen.activity == null) {
                continue;
            }
            ShadowActivity.PermissionsRequest request = shadowOf(screen.activity).getLastRequestedPermission();
            if (request != null && !answered.contains(request)) {
                answered.add(request);
                int[] results = new int[request.requestedPermissions.length];
                for (int i = 0; i < results.length; i++) {
                    // checkSelfPermission reports the real state, so permissions that were not
                    // granted come back denied.
                    results[i] = app.checkSelfPermission(request.requestedPermissions[i]);
                }
                screen.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
        }
    }

    /** Answers the outside screen on top (a picker) with RESULT_OK and this file or URI. */
    private void result(String fileOrUri) {
        Uri uri = fileOrUri.contains(":") ? Uri.parse(fileOrUri) : Uri.fromFile(new File(fileOrUri).getAbsoluteFile());
        finishOutside(Activity.RESULT_OK, new Intent().setData(uri));
    }

    // ---- the phone ----

    public void network(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(ConnectivityManager.class);
        // The broadcast carries the info either way; offline leaves no active network, so
        // getActiveNetworkInfo returns null, which AdGate.isOnline reads as offline.
        NetworkInfo info = ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(manager).setActiveNetworkInfo(on ? info : null);
        broadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("networkInfo", info));
    }

    /** The sticky battery broadcast: level in percent, BatteryManager status and plug type, at the voltage last given. */
    public void battery(int level, int status, int plugged) {
        this.level = level;
        this.status = status;
        this.plugged = plugged;
        // Scale 100 makes the level a percent; health, temperature, technology and presence are
        // fixed values.
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, voltage)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 300)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_PRESENT, true);
        broadcast(intent);
    }

    /** The sticky broadcasts the phone keeps (battery, network). */
    private static final List<String> STICKY = List.of(Intent.ACTION_BATTERY_CHANGED, ConnectivityManager.CONNECTIVITY_ACTION);

    @SuppressWarnings("unchecked")
    private Map<String, Intent> stickies() {
        try {
            Field field = org.robolectric.shadows.ShadowInstrumentation.class.getDeclaredField("stickyIntents");
            field.setAccessible(true);
            return (Map<String, Intent>) field.get(org.robolectric.shadow.api.Shadow.extract(
                    org.robolectric.shadows.ShadowInstrumentation.getInstrumentation()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The base context the phone gives each activity and service. Robolectric gives them all the
     * application's one, so a registration would not tell who made it, and it calls a new
     * receiver with the sticky broadcasts inside registerReceiver. This one makes the component
     * the receiver's context and delivers the sticky broadcasts to it after the call, as a phone
     * does; a call with no receiver just reads the sticky broadcast.
     */
    private final class ComponentBase extends ContextWrapper {
        private final Context component;

        ComponentBase(Context base, Context component) {
            super(base);
            this.component = component;
        }

        @Override
        public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
            return register(receiver, filter, () -> super.registerReceiver(receiver, filter));
        }

        @Override
        public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, int flags) {
            return register(receiver, filter, () -> super.registerReceiver(receiver, filter, flags));
        }

        private Intent register(BroadcastReceiver receiver, IntentFilter filter, Supplier<Intent> call) {
            // A call with no receiver only reads the sticky intent, so nothing needs holding back.
            if (receiver == null) {
                return call.get();
            }
            // Matching sticky intents are taken out for the duration of the real call, so
            // Robolectric cannot deliver them inside registerReceiver, then put back.
            List<Intent> held = new ArrayList<>();
            for (Iterator<Intent> sticky = stickies().values().iterator(); sticky.hasNext(); ) {
                Intent intent = sticky.next();
                if (filter.matchAction(intent.getAction())) {
                    held.add(intent);
                    sticky.remove();
                }
            }
            // The real call's return value is dropped; the held intent is returned instead.
            call.get();
            held.forEach(intent -> stickies().put(intent.getAction(), intent));
            // The wrapper just added is found by identity of receiver and filter, its context is
            // pointed at the component, and the held stickies are posted to it.
            for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
                if (wrapper.broadcastReceiver == receiver && wrapper.intentFilter == filter) {
                    wrapper.context = component;
                    held.forEach(intent -> deliver(wrapper, intent));
                }
            }
            // Like the real call, returns a sticky intent that matched, here the first held, or
            // null when none did.
            return held.isEmpty() ? null : held.get(0);
        }
    }

    private void ownBase(ContextWrapper component) {
        try {
            // mBase is private in ContextWrapper, so reflection swaps it; this must happen before
            // the component registers anything.
            Field base = ContextWrapper.class.getDeclaredField("mBase");
            base.setAccessible(true);
            base.set(component, new ComponentBase(component.getBaseContext(), component));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * What the phone does when a component is destroyed: it unregisters the receivers the
     * component left registered and removes the windows a service left attached, and logs both.
     */
    private void cleanUp(Context component) {
        // Any receiver still registered with this component's context counts as leaked, is logged
        // and is removed, as the system does on destroy.
        for (BroadcastReceiver receiver : receivers(context -> context == component)) {
            out.println("log: " + component.getClass().getSimpleName() + " has leaked IntentReceiver "
                    + receiver.getClass().getSimpleName() + "; unregistered");
            app.unregisterReceiver(receiver);
        }
        WindowManager manager = app.getSystemService(WindowManager.class);
        // Only windows this service added that are still attached are removed; an activity has no
        // entry, so nothing is removed for it.
        for (View window : serviceWindows.getOrDefault(component, List.of())) {
            if (window.isAttachedToWindow()) {
                out.println("log: " + component.getClass().getSimpleName() + " has leaked window; removed");
                manager.removeViewImmediate(window);
            }
        }
        serviceWindows.remove(component);
    }

    /** The registered receivers whose context is one of these. */
    private Set<BroadcastReceiver> receivers(java.util.function.Predicate<Context> registeredBy) {
        Set<BroadcastReceiver> found = new LinkedHashSet<>();
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (registeredBy.test(wrapper.context)) {
                found.add(wrapper.broadcastReceiver);
            }
        }
        return found;
    }

    /**
     * The phone restarts and sends BOOT_COMPLETED. The app's process ended with the power-off, so
     * its screens, services, their receivers and windows, and its alarms are gone, with no
     * callbacks (the app's static fields stay as they were).
     */
    private void boot() {
        // The model is dropped without lifecycle callbacks: no onPause, onStop or onDestroy runs.
        stack.clear();
        services.clear();
        // Called after services is emptied, so ActivityManager reports nothing running.
        runningServices();
        // Only receivers registered by activities and services are removed; the others stay to
        // receive BOOT_COMPLETED.
        receivers(context -> context instanceof Activity || context instanceof Service).forEach(app::unregisterReceiver);
        WindowManager windows = app.getSystemService(WindowManager.class);
        overlays().forEach(windows::removeViewImmediate);
        serviceWindows.clear();
        // Forgets every dialog, so openDialog finds none afterwards.
        ShadowDialog.reset();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // Each scheduled alarm is cancelled, so nothing set before the reboot fires after it.
        shadowOf(alarms).getScheduledAlarms().forEach(alarm -> alarms.cancel(alarm.operation));
        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    }

    /** Sends a system broadcast to the app's receivers (the manifest's among them), keeping it if it is sticky. */
    public void broadcast(Intent intent) {
        // Stored before delivery, so a receiver that registers while the broadcast is pending
        // reads the new value.
        if (STICKY.contains(intent.getAction())) {
            stickies().put(intent.getAction(), intent);
        }
        // Offered to every registered receiver; deliver drops those whose filter does not match.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            deliver(wrapper, intent);
        }
    }

    /** Posts the broadcast to the receiver, handing it the context that registered it. */
    private void deliver(ShadowApplication.Wrapper wrapper, Intent intent) {
        // Only the action is matched; categories and data in the filter are not checked.
        if (!wrapper.intentFilter.matchAction(intent.getAction())) {
            return;
        }
        // A receiver registered through ComponentBase gets its component as context; any other
        // gets the application.
        Context context = wrapper.context instanceof ContextWrapper ? wrapper.context : app;
        // Posted rather than called, as on a phone: the receiver runs on the main looper after the
        // sender returns, when settle or idle drains it.
        new android.os.Handler(Looper.getMainLooper()).post(() -> {
            // Rechecked when it runs, so a receiver unregistered after the post receives nothing.
            if (shadowOf(app).getRegisteredReceivers().contains(wrapper)) {
                wrapper.broadcastReceiver.onReceive(context, intent);
            }
        });
    }

    /** The timer threads alive in this process (the app's screens run their own). */
    public static long timerThreads() {
        // java.util.Timer threads are recognised by their Timer- name prefix.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.isAlive() && thread.getName().startsWith("Timer-")).count();
    }

    /** Lets time pass until the condition holds (background work done), at most maxMillis. */
    public void idleUntil(java.util.function.BooleanSupplier done, long maxMillis) {
        // The condition is checked before each 100 ms step; the loop stops at maxMillis even if it
        // never holds.
        for (long passed = 0; passed < maxMillis && !done.getAsBoolean(); passed += 100) {
            idle(100);
        }
    }

    /** Lets this much time pass for timers, posted work and background threads. */
    public void idle(long millis) {
        // Real 25 ms sleeps give background threads time to run while the main looper's clock
        // moves in 100 ms steps; 250 ms becomes steps of 100, 100 and 50.
        for (long passed = 0; passed < millis; passed += 100) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, millis - passed)));
            settle();
        }
    }

    /** Runs posted work and follows every activity and service start, stop and finish. */
    public void settle() {
        // At most 50 rounds, so starts that keep causing more starts return instead of hanging.
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            // Adding each at index 0 reverses the order in which they arrive; the list is then
            // pushed from first to last.
            for (ShadowActivity.IntentForResult s; (s = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
                started.add(0, s);
            }
            shadowOf(app).clearNextStartedActivities();
            // Every activity started in this round is credited to the activity on top before any
            // is pushed.
            Activity caller = top();
            for (ShadowActivity.IntentForResult s : started) {
                push(s.intent, caller, s.requestCode);
                changed = true;
            }
            for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
                startService(intent);
                changed = true;
            }
            for (Intent intent; (intent = shadowOf(app).getNextStoppedService()) != null; ) {
                // Stops use the class name, the same key startService stores under.
                stopService(intent.getComponent().getClassName());
                changed = true;
            }
            // Walks from the top down, so removing a screen does not shift the indices still to
            // visit.
            for (int i = stack.size() - 1; i >= 0; i--) {
                Screen screen = stack.get(i);
                if (screen.activity != null && screen.activity.isFinishing()) {
                    pop(screen);
                    changed = true;
                }
            }
            // The phone's speech engine finishes starting and calls the app back.
            TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
            // Only a new engine is initialised, and only once; onInit with SUCCESS lets the app
            // start speaking.
            if (engine != null && engine != speech) {
                speech = engine;
                spoken = 0;
                shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
                changed = true;
            }
            // Returns once a round changes nothing; any change may have posted work or caused more
            // starts, so another round runs.
            if (!changed) {
                return;
            }
        }
    }

    private void push(Intent intent, Activity caller, int requestCode) {
        Screen screen = new Screen();
        screen.intent = intent;
        screen.caller = caller;
        screen.requestCode = requestCode;
        // The screen below is paused before the new one is built and stopped after it is up, the
        // order a phone uses.
        Screen below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        lifecycle(below, 1);
        ComponentName component = intent.resolveActivity(app.getPackageManager());
        // Only the app's own activities are built and taken to resumed by setup; an intent
        // resolved to another package, or to nothing, leaves controller and activity null as an
        // outside screen.
        if (component != null && component.getPackageName().equals(app.getPackageName())) {
            try {
                Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
                screen.controller = Robolectric.buildActivity(type, intent).setup();
                screen.activity = screen.controller.get();
                screen.state = 2;
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        stack.add(screen);
        lifecycle(below, 0);
    }

    /** Moves an app screen down to paused (1) or stopped (0), or back up to resumed (2). */
    private void lifecycle(Screen screen, int state) {
        // Outside screens have no controller and are skipped, as is a screen already in the
        // requested state.
        if (screen == null || screen.controller == null || screen.state == state) {
            return;
        }
        if (state == 2) {
            if (screen.state == 0) {
                // From stopped, restart runs onRestart and onStart before resume.
                screen.controller.restart();
            }
            screen.controller.resume();
        } else {
            if (screen.state == 2) {
                // Pause first and stop only when asked, so a resumed screen never goes straight to
                // stopped.
                screen.controller.pause();
            }
            if (state == 0) {
                screen.controller.stop();
            }
        }
        screen.state = state;
    }

    private void pop(Screen screen) {
        // Taken before removal; only popping the top screen resumes the one beneath.
        boolean wasTop = stack.get(stack.size() - 1) == screen;
        stack.remove(screen);
        if (screen.controller != null) {
            // Taken to stopped before destroy; leaked receivers and windows are then removed.
            lifecycle(screen, 0);
            screen.controller.destroy();
            cleanUp(screen.activity);
        }
        // A result goes back only when a code was asked for and the caller is not finishing; a
        // screen with no activity reports RESULT_CANCELED.
        if (screen.caller != null && screen.requestCode >= 0 && !screen.caller.isFinishing()) {
            int code = screen.activity == null ? Activity.RESULT_CANCELED : shadowOf(screen.activity).getResultCode();
            Intent data = screen.activity == null ? null : shadowOf(screen.activity).getResultIntent();
            shadowOf(screen.caller).receiveResult(screen.intent, code, data);
        }
        Screen now = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // The new top is resumed only if it is an app activity that is not itself finishing;
        // settle pops that one in the same walk.
        if (wasTop && now != null && now.activity != null && !now.activity.isFinishing()) {
            lifecycle(now, 2);
        }
    }

    private void finishOutside(int resultCode, Intent data) {
        Screen screen = stack.get(stack.size() - 1);
        if (screen.activity != null) {
            // Only outside screens are answered this way; app activities finish themselves and
            // settle pops them.
            throw new IllegalStateException("no outside screen is open");
        }
        stack.remove(screen);
        // Nothing is destroyed because no activity was built; the caller just receives the result.
        if (screen.caller != null && screen.requestCode >= 0) {
            shadowOf(screen.caller).receiveResult(screen.intent, resultCode, data);
        }
        if (!stack.isEmpty()) {
            lifecycle(stack.get(stack.size() - 1), 2);
        }
    }

    private void startService(Intent intent) {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> controller = services.get(name);
        try {
            // Overlays are listed before and after the start, so only windows this start added are
            // credited to the service.
            List<View> before = overlays();
            if (controller == null) {
                // The first start builds the service, swaps its base context before create,
                // records it and updates ActivityManager's list.
                controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent);
                ownBase(controller.get());
                controller.create();
                services.put(name, controller);
                runningServices();
            }
            // Every start, the first included, calls onStartCommand; the start id passed is the
            // number of running services, not a count per service.
            controller.withIntent(intent).startCommand(0, services.size());
            List<View> added = overlays();
            // removeAll matches by View identity, so only the new windows remain.
            added.removeAll(before);
            serviceWindows.computeIfAbsent(controller.get(), service -> new ArrayList<>()).addAll(added);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void stopService(String name) {
        // An unknown name does nothing, so a repeat stop has no effect.
        ServiceController<? extends Service> controller = services.remove(name);
        if (controller != null) {
            controller.destroy();
            runningServices();
            cleanUp(controller.get());
        }
    }

    public boolean serviceRunning(String name) {
        return services.containsKey(name);
    }

    /** What ActivityManager reports as running, for the app's own checks. */
    private void runningServices() {
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        for (String name : services.keySet()) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app, name);
            running.add(info);
        }
        // Replaces the whole list each time, so it always equals the keys of services.
        shadowOf((ActivityManager) app.getSystemService(ActivityManager.class)).setServices(running);
    }

    // ---- the user's eyes ----

    public Dialog openDialog() {
        // Only the latest dialog counts; an older one still showing behind it is not found.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void describe(StringBuilder seen) {
        Screen screen = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (screen == null) {
            seen.append("screen: (home)\n");
        } else if (screen.activity == null) {
            // An outside screen prints its intent action, such as android.intent.action.PICK.
            seen.append("screen: outside ").append(screen.intent.getAction()).append('\n');
        } else {
            seen.append("screen: ").append(screen.activity.getClass().getSimpleName()).append('\n');
            views(screen.activity.getWindow().getDecorView(), seen, "  ");
        }
        Dialog dialog = openDialog();
        if (dialog != null) {
            seen.append("dialog:\n");
            views(dialog.getWindow().getDecorView(), seen, "  ");
        }
        // Only visible overlays are listed.
        for (View view : overlays()) {
            if (view.getVisibility() == View.VISIBLE) {
                seen.append("overlay:\n");
                views(view, seen, "  ");
            }
        }
    }

    /** Windows added by the app outside its activities and dialogs (the charging overlay). */
    public List<View> overlays() {
        List<View> found = new ArrayList<>();
        Object manager = app.getSystemService(android.view.WindowManager.class);
        for (View view : ((ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(manager)).getViews()) {
            // Root views whose context is not an activity and whose class is not a DecorView:
            // windows the app added itself, not activity or dialog windows.
            if (!(view.getContext() instanceof Activity) && view.getRootView() == view
                    && view.getClass().getName().indexOf("DecorView") < 0) {
                found.add(view);
            }
        }
        return found;
    }

    private void views(View view, StringBuilder seen, String indent) {
        // An invisible or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = describe(view);
        if (line != null) {
            seen.append(indent).append(line).append('\n');
        }
        // RecyclerView children are not walked; its item count stands for them, and the item
        // command reaches rows.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                views(group.getChildAt(i), seen, indent);
            }
        }
    }

    public String describe(View view) {
        String name = null;
        if (view.getId() != View.NO_ID) {
            try {
                // Some ids have no resource entry; those views fall back to the unnamed case
                // below.
                name = app.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                name = null;
            }
        }
        if (name != null && DECOR.contains(name)) {
            return null;
        }
        // Unnamed views, and views whose id is below 0x7f000000, print only when they are
        // TextViews with text, and then without an id.
        if (name == null || view.getId() < 0x7f000000) {
            return view instanceof TextView && ((TextView) view).getText().length() > 0
                    ? view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"" : null;
        }
        StringBuilder line = new StringBuilder(name).append(' ').append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        // A content description is shown only for views without text of their own.
        if (!(view instanceof TextView) && view.getContentDescription() != null) {
            line.append(" \"").append(view.getContentDescription()).append('"');
        }
        if (view instanceof CompoundButton) {
            line.append(((CompoundButton) view).isChecked() ? " checked" : " unchecked");
        }
        if (view instanceof SeekBar) {
            line.append(" progress=").append(((SeekBar) view).getProgress());
        }
        if (view instanceof quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.wave.MultiWaveHeader) {
            quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.wave.MultiWaveHeader wave =
                    (quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.wave.MultiWaveHeader) view;
            // progress has no getter, so it is read from the private field.
            line.append(String.format(" height=%d velocity=%s colors=#%08X-#%08X progress=%s", wave.getWaveHeight(),
                    wave.getVelocity(), wave.getStartColor(), wave.getCloseColor(), field(wave, "progress")));
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            line.append(" items=").append(((RecyclerView) view).getAdapter().getItemCount());
        }
        // Glide's model takes precedence over the drawable's resource, so an image loaded through
        // Glide prints what was requested even before it is drawn.
        if (view instanceof ImageView) {
            Object model = glideModel(view);
            android.graphics.drawable.Drawable drawable = ((ImageView) view).getDrawable();
            // 0 when there is no drawable or it was not made from a resource.
            int resource = drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
            if (model instanceof Integer) {
                line.append(" shows=").append(app.getResources().getResourceEntryName((Integer) model));
            } else if (model != null) {
                line.append(" shows=").append(model);
            } else if (resource > 0) {
                line.append(" shows=").append(app.getResources().getResourceEntryName(resource));
            }
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only fixed sizes print; MATCH_PARENT and WRAP_CONTENT are negative and skipped.
        if (params != null && params.width > 0 && params.height > 0) {
            line.append(' ').append(params.width).append('x').append(params.height);
        }
        if (view.isSelected()) {
            line.append(" selected");
        }
        if (!view.isEnabled()) {
            line.append(" disabled");
        }
        return line.toString();
    }

    /** A private field's value, for what the user sees but the view keeps to itself. */
    public static Object field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not its superclasses, so a
            // field declared in a parent class ends in IllegalStateException.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What Glide was last asked to load into this view, if anything. */
    public static Object glideModel(View view) {
        // Glide stores its request under this tag; the model is read from the request's private
        // field, and any reflective failure returns null rather than failing the command.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (request == null) {
            return null;
        }
        try {
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static View findInstance(View view, Class<?> type) {
        // Depth-first, children in order, so the first match in layout order wins.
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findInstance(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void shot(String file) {
        // Draws the open dialog's window if there is one, else the top activity's; with an outside
        // screen on top there is no activity and the command fails.
        View root = openDialog() != null ? openDialog().getWindow().getDecorView() : top().getWindow().getDecorView();
        // At least 1 by 1 because createBitmap rejects a zero size; a view never laid out gives a
        // blank 1 by 1 PNG.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument; the file is overwritten if it
            // exists.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public PrintStream out() {
        return out;
    }

    public PackageManager packageManager() {
        return app.getPackageManager();
    }
}
