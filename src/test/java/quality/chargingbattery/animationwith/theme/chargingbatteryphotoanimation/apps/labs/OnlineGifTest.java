/*
 * Robolectric tests of the circle GIF picker, run against a local GifListServer that serves two
 * asset GIFs from a temp folder. Before each test the server starts and the static
 * ApiClient.BASE_URL is pointed at it. Teardown stops the server and restores the app's URL.
 * editBackground drives a Phone into the background editor, online or offline. The tests then
 * check the download, its reuse offline, a not-found reply and the no-data dialog.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.battery.data.ApiClient;

import gifserver.GifListServer;

import host.Phone;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import prefs.AppPreferences;

/** Circle GIFs: the online list from the GIF server, download, and the saved ones offline. */
@RunWith(RobolectricTestRunner.class)
public class OnlineGifTest {
    /**
     * Kept for stopServer, because BASE_URL is static and later tests would otherwise reach a
     * stopped server.
     */
    private final String appServer = ApiClient.BASE_URL;
    private GifListServer server;
    private File served;

    @Before
    public void serveTwoGifs() throws Exception {
        served = Files.createTempDirectory("gifs").toFile();
        Files.copy(new File("src/main/assets/Gif/gif_blue.gif").toPath(), new File(served, "a.gif").toPath());
        // The test taps position 1 below and expects it to download b.gif, so the byte check
        // assumes the list keeps this order.
        Files.copy(new File("src/main/assets/Bubble/bubble_pink.gif").toPath(), new File(served, "b.gif").toPath());
        server = GifListServer.start(served, 0);
        ApiClient.BASE_URL = server.getBaseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
        ApiClient.BASE_URL = appServer;
    }

    private static Phone editBackground(boolean online) {
        Phone phone = new Phone(System.out);
        phone.run("grant overlay", "grant notifications", online ? "network on" : "network off");
        phone.launch().run("video-end", "tap first_btn", "tap photo_mode_button", "tap background_photo_button",
                "tap batteryIcon");
        // Offline the condition holds at once, so there is no wait; online it waits up to 10 s for
        // the loading dialog to close.
        phone.idleUntil(() -> !online || phone.openDialog() == null, 10000);
        return phone;
    }

    @Test
    public void listedGifDownloadsByteForByteAndIsThenListedOffline() throws Exception {
        Phone phone = editBackground(true);
        assertEquals(2, ((RecyclerView) phone.find("circle_option_list")).getAdapter().getItemCount());
        assertNull(phone.openDialog());
        // Two connect events arrive in a row, and they must leave no dialog showing.
        phone.network(true);
        phone.network(true);
        phone.settle();
        // Gives any dialog they opened up to 5 s to close before the count is taken.
        phone.idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog.isShowing()), 5000);
        assertEquals("two broadcasts at once leave no dialog open", 0,
                ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.isShowing()).count());

        phone.run("tap second_option_layout", "item circle_option_list 1");
        // The file is named after the tapped position, 1.
        File saved = new File(phone.app.getFilesDir(), "GIF_Folder/GIF_1.gif");
        // The preference taking the file's path marks the end of the download.
        phone.idleUntil(() -> saved.getPath().equals(AppPreferences.getInstance().getString("SELECTED_ROUND_GIF")), 10000);
        assertArrayEquals(Files.readAllBytes(new File(served, "b.gif").toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals(saved.getPath(), AppPreferences.getInstance().getString("SELECTED_ROUND_GIF"));
        // The shown GIF's Glide model is the local path, not a server URL.
        assertEquals(saved.getPath(), Phone.glideModel(phone.find("circle_gif_img")));

        phone.run("network off");
        RecyclerView offline = (RecyclerView) phone.find("speed_option_list");
        // Offline, the speed list holds only the saved GIF.
        assertEquals(1, offline.getAdapter().getItemCount());
        // Cleared so that the next assertion proves the offline tap sets the path again.
        AppPreferences.getInstance().putString("SELECTED_ROUND_GIF", "");
        phone.run("item speed_option_list 0");
        assertEquals(saved.getPath(), AppPreferences.getInstance().getString("SELECTED_ROUND_GIF"));
        assertEquals(saved.getPath(), PreferenceManager.getDefaultSharedPreferences(phone.app).getString("circle", ""));
    }

    @Test
    public void notFoundReplyClosesTheDialogAndLeavesTheListEmpty() {
        ApiClient.BASE_URL = server.getBaseUrl() + "missing/";
        Phone phone = editBackground(true);
        assertNull(phone.openDialog());
        // A not-found reply leaves the list with no adapter at all.
        assertNull(((RecyclerView) phone.find("circle_option_list")).getAdapter());
        phone.run("tap second_option_layout");
        assertEquals(View.VISIBLE, phone.find("circle_option_list").getVisibility());
    }

    @Test
    public void offlineWithNothingSavedShowsTheNoDataDialogAndEachHeaderTogglesItsPanel() {
        Phone phone = editBackground(false);
        assertNotNull(phone.openDialog());
        phone.find("rl_adView1");
        phone.run("tap ids_btnCancel");
        assertNull(phone.openDialog());

        View background = phone.find("third_option_layout");
        View circle = phone.find("fourth_option_layout");
        // The second header opens the circle panel and hides the background one.
        phone.run("tap second_option_layout");
        assertEquals(View.VISIBLE, circle.getVisibility());
        assertEquals("opening one panel closes the other", View.GONE, background.getVisibility());
        phone.run("tap first_option_layout");
        assertEquals(View.VISIBLE, background.getVisibility());
        assertEquals(View.GONE, circle.getVisibility());
        // Tapping the same header again closes its panel.
        phone.run("tap first_option_layout");
        assertEquals(View.GONE, background.getVisibility());
        assertEquals("the headers stay", View.VISIBLE, phone.find("first_option_layout").getVisibility());
        assertEquals(View.VISIBLE, phone.find("default_img").getVisibility());
    }
}
