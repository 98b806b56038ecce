/*
 * One BroadcastReceiver class serves many unrelated registrations: the kind field picks a branch
 * in onReceive, and target holds the object that branch casts and updates. Kind 0 refreshes the
 * clock and date labels of ChargingPreviewActivity on each time tick. Kind 1 reacts to
 * connectivity changes in EditBackgroundActivity: online it loads the remote GIF list, offline it
 * lists the GIF files saved on the device. The remaining kinds mostly hand the broadcast, or a
 * call derived from it, to their target object. The no-argument constructor fixes kind 10 with
 * ov.d as target.
 */
package app.battery.ui;

import com.bumptech.glide.Glide;

import androidx.appcompat.app.AlertDialog;

import G1.E_2;
import G1.M_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import app.gallery.ThumbnailAdapter;
import app.battery.callback.RequestCallback;
import app.battery.data.ApiClient;
import util.DateFormatHelper;

import com.google.android.gms.internal.ads.Bm;
import com.google.android.gms.internal.ads.H5;
import com.google.android.gms.internal.ads.Xn;
import com.google.android.gms.internal.ads.dp;
import com.google.android.gms.internal.ads.e5;
import com.google.android.gms.internal.ads.eI;
import com.google.android.gms.internal.ads.jq;
import com.google.android.gms.internal.ads.k6;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.sE;
import com.google.android.gms.internal.ads.sj;
import com.google.android.gms.internal.ads.vr;
import com.google.android.gms.internal.measurement.O3_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import p2.C_2;
import p2.T_2;
import p2.m0_2;
import p2.o0_2;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.ChargingPreviewActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.EditBackgroundActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.ApiInterface;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class MultiEventReceiver extends BroadcastReceiver {
    /**
     * Selects the onReceive branch; values 0 to 13 each have their own case, and any other value
     * takes the last branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so pairing a kind with an object of the wrong type
     * throws ClassCastException when a broadcast arrives.
     */
    public final Object target;

    public MultiEventReceiver() {
        this.kind = 10;
        this.target = ov.d;
    }

    /**
     * Both argument-taking constructors store the same two values and differ only in parameter
     * order.
     */
    public MultiEventReceiver(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
    }

    public MultiEventReceiver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Serves as the loop index in kind 2 and as the matched-action code in the last branch.
        int i = 0;
        switch (kind) {
            case 0:
                // Other actions delivered to a kind-0 registration are ignored.
                if (intent.getAction().compareTo("android.intent.action.TIME_TICK") == 0) {
                    // The pattern puts spaces around the colon, so at 09:05 the text is "09 : 05",
                    // which splits into "09 " and " 05". After trimming, the hour and minute go on
                    // two lines as "09" and "05".
                    String[] timeParts = new SimpleDateFormat("HH : mm").format(new Date()).split(":");
                    ChargingPreviewActivity chargingPreviewActivity = (ChargingPreviewActivity) target;
                    chargingPreviewActivity.hourView.setText(timeParts[0].trim() + "\n" + timeParts[1].trim());
                    // Each SimpleDateFormat uses the default locale, so the weekday and AM/PM text
                    // follow the device language.
                    String dateText = DateFormatHelper.formatNow(new SimpleDateFormat("dd/MM/yyyy"));
                    String weekdayText = DateFormatHelper.formatNow(new SimpleDateFormat("EEEE"));
                    String amPmText = DateFormatHelper.formatNow(new SimpleDateFormat("a"));
                    chargingPreviewActivity.dateView.setText(dateText);
                    chargingPreviewActivity.weekdayView.setText(weekdayText);
                    chargingPreviewActivity.ampmView.setText(amPmText);
                    return;
                }
                return;
            case 1:
                // Online or offline is decided from the networkInfo extra carried by the
                // broadcast.
                if (((NetworkInfo) intent.getParcelableExtra("networkInfo")).isConnected()) {
                    EditBackgroundActivity editBackgroundActivity = (EditBackgroundActivity) target;
                    // When online the remote list is shown
                    // and the saved-file list is hidden.
                    editBackgroundActivity.onlineGifList.setVisibility(View.VISIBLE);
                    editBackgroundActivity.savedGifList.setVisibility(View.GONE);
                    if (editBackgroundActivity.onlineGifList.getVisibility() == View.VISIBLE) {
                        // A new Retrofit client with a Gson converter is built on every connected
                        // broadcast. The call fetches the gifanimation.php path relative to
                        // ApiClient.BASE_URL.
                        Call videoUrl = new Retrofit.Builder()
                                .baseUrl(ApiClient.BASE_URL)
                                .addConverterFactory(GsonConverterFactory.create())
                                .build().create(ApiInterface.class)
                                .getGIF("ChargingBattery/gifanimation.php");
                        // The dialog's content comes from dialog_internet, whose ads2 image plays
                        // the native_ads drawable as an animated GIF through Glide.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(editBackgroundActivity);
                        View internetDialog = editBackgroundActivity.getLayoutInflater().inflate(R.layout.dialog_internet, null);
                        LinearLayoutCompat llAdView1 = internetDialog.findViewById(R.id.ll_adView1);
                        ImageView ads2 = internetDialog.findViewById(R.id.ads2);
                        Glide.with(editBackgroundActivity).asGif().load(R.drawable.native_ads).into(ads2);
                        alertDialog.setView(llAdView1);

                        // The dialog is stored on the activity and shown before the request is
                        // enqueued. It is not cancelable, so the back key cannot close it; one
                        // still open from an earlier broadcast is closed before it is replaced.
                        if (editBackgroundActivity.dialog != null) {
                            editBackgroundActivity.dialog.dismiss();
                        }
                        editBackgroundActivity.dialog = alertDialog.create();
                        // A transparent window background lets the inflated layout's own shape
                        // show instead of the default dialog frame.
                        editBackgroundActivity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        AlertDialog appCompatDialog = editBackgroundActivity.dialog;
                        appCompatDialog.setView(internetDialog);
                        appCompatDialog.setCancelable(false);
                        editBackgroundActivity.dialog.show();

                        // The request runs asynchronously and its response goes to RequestCallback
                        // with the activity and code 3, so this method returns while the dialog is
                        // still showing.
                        videoUrl.enqueue(new RequestCallback(editBackgroundActivity, 3));
                        return;
                    }
                    return;
                }
                // Offline: show the GIFs already saved on the device
                EditBackgroundActivity editBackgroundActivity2 = (EditBackgroundActivity) target;
                editBackgroundActivity2.onlineGifList.setVisibility(View.GONE);
                editBackgroundActivity2.savedGifList.setVisibility(View.VISIBLE);
               try {
                   // Saved GIFs are read from the GIF_Folder directory under the app's internal
                   // files directory.
                   String folderPath = editBackgroundActivity2.getFilesDir() + File.separator + "GIF_Folder";
                   Log.d("Files", "Path: " + folderPath);
                   // listFiles returns null when the folder does not exist. files.length then
                   // throws after pathList has been cleared, so the catch is reached with an empty
                   // list.
                   File[] files = new File(folderPath).listFiles();
                   // pathList is the activity's own list, refilled in place so that the adapter
                   // shares it.
                   ArrayList arrayList = editBackgroundActivity2.pathList;
                   arrayList.clear();
                   for (int i2 = 0; i2 < files.length; i2++) {
                       arrayList.add(files[i2].getPath());
                       Log.d("Files", "FileName:" + files[i2].getName() + files[i2].getPath());
                   }
                   editBackgroundActivity2.savedGifList.setLayoutManager(new GridLayoutManager(editBackgroundActivity2, 3));
                   ThumbnailAdapter recyclerViewAdapter = new ThumbnailAdapter();
                   recyclerViewAdapter.context = editBackgroundActivity2;
                   recyclerViewAdapter.items = arrayList;
                   recyclerViewAdapter.callback = editBackgroundActivity2;
                   // The adapter's fields are set directly rather than through a constructor, and
                   // the activity itself serves as the item callback.
                   recyclerViewAdapter.preferences = PreferenceManager.getDefaultSharedPreferences(editBackgroundActivity2);
                   editBackgroundActivity2.savedGifAdapter = recyclerViewAdapter;

                   editBackgroundActivity2.savedGifList.setAdapter(recyclerViewAdapter);
                   editBackgroundActivity2.savedGifAdapter.notifyDataSetChanged();
               }
               catch (Exception e)
               {
                   // a missing or unreadable folder leaves the list as it is
               }

                // Runs whether or not the folder read failed, so a missing folder or an empty one
                // opens the no-data dialog.
                if (editBackgroundActivity2.pathList.isEmpty()) {
                    try {
                        // This builder uses the receiver's Context rather than the activity,
                        // unlike the online dialog.
                        AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(context);
                        View nodata_dialog = editBackgroundActivity2.getLayoutInflater().inflate(R.layout.dialog_nodata, null);
                        RelativeLayout ll_adView1 = nodata_dialog.findViewById(R.id.rl_adView1);
                        ImageButton ids_btnCancel = nodata_dialog.findViewById(R.id.ids_btnCancel);
                        alertDialog2.setView(ll_adView1);
                        AlertDialog mDialog = alertDialog2.create();
                        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        mDialog.setView(nodata_dialog);
                        mDialog.show();
                        // The cancel button gets a DismissClickListener built with this dialog and
                        // code 2.
                        ids_btnCancel.setOnClickListener(new DismissClickListener(mDialog, 2));

                    } catch (Exception e2) {
                        e2.printStackTrace();

                    }
                }

                return;
            case 2:
                E_2 receiverRegistry = (E_2) target;
                // The scan and the calls run while holding the target's monitor, so they do not
                // interleave with other code synchronized on it.
                synchronized (receiverRegistry) {
                    // Matches are copied out of the WeakHashMap first, so its entries are not
                    // walked while the receivers run.
                    ArrayList arrayList2 = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) receiverRegistry.z).entrySet()) {
                        // Each value is cast to the IntentFilter of its key receiver, and only
                        // receivers whose filter lists the action are called.
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            arrayList2.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = arrayList2.size();
                    while (i < size) {
                        ((BroadcastReceiver) arrayList2.get(i)).onReceive(context, intent);
                        i++;
                    }
                }
                return;
            case 3:
                // USER_PRESENT sets field e to true and SCREEN_OFF resets it to false; other
                // actions leave it unchanged.
                if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                    ((M_2) target).e = true;
                    return;
                } else {
                    if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                        ((M_2) target).e = false;
                        return;
                    }
                    return;
                }
            case 4:
                // Null intents are dropped; any other intent is passed whole to the target's g.
                if (intent != null) {
                    ((H0.c) target).g(intent);
                    return;
                }
                return;
            case 5:
                // Only CONNECTIVITY_CHANGE proceeds: it is logged, and then the result of the
                // target's f is handed to its c.
                if (intent == null || intent.getAction() == null || !intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    return;
                }
                A0.q_2.c().a(H0.f.j, "Network broadcast received");
                ((H0.f) target).c(((H0.f) target).f());
                return;
            case 6:
                com.bumptech.glide.manager.p_2 p_2Var = (com.bumptech.glide.manager.p_2) target;
                // getClass throws NullPointerException on a null target before anything is queued.
                p_2Var.getClass();
                // The work is handed to the executor in the static field C instead of running
                // inside onReceive.
                com.bumptech.glide.manager.p_2.C.execute(new com.bumptech.glide.manager.o_2(p_2Var, 2));
                return;
            case 7:
                ((H5) target).c();
                return;
            case 8:
                ((k6) target).c(3);
                return;
            // Runs an sj built from this receiver and the Context on the executor held in the
            // target's field a.
            case 9:
                ((jq) target).a.execute(new sj(this, 10, context));
                return;
            case 10:
                boolean equals = intent.getAction().equals("android.intent.action.SCREEN_OFF");
                ov ovVar = (ov) target;
                // SCREEN_OFF passes true and sets b; SCREEN_ON passes false and clears it. The
                // second argument is the target's own c.
                if (equals) {
                    ovVar.a(true, ovVar.c);
                    ovVar.b = true;
                }
                else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                    ovVar.a(false, ovVar.c);
                    ovVar.b = false;
                    return;
                }
                return;
            case 11:
                // Only AUDIO_BECOMING_NOISY is acted on: an e5 built with 6 is passed to the
                // target, cast to vr.
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    e5 e5Var = new e5(6);
                    vr vrVar = (vr) ((Bm) target);
                    vrVar.b(e5Var);
                    return;
                }
                return;
            case 12:
                // isInitialStickyBroadcast is true for the sticky value delivered at registration,
                // so only later broadcasts update the target.
                if (!isInitialStickyBroadcast()) {
                    dp dpVar = (dp) target;
                    dpVar.b(eI.c(context, intent, (Xn) dpVar.E, (sE) dpVar.D));
                    return;
                }
                return;
            case 13:
                ((X0.b_2)target).j();
                return;
            default:
                o0_2 triggerManager = (o0_2) target;
                // Null intents and null actions are logged through the target's B logger and
                // otherwise ignored.
                if (intent == null) {
                    T_2 logger = triggerManager.B;
                    o0_2.l(logger);
                    logger.E.f("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    T_2 logger2 = triggerManager.B;
                    o0_2.l(logger2);
                    logger2.E.f("App receiver called with null action");
                    return;
                }
                // The hash switch maps TRIGGERS_AVAILABLE to 0, BATCHES_AVAILABLE to 1 and
                // anything else to -1. The equals checks guard against another string that shares
                // the same hash.
                switch (action.hashCode()) {
                    case -1928239649:
                        if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            i = 0;
                            break;
                        }
                        i = -1;
                        break;
                    case 1279883384:
                        if (action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                            i = 1;
                            break;
                        }
                        i = -1;
                        break;
                    default:
                        i = -1;
                        break;
                }
                // Code -1 logs an unknown action. Code 1 logs and posts a task built from this
                // receiver to the target's C.
                if (i != 0) {
                    if (i != 1) {
                        T_2 logger3 = triggerManager.B;
                        o0_2.l(logger3);
                        logger3.E.f("App receiver called with unknown action");
                        return;
                    }
                    T_2 logger4 = triggerManager.B;
                    o0_2.l(logger4);
                    logger4.J.f("[sgtm] App Receiver notified batches are available");
                    m0_2 m0_2Var = triggerManager.C;
                    o0_2.l(m0_2Var);
                    m0_2Var.w(new androidx.activity.h_2(this, 24));
                    return;
                }
                O3_2.a();
                // The triggers path continues only when target.z.w(null, C_2.R0) returns true;
                // otherwise the broadcast is dropped without a log.
                if (triggerManager.z.w(null, C_2.R0)) {
                    T_2 logger5 = triggerManager.B;
                    o0_2.l(logger5);
                    logger5.J.f("App receiver notified triggers are available");
                    m0_2 m0_2Var2 = triggerManager.C;
                    o0_2.l(m0_2Var2);
                    m0_2Var2.w(new androidx.activity.h_2(triggerManager, 25));
                    return;
                }
                return;
        }
    }
}
