/*
 * Supplies the low-importance channel and its id for the charging service's notification. Create
 * the channel before posting a notification from a builder set up with applyChannel.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The channel of the charging service's foreground notification (API 26+). */
public final class NotificationHelper {
    public static final String CHANNEL_ID = "charging_service";

    private NotificationHelper() {
    }

    /** A quiet channel: the notification only keeps the service in the foreground. */
    public static NotificationChannel createChannel() {
        return new NotificationChannel(CHANNEL_ID, "Charging animation", NotificationManager.IMPORTANCE_LOW);
    }

    public static void applyChannel(Notification.Builder builder) {
        // The builder must use the same id the channel was created with, or the notification is
        // not shown.
        builder.setChannelId(CHANNEL_ID);
    }
}
