/*
 * Lists the animations from one asset folder, "Gif" or "Bubble" depending on the
 * GIF_ANIMATION_TYPE_DEFAULT extra, in a three-column grid. onCreate copies each asset into the
 * app's files directory so that ImageAdapter works with file paths. The adapter calls
 * onItemAction: with playGif true it opens a size dialog with confirm and cancel buttons.
 * Otherwise it saves the pick to AppPreferences, broadcasts ACTION_GIF_CHANGED, returns RESULT_OK
 * and finishes. A banner ad follows the activity lifecycle when AdGate.isFromPlayStore is true.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;
import seekbar.SeekBarCompat;

import navigation.BackButtonListener;

import app.battery.ui.DefaultGifClickListener;
import app.battery.ui.DismissClickListener;
import app.battery.ui.ExitHandler;
import app.battery.ui.SeekSizeListener;

import app.gallery.ImageAdapter;
import app.gallery.OnItemActionListener;

import compat.ApiCompat;

import prefs.AppPreferences;


import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.AdGate;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import adrequest.AdRequestBuilder;

import ads.AdRequest;
import ads.AdSize;
import ads.AdView;

public class DefaultAnimationActivity extends AppCompatActivity implements OnItemActionListener {
    public RecyclerView animationList;
    public ImageView placeholderView;
    public ImageButton backButton;
    public FrameLayout adContainer;
    public AdView adView;
    public ExitHandler backCallback;
    public String animationType;
    /**
     * The adapter is given this same list object, so paths added here are the items it shows.
     */
    public final ArrayList gifPaths = new ArrayList<>();
    public int seekProgress;

    /**
     * The list holds absolute file paths and pos indexes into it; playGif chooses between the size
     * dialog and an immediate save.
     */
    @Override
    public final void onItemAction(List list, int pos, boolean playGif) {
        if (playGif) {
            String gifPath = (String) list.get(pos);
            ViewGroup root = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(DefaultAnimationActivity.this).inflate(R.layout.dialog_gif, root, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(DefaultAnimationActivity.this);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            dialog.show();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            AppCompatSeekBar seekBar = dialogView.findViewById(R.id.seekBar);
            ImageButton btnYes = dialogView.findViewById(R.id.btnYes);
            ImageButton btnNo = dialogView.findViewById(R.id.btnNo);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ApiCompat.configureSeekBar(seekBar);
            }
            // The size slider runs from 0 to 300 and starts at 100, which is also the
            // DEFAULT_GIF_SIZE fallback used by ChargingPreviewActivity.
            seekBar.setMax(300);
            seekProgress = 100;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                SeekBarCompat.setInitialProgress(seekBar);
            } else {
                seekBar.setProgress(seekProgress);
            }
            // Both the slider listener and the confirm listener get the chosen path. Confirm also
            // gets the index and the dialog, while cancel only dismisses.
            seekBar.setOnSeekBarChangeListener(new SeekSizeListener(this, gifPath));
            btnYes.setOnClickListener(new DefaultGifClickListener(this, gifPath, pos, dialog));
            btnNo.setOnClickListener(new DismissClickListener(dialog, 1));
        } else {
            AppPreferences.getInstance().putString("DEFAULT_GIF", (String) list.get(pos));
            // The index is stored as DEFAULT_GIF_POSITION. Any value other than -1 makes
            // ChargingPreviewActivity load the DEFAULT_GIF path instead of its bundled fallback.
            AppPreferences.getInstance().putInt(pos, "DEFAULT_GIF_POSITION");
            Intent intent = new Intent("ACTION_GIF_CHANGED");
            sendBroadcast(intent);
            // The result is set before finish so that the caller receives RESULT_OK.
            setResult(RESULT_OK);
            finish();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_animation);
        if (AdGate.isFromPlayStore(this, getPackageName())) {
            adContainer = (FrameLayout) findViewById(R.id.BannerLayout);
            adView = new AdView(this);
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Rect bounds = getWindowManager().getCurrentWindowMetrics().getBounds();
                width = bounds.width();
            }
            float density = displayMetrics.density;
            int adWidth = (int) (width / density);
            AdSize adSize = AdSize.getAdaptiveBannerSize(this, adWidth);
            adView.setAdSize(adSize);
            adView.setAdUnitId(AppPreferences.getInstance().preferences
                    .getString("Banner_Quality", ""));
            adContainer.addView(adView);
            AdRequestBuilder builder = new AdRequestBuilder(7);
            AdRequest adRequest = new AdRequest(builder);
            adView.loadAd(adRequest);
        }
        animationList = findViewById(R.id.animationList);
        placeholderView = findViewById(R.id.gif_charging_animation);
        backButton = findViewById(R.id.back_btn);
        placeholderView.setVisibility(View.GONE);
        // A true extra selects the "Gif" asset folder; false or a missing extra selects "Bubble".
        if (getIntent().getBooleanExtra("GIF_ANIMATION_TYPE_DEFAULT", false)) {
            animationType = "Gif";
        } else {
            animationType = "Bubble";
        }
        AssetManager assetManager = getAssets();
        String[] gifFiles = null;
        try {
            gifFiles = assetManager.list(animationType);
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        int length = gifFiles.length;
        for (int i = 0; i < length; i++) {
            String assetName = gifFiles[i];
            try {
                // Each asset is copied to a file of the same name in getFilesDir().
                // FileOutputStream overwrites an existing file, so the copies are refreshed on
                // every onCreate.
                InputStream inputStream = assetManager.open(animationType + "/" + assetName);
                OutputStream outputStream = new java.io.FileOutputStream(getFilesDir() + "/" +
                        assetName);
                String path = getFilesDir().getPath() + java.io.File.separator + assetName;
                // The path is added before its bytes are copied, so a copy that fails midway still
                // leaves its path in the list.
                gifPaths.add(path);
                ImageAdapter adapter = new ImageAdapter();
                adapter.context = this;
                adapter.items = gifPaths;
                adapter.callback = this;
                GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                animationList.setLayoutManager(layoutManager);
                animationList.setAdapter(adapter);
                // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                inputStream.close();
                outputStream.flush();
                outputStream.close();
            } catch (Exception e) {
                Log.e("tag", e.getMessage());
            }
        }
        // Back presses and the on-screen back button get separate handlers, both created with kind
        // 1.
        backCallback = new ExitHandler(this, 1);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        backButton.setOnClickListener(new BackButtonListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (AdGate.isFromPlayStore(this, getPackageName())) {
            if (adView != null) {
                adView.destroy();
            }
        }
    }

    @Override
    public final void onPause() {
        if (AdGate.isFromPlayStore(this, getPackageName())) {
            if (adView != null) {
                adView.pause();
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AdGate.isFromPlayStore(this, getPackageName())) {
            if (adView != null) {
                adView.resume();
            }
            AdGate.preloadInterstitial(this, AppPreferences.getInstance().getAdConfig());
        }
    }
}
