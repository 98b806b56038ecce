/*
 * Lets the user pick a background image and a circle GIF, saving each choice through
 * AppPreferences and showing it in preview images. onCreate may set up an adaptive banner ad and
 * restores the saved previews. It then copies every file in the Background asset folder into app
 * storage and lists the copies in a four-column grid. Grid taps come back through onItemAction,
 * which stores the path and position that the next onCreate reads; saveCircleGif does the same for
 * the circle GIF. The connectivity receiver registered in onCreate is unregistered in onDestroy,
 * and the banner follows the pause, resume and destroy callbacks.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity;

import app.battery.ui.EditViewToggleListener;
import app.battery.ui.ExitHandler;
import app.battery.ui.MultiEventReceiver;

import app.gallery.ActivityCallback;
import gallery.BackgroundSelectionListener;
import gallery.ConnectivityListener;
import app.gallery.DownloadGifAdapter;
import app.gallery.GifAdapter;
import app.gallery.OnItemActionListener;
import app.gallery.ThumbnailAdapter;

import prefs.AppPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.AdGate;

import ads.AdRequest;
import ads.AdSize;
import ads.AdView;

import adrequest.AdRequestBuilder;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself to the grid adapter, the connectivity receiver, the back handler and the click
 * listeners, so each of those objects holds a reference to this activity.
 */
public class EditBackgroundActivity extends AppCompatActivity implements OnItemActionListener, BackgroundSelectionListener, ConnectivityListener, ActivityCallback {
    public AlertDialog dialog;
    /**
     * Set only when AdGate.isFromPlayStore passes in onCreate; otherwise both stay null, which is
     * why the lifecycle methods check adView before using it.
     */
    public FrameLayout adContainer;
    public AdView adView;

    public DownloadGifAdapter onlineGifAdapter;
    public ThumbnailAdapter savedGifAdapter;

    public ExitHandler backCallback;
    public String assetFolder;


    public final ArrayList<String> pathList = new ArrayList<>();

    /**
     * Created anew for each copied asset in onCreate, and every one shares the same list object,
     * so the last one set on the grid holds every copied path.
     */
    public GifAdapter backgroundAdapter;

    public ImageView doneButton, backButton;
    public ImageView circlePreview, defaultPreview;
    public ConstraintLayout circlePanel, backgroundPanel, backgroundHeader, circleHeader;

    public RecyclerView backgroundList, onlineGifList, savedGifList;


    /**
     * Registered for connectivity broadcasts in onCreate and unregistered in onDestroy; the two
     * calls must stay paired, because unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    public final MultiEventReceiver connectivityReceiver = new MultiEventReceiver(this, 1);


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_background);

        if (AdGate.isFromPlayStore(this, getPackageName())) {
            adContainer = findViewById(R.id.edit_background_ad_container);

            adView = new AdView(this);
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

            int adWidthPixels = displayMetrics.widthPixels;

            // From API 30 the current window's bounds replace the display width, so the banner is
            // sized to the window the activity actually has.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
                adWidthPixels = windowMetrics.getBounds().width();
            }
            float density = displayMetrics.density;
            // Converts pixels to density-independent units for the adaptive size: 1080 px at
            // density 2.75 gives 392.7, truncated to 392.
            int adWidth = (int) (adWidthPixels / density);
            AdSize adSize = AdSize.getAdaptiveBannerSize(this, adWidth);
            adView.setAdSize(adSize);
            adView.setAdUnitId(AppPreferences.getInstance().preferences.getString("Banner_Quality", ""));
            adContainer.addView(adView);

            AdRequestBuilder adConfig = new AdRequestBuilder(
                    7);
            AdRequest adRequest = new AdRequest(adConfig);
            adView.loadAd(adRequest);
        }

        // Registered with the activity as lifecycle owner, so the dispatcher uses this callback
        // only while the activity is started and drops it when the activity is destroyed.
        backCallback = new ExitHandler(this, 2);
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        doneButton = findViewById(R.id.option_button_two);
        backButton = findViewById(R.id.option_button_four);

        circlePanel = findViewById(R.id.fourth_option_layout);
        backgroundPanel = findViewById(R.id.third_option_layout);
        backgroundHeader = findViewById(R.id.first_option_layout);
        circleHeader = findViewById(R.id.second_option_layout);
        backgroundList = findViewById(R.id.background_option_list);
        defaultPreview = findViewById(R.id.default_img);
        circlePreview = findViewById(R.id.circle_gif_img);
        onlineGifList = findViewById(R.id.circle_option_list);
        savedGifList = findViewById(R.id.speed_option_list);

        // Both values are written by onItemAction when a grid cell is chosen.
        int selectedPosition = AppPreferences.getInstance().getInt("DEFAULT_BACKGROUND_POSITION");
        String selectedPath = AppPreferences.getInstance().getString("DEFAULT_BACKGROUND");

        Glide.with(getApplicationContext()).asGif().load(R.drawable.d25).into(circlePreview);

        // A stored position of -1 shows the bundled default photo; any other value loads the saved
        // path.
        if (selectedPosition != -1 ) {
            Glide.with(getApplicationContext()).load(selectedPath).into(defaultPreview);
        } else{
            Glide.with(getApplicationContext()).load(R.drawable.defaultphoto).into(defaultPreview);
        }

        assetFolder = "Background";
        ArrayList<String> backlist = new ArrayList<>();
        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            files = assetManager.list(assetFolder);
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        // Copy each bundled background into app storage and list it in the adapter
        for (String filename : files) {
            InputStream input = null;
            OutputStream output = null;
            try {
                input = assetManager.open(assetFolder + "/" + filename);
                output = new FileOutputStream(getFilesDir() + "/" + filename);
                // The grid lists the paths of the copies in app storage; an asset packed inside
                // the APK has no file path of its own.
                backlist.add(getFilesDir().getPath() + File.separator + filename);
                backgroundAdapter = new GifAdapter();
                backgroundAdapter.context = this;
                backgroundAdapter.items = backlist;
                backgroundAdapter.callback = this;
                // The highlighted cell comes from the stored position, with 0 passed as the
                // fallback.
                backgroundAdapter.selectedPosition = AppPreferences.getInstance().preferences.getInt("DEFAULT_BACKGROUND_POSITION", 0);
                backgroundList.setLayoutManager(new GridLayoutManager(this, 4));
                backgroundList.setAdapter(backgroundAdapter);

                byte[] buffer = new byte[1024];
                int read;
                // read returns the number of bytes it filled, or -1 at the end of the stream. A
                // 2500-byte file is copied as 1024, 1024 and 452 bytes, and only the filled part
                // of the buffer is written each time.
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                input.close();
                output.flush();
                output.close();
            } catch (Exception e) {
                Log.e("tag", e.getMessage());
            } finally {
                // A failed read or write skips the closes above; closing again does no harm.
                try {
                    if (input != null) input.close();
                    if (output != null) output.close();
                } catch (IOException e) {
                    Log.e("tag", e.getMessage());
                }
            }
        }

        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Each header and button gets its own EditViewToggleListener, told apart by the index
        // passed with it.
        backgroundHeader.setOnClickListener(new EditViewToggleListener(this, 0));
        backButton.setOnClickListener(new EditViewToggleListener(this, 1));
        circleHeader.setOnClickListener(new EditViewToggleListener(this, 2));
        doneButton.setOnClickListener(new EditViewToggleListener(this, 3));
    }

    //Circle Gif Render
    //Current Circle Preview
    public final void saveCircleGif(int position, String imgPath) {
        // Writes the choice to the default SharedPreferences under circle and pos, and to
        // AppPreferences under SELECTED_ROUND_GIF. apply saves in the background without blocking
        // this call.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(EditBackgroundActivity.this).edit();
        editor.putString("circle", imgPath);
        editor.putInt("pos", position);
        editor.apply();
        AppPreferences.getInstance().putString("SELECTED_ROUND_GIF", imgPath);
        // A null or empty path falls back to the bundled d25 GIF, the same one onCreate shows
        // first.
        if (imgPath != null && !imgPath.equals("")) {
            Glide.with(getApplicationContext()).asGif().load(imgPath).into(circlePreview);
        } else {
            Glide.with(getApplicationContext()).asGif().load(R.drawable.d25).into(circlePreview);
        }
    }

    @Override
    public final void onItemAction(List<String> pathList, int position, boolean isSelected) {
        // Persists the tapped path and position, which onCreate reads on the next launch to
        // restore the preview.
        AppPreferences.getInstance().putString("DEFAULT_BACKGROUND", pathList.get(position));
        AppPreferences.getInstance().putInt(position, "DEFAULT_BACKGROUND_POSITION");
        if (position != -1 ) {
            Glide.with(getApplicationContext()).load(pathList.get(position)).into(defaultPreview);
        } else {
            Glide.with(getApplicationContext()).load(R.drawable.defaultphoto).into(defaultPreview);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // adView exists only when the gate passed in onCreate, so both checks guard the destroy
        // call.
        if (AdGate.isFromPlayStore(this, getPackageName())) {
            if (adView != null) {
                adView.destroy();
            }
        }
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public final void onPause() {
        if (AdGate.isFromPlayStore(this, getPackageName())) {
            if (adView != null) {
                // The banner is paused before the superclass call here and resumed after it in
                // onResume, so it runs only while the activity is in the foreground.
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
            // Each return to the foreground also asks AdGate to preload an interstitial using the
            // stored resume id.
            AdGate.preloadInterstitial(this, AppPreferences.getInstance().getResumeId());
        }
    }

}
