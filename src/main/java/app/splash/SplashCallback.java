/*
 * Bundles several unrelated callbacks into one class. The int tag picks the behaviour, and the
 * untyped target holds the object that behaviour acts on. Each method casts target to whatever
 * type its branch expects, so the caller must pair tag and target correctly; a mismatch fails with
 * ClassCastException. prepareSplash runs once-only splash setup on a SplashActivity: it resolves a
 * Firebase Database when online and hooks the video's completion. It then refreshes the options
 * menu when stored privacy options are REQUIRED. The other methods handle task completion, IME
 * content commits, activity results and component creation.
 */
package app.splash;

import D1.N0;

import M.Q_2;

import X2.h_2;

import Z1.A_2;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.hk;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.AdGate;

import e3.r_2;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import l2.S_2;

import o3.i_2;

import prefs.AppPreferences;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.SplashActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.BackgroundPhotoActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.MainActivity;

public final class SplashCallback implements ActivityResultCallback, e3.e_2, y3.a_2 {
    public final int tag;
    public final Object target;

    /**
     * The no-argument form fixes tag 10 with l4.b_2.d as target. No switch here has a case for 10,
     * so every tagged method takes its default branch.
     */
    public SplashCallback() {
        tag = 10;
        target = l4.b_2.d;
    }

    /**
     * Ignores tag and always casts target to SplashActivity. The getAndSet on adShown lets the
     * setup block run at most once per activity, and only while the consent manager's a() check
     * passes. The privacy-options check after it runs on every call.
     */
    public void prepareSplash() {
        SplashActivity activity = (SplashActivity) target;
        S_2 consentManager = (S_2) activity.adManager.consentManager;
        if (consentManager.a() && !activity.adShown.getAndSet(true)) {
            M.g_2 initListener = new M.g_2();
            N0.e().f(activity, initListener);
            // Offline, the database lookup is skipped, but the completion listener below is still
            // attached.
            if (AdGate.isOnline(activity)) {
                h_2.f(activity);
                h_2 app = h_2.c();
                app.b();
                String databaseUrl = app.c_2.c_2;
                // Without a configured URL, fall back to the project's default database
                if (databaseUrl == null) {
                    app.b();
                    if (app.c_2.g == null) {
                        throw new g3.b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                    }
                    StringBuilder builder = new StringBuilder("https://");
                    app.b();
                    databaseUrl = f0.a_2.j(builder, app.c_2.g, "-default-rtdb.firebaseio.com");
                }
                g3.d_2 database;
                // Component lookup and URL parsing run under the g3.d_2 class lock, so concurrent
                // callers go through them one at a time.
                synchronized (g3.d_2.class) {
                    // Null was already replaced above, so only an empty configured URL can reach
                    // this check.
                    if (TextUtils.isEmpty(databaseUrl)) {
                        throw new g3.b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                    }
                    app.b();
                    g3.e_2 component = (g3.e_2) app.d.a(g3.e_2.class);
                    A_2.i(component, "Firebase Database component is not present.");
                    o3.f parsedUrl = i_2.d(databaseUrl);
                    if (!parsedUrl.b.isEmpty()) {
                        throw new g3.b_2("Specified Database URL '" + databaseUrl
                                + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                                + parsedUrl.b.toString());
                    }
                    database = component.a(parsedUrl.a);
                }
                database.a().a(new K0.f(activity, 2));
            }
            // Tag 2 selects the listener branch that may show the stored interstitial instead of
            // going straight on.
            activity.videoView.setOnCompletionListener(new SplashCompletionListener(activity, 2));
        }
        S_2 consentManager2 = (S_2) activity.adManager.consentManager;

        T2.b_2 privacyOptionsRequirementStatus;
        // When b() is false, the status stays UNKNOWN without reading storage. Otherwise the
        // stored name is read with UNKNOWN as default, and valueOf throws IllegalArgumentException
        // if the stored string names no constant.
        if (!consentManager2.b()) {
            privacyOptionsRequirementStatus = T2.b_2.UNKNOWN;
        } else {
            l2.g_2 consentStore = consentManager2.a;
            String defaultStatus = T2.b_2.UNKNOWN.name();
            privacyOptionsRequirementStatus = T2.b_2.valueOf(consentStore.b.getString("privacy_options_requirement_status", defaultStatus));
        }
        // Only REQUIRED makes the activity rebuild its options menu; UNKNOWN and any other status
        // leave it as is.
        if (privacyOptionsRequirementStatus == T2.b_2.REQUIRED) {
            activity.invalidateOptionsMenu();
        }

    }

    /**
     * Both branches do the same work on different holder types: tag 8 expects a d0.b_2 target, any
     * other tag an hk. task.get() goes to f0.a_2.y, and then the holder's y reference is cleared
     * to null.
     */
    @Override
    public void b(y3.b_2 task) {
        switch (this.tag) {
            case 8:
                d0.b_2 owner = (d0.b_2) target;
                f0.a_2.y(task.get());
                ((AtomicReference) owner.y).set(null);
                return;
            default:
                hk holder = (hk) target;
                f0.a_2.y(task.get());
                ((AtomicReference) holder.y).set(null);
                return;
        }
    }

    /**
     * Ignores tag; target must be a View. Returns true only when Q_2.h yields null for the built
     * content. It returns false otherwise, including when the permission request fails.
     */
    public boolean commitContent(K0.f inputContentInfoCompat, int flags, Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean committed = false;
        // On API 25 and later with flag bit 1 set, permission is requested first. The content info
        // is then added to a copy of the extras, so the caller's Bundle is left unchanged, and a
        // null bundle gets a new one. For example, flags 1 on API 30 takes this path; flags 0
        // skips it.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((R.g_2) inputContentInfoCompat.x).d();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // committed is still false here, so nothing is built or delivered.
                return committed;
            }
            Parcelable inputContentInfo = (Parcelable) ((R.g_2) inputContentInfoCompat.x).b();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        R.g_2 contentInfo = (R.g_2) inputContentInfoCompat.x;
        // The clip carries one item built from the content info's c() value, under the info's
        // description.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.c()));
        M.c builder;
        // API 31 and later use the K0.f builder; older releases fill an M.d_2 directly. Both get
        // the clip and the value 2, so the later q and e calls work the same on either.
        if (sdkInt >= 31) {
            builder = new K0.f(clipData, 2);
        } else {
            M.d_2 compatBuilder = new M.d_2();
            builder = compatBuilder;
            compatBuilder.x = clipData;
            compatBuilder.y = 2;
        }
        builder.q(((R.g_2) inputContentInfoCompat.x).e());
        builder.e(bundle);
        // A null result from Q_2.h means success; any non-null result falls through to false.
        if (Q_2.h((View) target, builder.c()) == null) {
            return true;
        }
        return committed;
    }

    /**
     * In both branches, only RESULT_OK changes anything; any other result code returns with no
     * effect.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.tag) {
            case 2:
                BackgroundPhotoActivity backgroundPhotoActivity = (BackgroundPhotoActivity) target;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // A stored position of -1 loads the bundled default background; any other
                    // value loads the stored DEFAULT_BACKGROUND string.
                    int backgroundPosition = AppPreferences.getInstance().getInt("DEFAULT_BACKGROUND_POSITION");
                    String background = AppPreferences.getInstance().getString("DEFAULT_BACKGROUND");
                    (backgroundPosition != -1
                            ? Glide.with(backgroundPhotoActivity.getApplicationContext()).load(background)
                            : Glide.with(backgroundPhotoActivity.getApplicationContext())
                            .load(quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R.drawable.bg_default)).into(backgroundPhotoActivity.backgroundImage);
                    // A null or empty selection loads the bundled default charging GIF into
                    // gifView instead.
                    String selectedGif = AppPreferences.getInstance().getString("SELECTED_ROUND_GIF");
                    (selectedGif != null && !selectedGif.equals("")
                            ? Glide.with(backgroundPhotoActivity.getApplicationContext()).asGif().load(selectedGif)
                            : Glide.with(backgroundPhotoActivity.getApplicationContext()).asGif()
                            .load(quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R.drawable.default_charging_gif)).into(backgroundPhotoActivity.gifView);
                    return;
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) target;
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    // The three flags are written together so the stored state marks the bubble
                    // GIF, not the default one, as active.
                    AppPreferences.getInstance().putBoolean("IS_GIF", true);
                    AppPreferences.getInstance().putBoolean("IS_DEFAULT_GIF", false);
                    AppPreferences.getInstance().putBoolean("IS_BUBBLE_GIF", true);
                    mainActivity.bubbleGifButton.setImageResource(quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R.drawable.bubble_gif_on);
                    return;
                }
                return;
        }
    }

    /**
     * Tag 7 returns the stored target unchanged. Any other tag builds a new x3.c from the
     * container, using target as the r_2 key for its Executor.
     */
    @Override
    public Object g(J.d_2 componentContainer) {
        switch (tag) {
            case 7:
                return target;
            default:
                return new x3.c((Context) componentContainer.a(Context.class), ((h_2) componentContainer.a(h_2.class)).d(), componentContainer.z(x3.d_2.class), componentContainer.d(F3.c.class), (Executor) componentContainer.h((r_2) target));
        }
    }

    /**
     * The target must match what the tag's branches cast to, for example tag 2 with a
     * BackgroundPhotoActivity for onActivityResult.
     */
    public SplashCallback(Object obj, int tag) {
        this.tag = tag;
        this.target = obj;
    }
}
