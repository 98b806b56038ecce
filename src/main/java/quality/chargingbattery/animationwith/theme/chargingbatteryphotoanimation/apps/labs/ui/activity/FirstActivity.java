/*
 * Start screen with three image buttons and an exit dialog. Each button gets a
 * FirstScreenClickListener carrying this activity and an index from 0 to 2 that tells the buttons
 * apart. Back presses open a custom dialog instead of closing the activity. While the ad gate
 * passes, every resume preloads an interstitial.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity;

import app.battery.ui.DismissClickListener;
import app.battery.ui.FirstDialogClickListener;
import app.battery.ui.FirstScreenClickListener;


import prefs.AppPreferences;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;

import androidx.annotation.IdRes;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.AdGate;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.R;

public class FirstActivity extends AppCompatActivity {

    public ImageButton firstOptionButton, secondOptionButton, thirdOptionButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        firstOptionButton = (ImageButton) findViewById(R.id.first_btn);
        secondOptionButton = (ImageButton) findViewById(R.id.second_btn);
        thirdOptionButton = (ImageButton) findViewById(R.id.third_btn);

        //perform button actions
        firstOptionButton.setOnClickListener(new FirstScreenClickListener(this, 0));
        secondOptionButton.setOnClickListener(new FirstScreenClickListener(this, 1));
        thirdOptionButton.setOnClickListener(new FirstScreenClickListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();

        if(AdGate.isFromPlayStore(this, this.getPackageName())) {
            AdGate.preloadInterstitial(this, AppPreferences.getInstance().getResumeId());
        }
    }

    @Override
    public final void onBackPressed() {
        //open dialog
        @IdRes int idRes = android.R.id.content;
        // super.onBackPressed is never called, so pressing back on its own never finishes this
        // activity.
        ViewGroup v = findViewById(idRes);
        // The dialog layout is inflated against the content view so it gets layout parameters but
        // is not attached (false), because setView makes the dialog its parent.
        View aboutView = LayoutInflater.from(this).inflate(R.layout.alert_dialog, v, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(aboutView);
        AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Transparent Background

        // Setting ids from dialog class
        ImageButton okBtn = aboutView.findViewById(R.id.dialog_ok_btn);
        ImageButton cancelBtn = aboutView.findViewById(R.id.dialog_cancel_btn);
        ImageButton pvcButton = aboutView.findViewById(R.id.privacy_btn);
        ImageButton moreApp = aboutView.findViewById(R.id.more_apps_btn);

        // Cancel gets a DismissClickListener holding the dialog. The other three buttons share
        // FirstDialogClickListener, which receives both the activity and the dialog and tells the
        // buttons apart by the indices 0, 2 and 1.
        cancelBtn.setOnClickListener(new DismissClickListener(dialog, 3));

        okBtn.setOnClickListener(new FirstDialogClickListener(this, dialog, 0));

        pvcButton.setOnClickListener(new FirstDialogClickListener(this, dialog, 2));

        moreApp.setOnClickListener(new FirstDialogClickListener(this, dialog, 1));
    }
}
