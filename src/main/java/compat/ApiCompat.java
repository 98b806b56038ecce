/*
 * Groups framework calls that depend on the API level: runtime receiver registration with an
 * explicit export flag, creating the charge alarm's notification channel, and SeekBar minimums.
 * Almost every register method goes through register, which marks the receiver not exported. Only
 * registerExportedReceiver differs, so to change a receiver's reach, call the other entry point
 * rather than editing the shared helper. Each method returns what Context.registerReceiver
 * returns: the current sticky broadcast that matches the filter, or null when there is none.
 */
package compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.SeekBar;

/**
 * Calls that need a newer API level than the app's minimum, kept apart from the callers' plain
 * paths. From API 34 a receiver registered at runtime states whether other apps may reach it;
 * system broadcasts reach it either way.
 */
public final class ApiCompat {
    /** The charge alarm's notification channel. */
    public static final String CHANNEL_ID = "battery_alarm";

    /**
     * No instances are made; every member is static.
     */
    private ApiCompat() {
    }

    private static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // The shared body of the not-exported registrations, so a change here alters all of them
        // at once.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /** The plain form: only the app itself sends to it (the GIF change action). */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return register(context, receiver, filter);
    }

    /** The service's battery and screen receivers, which take the custom UNLOCK_ACTION too. */
    public static Intent registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // The one exported path. Every other registration in this class stays private to the app.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    /** Reads the sticky battery broadcast without registering anything. */
    public static Intent registerStickyReceiver(Context context, IntentFilter filter) {
        // With a null receiver the framework only returns the current sticky intent, such as the
        // last battery change, and leaves nothing registered that would need unregistering.
        return register(context, null, filter);
    }

    public static Intent registerBatteryReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // These named wrappers all share register and differ only in the caller they serve, so
        // each call site can be found by its name.
        return register(context, receiver, filter);
    }

    public static Intent registerTimeTickReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return register(context, receiver, filter);
    }

    public static Intent registerChargeReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return register(context, receiver, filter);
    }

    public static Intent registerAlarmBatteryReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return register(context, receiver, filter);
    }

    public static Intent registerPreviewBatteryReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return register(context, receiver, filter);
    }

    public static Intent registerPreviewTimeReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return register(context, receiver, filter);
    }

    public static Intent registerPreviewTickReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return register(context, receiver, filter);
    }

    public static Intent registerWaveBatteryReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return register(context, receiver, filter);
    }

    public static Intent registerWaveLevelReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return register(context, receiver, filter);
    }

    public static Intent registerWavePowerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return register(context, receiver, filter);
    }

    public static Intent registerWaveTimeReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return register(context, receiver, filter);
    }

    public static NotificationChannel createNotificationChannel(int importance) {
        // The id must match the one setChannelId applies, so that notifications from those
        // builders land in this channel. The caller chooses the importance.
        return new NotificationChannel(CHANNEL_ID, "Battery alarm", importance);
    }

    public static void setChannelId(Notification.Builder builder) {
        // On API 26 and later a notification posted without a channel is not shown, so call this
        // before build.
        builder.setChannelId(CHANNEL_ID);
    }

    /** The GIF size bar starts at 0 px. */
    public static void configureSeekBar(SeekBar seekBar) {
        // setMin needs API 26. With a minimum of 0, the bar's whole range from 0 to max is usable.
        seekBar.setMin(0);
    }

    /** Wave height: a wave of height 0 would not show. */
    public static void initFirstSeekBar(SeekBar seekBar) {
        // Raises the lower bound to 1, so the progress can never report 0.
        seekBar.setMin(1);
    }

    /** Wave speed: at least a slow wave. */
    public static void initSecondSeekBar(SeekBar seekBar) {
        seekBar.setMin(1);
    }
}
