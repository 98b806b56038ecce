/*
 * Editor for a photo-wave effect. A cropped image, passed as a URI string in CROP_IMAGE_PATH, is
 * shown under a MultiWaveHeader whose look is set with two seek bars and two line color pickers.
 * Saving, going back and each slider or color change are handled by listener objects built with
 * this activity and an index, so the state they change lives in this activity's public fields.
 * Back is caught with a discard confirmation built by showConfirmDialog, and Play Store copies
 * preload an interstitial on resume.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity;

import app.battery.ui.DialogClickListener;
import app.battery.ui.DismissClickListener;
import app.battery.ui.PhotoWaveClickListener;
import app.battery.ui.WaveSeekBarListener;


import prefs.AppPreferences;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.AdGate;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import compat.ApiCompat;

import app.core.CallbackHub;

import manager.AdManager;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.colorpicker.LineColorPicker;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.wave.MultiWaveHeader;

public class Photo_Waves_Activity extends AppCompatActivity
{
    public ImageView saveButton;
    public LineColorPicker endColorPicker;
    public SeekBar firstSeekBar;
    public ImageView backButton;
    public LineColorPicker startColorPicker;
    public ImageView previewImage;
    public SeekBar secondSeekBar;
    public MultiWaveHeader waveHeader;

    /**
     * Builds a custom confirm dialog. The layout is inflated against the content view with
     * attachToRoot false, so its layout params resolve without adding it there. The window
     * background is made transparent after show, so only the layout's own drawing appears.
     * hideNoButton true leaves a single yes button.
     */
    public final void showConfirmDialog (String message, boolean hideNoButton)
    {
        ViewGroup contentView = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.confirm_dialog_layout, contentView, false);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView);
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialogView.findViewById(R.id.dialog_message_text_view)).setText(message);
        View yesButton = dialogView.findViewById(R.id.dialog_yes_button);
        ImageButton noButton = dialogView.findViewById(R.id.dialog_no_button);
        if (hideNoButton)
            noButton.setVisibility(View.GONE);
        // The yes listener gets the dialog as well as this activity, while the no button gets only
        // the dialog.
        yesButton.setOnClickListener(new DialogClickListener(this, 1, dialog));
        noButton.setOnClickListener(new DismissClickListener(dialog, 4));
    }

    @Override
    public final void onBackPressed()
    {
        // super.onBackPressed is not called, so a back press only opens the dialog and does not
        // finish the screen by itself.
        showConfirmDialog("Discard Changes?", false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photowaves_layout);

        this.previewImage = findViewById(R.id.photowave_preview);
        this.firstSeekBar = findViewById(R.id.photowave_waves_height);
        this.secondSeekBar = findViewById(R.id.photowave_waves_frequency);
        this.backButton = findViewById(R.id.photowave_back_button);
        this.saveButton = findViewById(R.id.done_button);
        this.waveHeader = findViewById(R.id.wave_header);
        this.startColorPicker = findViewById(R.id.pps_start_color_picker);
        this.endColorPicker = findViewById(R.id.pps_end_color_picker);

        // The extra must be present, because Uri.parse throws on a null string.
        String imagePath = getIntent().getStringExtra("CROP_IMAGE_PATH");
        this.previewImage.setImageURI(Uri.parse(imagePath));
        this.saveButton.setOnClickListener(new PhotoWaveClickListener(this, 1));
        this.backButton.setOnClickListener(new PhotoWaveClickListener(this, 0));

        // The ApiCompat setup runs only on API 26 and later, while the change listeners are
        // attached on all levels.
        if (Build.VERSION.SDK_INT >= 26)
            ApiCompat.initFirstSeekBar(this.firstSeekBar);
        this.firstSeekBar.setOnSeekBarChangeListener(new WaveSeekBarListener(this, 0));

        if (Build.VERSION.SDK_INT >= 26)
            ApiCompat.initSecondSeekBar(this.secondSeekBar);
        this.secondSeekBar.setOnSeekBarChangeListener(new WaveSeekBarListener(this, 1));

        this.startColorPicker.setOnColorChangedListener(new CallbackHub(this, 4));
        this.endColorPicker.setOnColorChangedListener(new AdManager((Object) this, 6));

        // The first wave gradient comes from the gradient_start and gradient_end resource colors,
        // set after the listeners are attached.
        this.waveHeader.setStartColor(getResources().getColor(R.color.gradient_start));
        this.waveHeader.setCloseColor(getResources().getColor(R.color.gradient_end));
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // On a Play Store copy the interstitial is requested again on every resume.
        if (AdGate.isFromPlayStore(this, getPackageName()))
            AdGate.preloadInterstitial(this, AppPreferences.getInstance().getAdUnitId());
    }
}
