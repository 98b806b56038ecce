/*
 * Robolectric tests of the photo-wave flow on a Phone started at home, with a blank 400×300 PNG as
 * the picked photo. The first test walks through pick, crop, wave settings and save. It then opens
 * the preview at a set battery level and checks that the preview shows the saved height, speed and
 * colours, and that closing it ends its timer thread. The second test rebuilds the crop screen
 * from saved state with the static pendingSourceUri cleared, as after process death, and expects
 * the same photo back.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;

import host.Phone;

import imagecrop.ui.CropFragment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.AppPreferences;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.cropImg.CropImageView;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.GalleryCropActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.MainActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.Photo_Waves_Activity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.PreviewPhotoWaveActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.wave.MultiWaveHeader;

/** Photo wave: pick a photo, crop it 9:16, set the waves, save, preview at the battery level. */
@RunWith(RobolectricTestRunner.class)
public class PhotoWaveTest {

    @Test
    public void pickedPhotoIsCroppedWavedSavedAndPreviewed() throws Exception {
        File photo = File.createTempFile("photo", ".png");
        // The photo is landscape, 400×300, so a 9:16 frame is bound by height: 300 high and 300 ×
        // 9 / 16 = 168.75 wide.
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", photo);
        Phone phone = Phone.atHome();
        phone.run("tap first_btn", "tap photo_mode_button", "tap photo_wave_button");
        // The picker is another app, so no screen of this app is on top.
        assertEquals("screen: outside android.intent.action.PICK\n", phone.run("screen"));

        phone.run("result " + photo.getPath());
        assertTrue(phone.top() instanceof GalleryCropActivity);
        CropImageView cropView = (CropImageView) phone.find("cropImageView");
        // The crop rect stays null or empty until the image has loaded, so the test waits for a
        // positive height.
        phone.idleUntil(() -> cropView.getActualCropRect() != null && cropView.getActualCropRect().height() > 0, 10000);
        RectF frame = cropView.getActualCropRect();
        assertEquals("9:16 frame", 9f / 16f, frame.width() / frame.height(), 0.01f);
        assertEquals("as high as the photo", 300f, frame.height(), 1f);

        phone.run("tap buttonDone");
        phone.idleUntil(() -> phone.top() instanceof Photo_Waves_Activity, 10000);
        assertTrue(phone.top() instanceof Photo_Waves_Activity);
        String cropped = AppPreferences.getInstance().getString("CROP_IMAGE_PATH");
        // The crop is saved in the app's files folder, and a non-zero length shows it was written.
        assertTrue(cropped.endsWith("files/Crop Image.jpeg"));
        assertTrue(new File(cropped).length() > 0);
        phone.run("tap photowave_back_button");
        assertEquals("Discard Changes?", phone.text("dialog_message_text_view"));
        // Answering No on the discard dialog keeps the editor open.
        phone.run("tap dialog_no_button");
        assertTrue(phone.top() instanceof Photo_Waves_Activity);

        // Height 40 and frequency 15 come back in the preview as wave height 40 and velocity 15.
        phone.run("seek photowave_waves_height 40", "seek photowave_waves_frequency 15",
                "tap pps_start_color_picker", "tap pps_end_color_picker");
        MultiWaveHeader editor = (MultiWaveHeader) phone.find("wave_header");
        int start = editor.getStartColor();
        int end = editor.getCloseColor();
        assertNotEquals("a colour was picked", phone.app.getColor(R.color.gradient_start), start);
        phone.run("tap done_button");
        assertEquals("Set photo animation successfully.", phone.text("dialog_message_text_view"));
        phone.run("tap dialog_yes_button");
        assertTrue(phone.top() instanceof MainActivity);

        phone.run("tap settings_preview_button", "battery 60 2 2");
        assertTrue(phone.top() instanceof PreviewPhotoWaveActivity);
        MultiWaveHeader preview = (MultiWaveHeader) phone.find("wave_layout");
        assertEquals(40, preview.getWaveHeight());
        assertEquals(15f, preview.getVelocity(), 0f);
        assertEquals(start, preview.getStartColor());
        assertEquals(end, preview.getCloseColor());
        // progress is private and read by reflection; the level of 60 set above gives 0.6.
        assertEquals(0.6f, (Float) Phone.field(preview, "progress"), 0.001f);

        // Counted before closing, so that the drop can be checked.
        long timers = Phone.timerThreads();
        phone.run("back");
        // Waits up to 2 s for the count to fall, then requires exactly one fewer.
        phone.idleUntil(() -> Phone.timerThreads() < timers, 2000);
        assertEquals("the closed preview's timer stops", timers - 1, Phone.timerThreads());
    }

    @Test
    public void cropScreenBackAfterTheProcessDiedShowsThePickedPhoto() throws Exception {
        File photo = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", photo);
        Phone phone = Phone.atHome("tap first_btn", "tap photo_mode_button", "tap photo_wave_button", "result " + photo.getPath());
        GalleryCropActivity crop = phone.top(GalleryCropActivity.class);
        phone.idleUntil(() -> ((CropImageView) phone.find("cropImageView")).getActualCropRect() != null, 10000);
        Bundle saved = new Bundle();
        // Fills the bundle the way the system would before the process is killed.
        new Instrumentation().callActivityOnSaveInstanceState(crop, saved);

        // A static does not survive process death, so clearing it forces the photo to come from
        // the bundle.
        CropFragment.pendingSourceUri = null;
        // The same intent plus the saved bundle gives the crop screen as recreated.
        GalleryCropActivity restored = Robolectric.buildActivity(GalleryCropActivity.class, crop.getIntent()).setup(saved).get();
        CropImageView cropView = restored.findViewById(R.id.cropImageView);
        phone.idleUntil(() -> cropView.getActualCropRect() != null, 10000);
        assertEquals(Uri.fromFile(photo), cropView.getSourceUri());
        // The restored frame again spans the photo's full 300-pixel height.
        assertEquals(300f, cropView.getActualCropRect().height(), 1f);
    }
}
