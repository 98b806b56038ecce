/*
 * Bundles many unrelated callback, factory and listener roles into one class: each instance
 * carries a kind code and a single value object, and every interface method casts value to the
 * type its role needs. Constructors fix kind and build value, either from an argument or, in the
 * int constructor, by choosing a container per code. onActivityResult, createResourceLoader,
 * newInstance and toString branch on kind. The other methods assume value already holds the
 * matching type and fail with ClassCastException if it holds another. getInstance lazily creates
 * one shared instance of kind 0, whose value is a TaskExecutor.
 */
package app.core;

import netlog.BodyWriter;
import netlog.Digests;
import netlog.RequestLog;

import construct.ObjectConstructor;

import collect.MapBuilder;

import loader.AssetFetcherFactory;
import loader.AssetUriLoader;
import loader.ModelLoader;
import loader.ModelLoaderFactory;
import loader.MultiModelLoaderFactory;
import loader.RateLimit;
import loader.UriFetcherFactory;
import loader.UriLoader;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.B_2;
import androidx.fragment.app.E_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.r_2;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.j_2;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Ff;
import com.google.android.gms.internal.ads.a6;
import com.google.android.gms.internal.ads.fc;
import com.google.android.gms.internal.ads.jz;
import com.google.android.gms.internal.ads.pf;
import com.google.android.gms.internal.measurement.J1_2;

import delegate.Refreshable;

import menu.MenuCallback;
import menu.MenuModel;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.SplashActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.GalleryCropActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.MainActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.Photo_Waves_Activity;

import tasks.TaskCompletion;

import remote.RemoteCall;
import color.ColorListener;
import provider.ContentQuery;
import view.ContentInfoAccess;
import common.AdEventListener;
import callback.MessageCallback;
import dialog.DialogDelegate;
import client.RequestParcel;
import client.ServiceClient;
import service.ServiceClientImpl;
import service.ServiceProxy;
import parcels.ParcelConstants;
import handlers.TypeHandler;
import registry.HandlerEntry;
import json.JsonIOException;
import reflect.ReflectionHelper;
import adrequest.AdLoader;
import format.AdFormat;
import download.DownloadManager;
import emoji.EditTextWatcher;
import emoji.SpannableEditableFactory;

public final class CallbackHub implements RemoteCall, Ff, ActivityResultCallback, ColorListener, BodyWriter, ContentQuery, ObjectConstructor, ContentInfoAccess, jz, ModelLoaderFactory, AssetFetcherFactory, UriFetcherFactory, AdEventListener, MenuCallback {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile CallbackHub sInstance;
    public static CallbackHub sSecondInstance;
    /**
     * Set once by each constructor. Switches compare against it, and a code with no case falls to
     * the default branch.
     */
    public final int kind;
    /**
     * The one payload for every role. Its runtime type depends on kind, and it stays public and
     * reassignable after construction.
     */
    public Object value;


    /**
     * Kind 26: copies the builder's values into a new HashMap before wrapping it read-only, so
     * later changes to the builder's map do not show through. config.values must be a HashMap or
     * the cast fails.
     */
    public CallbackHub(MapBuilder config) {
        kind = 26;
        value = Collections.unmodifiableMap(new HashMap<>((HashMap<?, ?>) config.values));
    }

    /**
     * Kind 12: getClip, getFlags, getSource, getContentInfo and toString all read this
     * ContentInfo.
     */
    public CallbackHub(ContentInfo value) {
        kind = 12;
        this.value = value;
    }

    /**
     * Kind 9: the acquired provider client can be null when no provider matches the uri, so close
     * and query both test for null. close must be called to release the client.
     */
    public CallbackHub(Context context, Uri uri) {
        kind = 9;
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 19: hooks a text watcher and the shared editable factory onto the EditText, then keeps
     * both in a DownloadManager stored as value.
     */
    public CallbackHub(EditText value) {
        kind = 19;
        com.bumptech.glide.c.d(value, "editText cannot be null");
        DownloadManager helper = new DownloadManager();
        helper.editText = value;
        EditTextWatcher watcher = new EditTextWatcher(value);
        helper.textWatcher = watcher;
        value.addTextChangedListener(watcher);
        // Lazily create the shared editable factory
        if (SpannableEditableFactory.instance == null) {
            // The second null test inside the lock stops two threads that both passed the outer
            // test from each creating a factory.
            synchronized (SpannableEditableFactory.lock) {
                if (SpannableEditableFactory.instance == null) {
                    SpannableEditableFactory factory = new SpannableEditableFactory();
                    try {
                        // The class is looked up without being initialised. Any failure is
                        // swallowed, which leaves watcherClass unset while the factory is still
                        // published below.
                        SpannableEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                SpannableEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    SpannableEditableFactory.instance = factory;
                }
            }
        }
        // Every EditText handed to this constructor shares the same factory instance.
        value.setEditableFactory(SpannableEditableFactory.instance);
        this.value = helper;
    }

    /**
     * The caller pairs value with kind, and nothing checks that they match, so a mismatch only
     * surfaces as a cast failure in a later method call.
     */
    public CallbackHub(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Codes 5, 16, 18, 21 and 29 have their own cases, and any other code, 0 included, gets a new
     * TaskExecutor. Kind 29's empty list is what findHandler scans.
     */
    public CallbackHub(int kind) {
        this.kind = kind;

        switch (kind) {

            case 5:
                value = new ConcurrentHashMap<>();
                new AtomicInteger(0);
                break;
            case 16:
                value = new Object();
                new Handler(Looper.getMainLooper(), new MessageCallback(this, 0));
                break;
            case 18:
                // Value stays null for kind 18.
                break;
            case 21:
                value = new RateLimit(3, 500L);
                break;
            case 29:
                value =  new ArrayList<>();
                break;
            default:
                value = new TaskExecutor();
                break;
        }
    }

    /**
     * The first call builds new CallbackHub(0), which takes the default branch and so holds a
     * TaskExecutor. Every later call returns that same object.
     */
    public static CallbackHub getInstance() {
        if (sInstance == null) {
            synchronized (CallbackHub.class) {
                if (sInstance == null) {
                    sInstance = new CallbackHub(0);
                }
            }
        }
        return sInstance;
    }

    /**
     * The boolean is ignored, and the menu is passed straight to the Refreshable held in value.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean b) {
        ((Refreshable) value).closeActionMenu(menu);
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) value).getClip();
    }

    /**
     * Sets the wave header's start colour, then stores it under "lab_color_start" in the default
     * preferences. apply writes to disk asynchronously, but the in-memory preferences change at
     * once.
     */
    @Override
    public void onColorChanged(int i) {
        Photo_Waves_Activity activity=(Photo_Waves_Activity)value;
        activity.waveHeader.setStartColor(i);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        editor.putInt("lab_color_start",i);
        editor.apply();
    }


    @Override
    public void close() {
        // Releases the client taken in the kind 9 constructor. A null client is skipped.
        ContentProviderClient contentProviderClient = (ContentProviderClient) value;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }

    }

    @Override
    public Cursor query(Uri uri, String[] strings, String[] strings2) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) value;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, strings, "query = ?", strings2, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void writeBody(JsonWriter writer) throws IOException {
        Object state = RequestLog.state;
        writer.name("params").beginObject();
        byte[] byteList =(byte[]) value;
        int length = byteList.length;
        String base64 = Base64.encodeToString(byteList, Base64.DEFAULT);
        if (length < 10000) {
            writer.name("body").value(base64);
        }
        else {
            String digest = Digests.digest(base64, "MD5");
            if (digest != null) {
                writer.name("bodydigest").value(digest);
            }
        }
        writer.name("bodylength").value(length);
        writer.endObject();
    }

    @Override
    public void onActivityResult(Object result) {

        switch (kind) {
            case 3:
                ActivityResult mRe = (ActivityResult) result;

                // Cancelled or failed picks fall through and do nothing.
                if (mRe.getResultCode() == Activity.RESULT_OK) {//==-1
                    Intent returnedIntent = mRe.getData();
                    Uri selectedImageUri = returnedIntent.getData();
                    MainActivity activty1=(MainActivity)value;
                    Context context = activty1.getApplicationContext();
                    Intent cropIntent = new Intent(context, GalleryCropActivity.class);
                    // The picked image is passed to the crop screen as a string extra, and that
                    // screen is started through photoPickerLauncher, so its result goes to that
                    // launcher's callback rather than here.
                    cropIntent.putExtra("GALLERY_IMAGE_URI_STRING", selectedImageUri.toString());
                    activty1.photoPickerLauncher.launch(cropIntent);
                    activty1.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                break;
            default:

            // pollFirst consumes the oldest pending entry, so results are matched to requests in
            // first-in, first-out order, one entry per result.
            ActivityResult activityResult = (ActivityResult) result;
            E_2 fragmentManager = (E_2) value;
            B_2 pendingIntent = (B_2) fragmentManager.C.pollFirst();

            if (pendingIntent == null) {
                Log.w("FragmentManager", "No IntentSenders were started for " + this);
                return;
            }
            // An entry whose fragment can no longer be found is dropped with a warning. Otherwise
            // the entry's x goes through as the request code of Fragment.onActivityResult.
            Fragment fragment = fragmentManager.c.findByWho(pendingIntent.w);
            if (fragment == null) {
                Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + pendingIntent.w);
                return;
            } else {
                fragment.onActivityResult(pendingIntent.x, activityResult.getResultCode(), activityResult.getData());
            }
                break;
        }

    }



    @Override
    public DataFetcher createDataFetcher(Uri model) {
        // Value must hold a ContentResolver here, and the uri passed in is handed on unchanged.
        return new com.bumptech.glide.load.data.a_2((ContentResolver)value, model, 1);
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) value).getFlags();
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        // The menu-opened notice is skipped when the window has no callback, yet the method still
        // reports true.
        Window.Callback callback = ((Refreshable) value).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }


    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) value;
    }


    @Override
    public ModelLoader createResourceLoader(MultiModelLoaderFactory factory) {

        // Kind 20 treats value as an AssetManager. Every other kind builds a UriLoader. Both
        // loaders receive this hub as their factory.
        switch (kind) {
            case 20:
                return  new AssetUriLoader((AssetManager) value, 0, this);
            default:
                return new UriLoader(this);
            }
    }

    @Override
    public int getSource() {
        return ((ContentInfo) value).getSource();
    }


    @Override
    public DataFetcher createAssetFetcher(AssetManager am, String filename) {
        // Ignores value and builds the fetcher purely from the manager and file name it is given.
        return new j_2(am, filename, 1);
    }


    @Override
    public void n(fc nativeAd) {
        SplashActivity splashActivity = (SplashActivity) value;
        splashActivity.nativeAd = nativeAd;
        NativeAdView adView = (NativeAdView) splashActivity.getLayoutInflater()
                .inflate(R.layout.adview_native_portrait, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }
        if (nativeAd.g() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.g());
        }
        if (nativeAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable((Drawable) nativeAd.c.y);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.h());
        }
        if (nativeAd.f() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.f());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is attached only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
        // Clearing the container first means a second loaded ad replaces the first instead of
        // stacking under it.
        splashActivity.adContainer.removeAllViews();
        splashActivity.adContainer.addView(adView);
    }

    @Override
    public void onAdClicked(String adType, int version, String errorMessage,
                            boolean isNoFill) {
        pf pf = ((DialogDelegate) value).adController;
        if (pf != null) {
            pf.f0();
        }
    }




    @Override
    public void accept(Object o, Object o1) {

        try {
            ServiceClient client = (ServiceClientImpl) o;
            TaskCompletion completion = (TaskCompletion) o1;
            a6 proxy = (ServiceProxy) client.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.y);
            int id = ParcelConstants.marker;
            RequestParcel request = (RequestParcel) value;
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                proxy.x.transact(1, parcel, null, 1);
            } finally {
                // Recycled in finally so the parcel goes back to the pool even when transact
                // throws.
                parcel.recycle();
            }
            completion.setResult(null);
        } catch (Throwable th) {
            // Any throwable, checked ones included, propagates unchanged rather than wrapped.
            throw rethrow(th);
        }
    }





    /**
     * Scans kind 29's list in insertion order and returns the first handler whose type equals cls
     * or is a supertype of it, or null if none matches. With entries [Number→h1, Integer→h2],
     * findHandler(Integer.class) returns h1, so registration order decides between overlapping
     * types.
     */
    public synchronized TypeHandler findHandler(Class cls) {
        int size = ((ArrayList) value).size();
        for (int i = 0; i < size; i++) {
            HandlerEntry entry = (HandlerEntry) ((ArrayList) value).get(i);
            if (entry.type.isAssignableFrom(cls)) {
                return entry.handler;
            }
        }
        return null;
    }

    @Override
    public Object newInstance() {

        switch (kind) {
            case 10:
                Type type=(Type) value;
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumMap type: " + type.toString());
                }
                Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (type2 instanceof Class) {
                    return new EnumMap((Class) type2);
                }
                throw new JsonIOException("Invalid EnumMap type: " + type.toString());
            default:
                Constructor<?> constructor=(Constructor<?>) value;
                try {
                    return constructor.newInstance();
                } catch (InstantiationException e) {
                    throw new RuntimeException(
                            "Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e
                            .getCause());
                } catch (IllegalAccessException e) {
                    J1_2 accessor = ReflectionHelper.accessor;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
        }
    }

    public void refresh() {
        ((r_2) this.value).z.M();
    }

    @Override
    public String toString() {

        switch (kind) {
            case 12:
                return "ContentInfoCompat{" +  value+"}";
            default:
                return super.toString();
        }
    }


    /**
     * Takes and at once drops value's monitor, so the caller waits until any thread holding that
     * lock lets go. Value must be non-null, or synchronized throws NullPointerException.
     */
    public void lockAndRelease() {
        synchronized (value) {
            return;
        }
    }

    @Override
    public CallbackHub zza_3() {

        AdLoader adLoader = (AdLoader) value;
        return (CallbackHub) adLoader.load(adLoader.target, null, AdFormat.BANNER.name(), null, null, 0, null, new Bundle(), null).b.e();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as-is. The declared return
        // type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
