/*
 * Runs one of many unrelated deferred actions, picked by the integer kind, so a single Runnable
 * type can be posted to executors, handlers and futures for all of them. Each case casts first and
 * second to the types it needs, so whoever builds the task must pair the kind with matching
 * objects; a mismatch only shows up as a ClassCastException when run() executes. The actions
 * include finishing a trigger registration, stopping an activity during recreation, saving and
 * displaying cropped images, completing WorkManager futures, handling a sign-in result, loading a
 * JavaScript engine into a web view, writing a cache entry to preferences, initializing mediation
 * adapters and reporting errors. Cases 12 and 14 delegate to the two private helpers below, which
 * read the same two fields.
 */
package app.webbridge;

import work.ConstraintBlocker;
import work.DescriptionBuilder;

import activity.ActivityCallback;
import activity.RecreateHelper;

import app.core.AdRequestHelper;
import app.core.AppGlobals;

import imagecrop.ui.CropBitmapTask;
import imagecrop.ui.CropFragment;
import imagecrop.ui.CropLoader;
import imagecrop.ui.LoggingFailureCallback;

import croptask.CropRequest;

import adconfig.AdSettings;
import adconfig.AdsState;

import dialog.DialogController;
import dialog.DialogHolder;
import dialog.SignInRequest;

import adutil.AdLog;
import adutil.AdHandlers;
import adutil.PermissionAction;
import adutil.PermissionRequest;
import adutil.RequestReloadHolder;

import adbridge.AdLogger;
import adbridge.JsBridgeHandler;
import adbridge.WebViewConfig;

import adcache.WebViewHolder;
import adcache.CacheStore;
import adcache.SignalData;
import adcache.SignalRequest;
import adcache.CacheEditor;
import adcache.WebViewWrapper;

import engine.Dispatcher;
import engine.ListenerRegistry;
import engine.ProtocolStep;
import engine.RegisteredCallback;
import engine.WrappedException;

import adload.LoadResult;

import threading.StrictRunner;

import connection.AdvertisingException;
import connection.ConnectionStatus;

import signin.ServiceClient;

import auth.SignInRequestHolder;

import accounts.AccountAccessor;
import accounts.AccountAccessorProxy;
import accounts.Checks;
import accounts.ConnectionInfo;

import responses.ResolveRequest;

import constraints.PendingUpdate;

import trackers.ValueHolder;

import consumers.Acceptor;

import foreground.ForegroundProvider;

import futures.ForegroundCallback;

import adid.AdvertisingIdFetcher;

import wrappers.WrappedObject;

import callbacks.FutureCallbackHolder;

import holders.HolderNode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.fragment.app.Q_2;
import androidx.fragment.app.i_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.ads.Bz;
import com.google.android.gms.internal.ads.Cc;
import com.google.android.gms.internal.ads.Cf;
import com.google.android.gms.internal.ads.Cg;
import com.google.android.gms.internal.ads.Df;
import com.google.android.gms.internal.ads.Fo;
import com.google.android.gms.internal.ads.Ge;
import com.google.android.gms.internal.ads.Ja;
import com.google.android.gms.internal.ads.Ka;
import com.google.android.gms.internal.ads.Ma;
import com.google.android.gms.internal.ads.Me;
import com.google.android.gms.internal.ads.Mn;
import com.google.android.gms.internal.ads.Nt;
import com.google.android.gms.internal.ads.P3_2;
import com.google.android.gms.internal.ads.Pa;
import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.Ra;
import com.google.android.gms.internal.ads.Ua;
import com.google.android.gms.internal.ads.Va;
import com.google.android.gms.internal.ads.Z3_2;
import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.eH;
import com.google.android.gms.internal.ads.f8;
import com.google.android.gms.internal.ads.hb;
import com.google.android.gms.internal.ads.he;
import com.google.android.gms.internal.ads.hk;
import com.google.android.gms.internal.ads.ib;
import com.google.android.gms.internal.ads.k8;
import com.google.android.gms.internal.ads.lb;
import com.google.android.gms.internal.ads.lg;
import com.google.android.gms.internal.ads.nb;
import com.google.android.gms.internal.ads.pf;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.ads.sw;
import com.google.android.gms.internal.ads.ue;
import com.google.android.gms.internal.ads.vm;
import com.google.android.gms.internal.ads.yt;
import com.google.android.gms.internal.ads.zf;
import com.google.android.gms.internal.measurement.A1_2;

import requests.ResultHolder;
import requests.ResultNotifier;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import executors.Common;

import org.json.JSONException;
import org.json.JSONObject;

import triggers.TriggerRegistrar;
import triggers.TriggerLogger;
import triggers.TriggerManager;
import triggers.TriggerUri;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.cropImg.CropImageView;

/**
 * Holds no mutable state: the three final fields are fixed at construction, so run() does the same
 * work whichever thread it is posted to.
 */
public final class RunnableTask implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * Primary payload; its type and meaning depend entirely on kind, e.g. a timestamp for kind 3
     * and a JavaScript string for kind 13.
     */
    public final Object first;
    /**
     * Secondary payload, usually the object the action is applied to; also typed per kind.
     */
    public final Object second;

    /**
     * Takes the fields in declaration order: kind, then first, then second.
     */
    public RunnableTask(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes second before kind and first, so callers must not confuse this with the four-argument
     * form, where first comes before second.
     */
    public RunnableTask(Object second, int kind, Object first) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always builds a kind 3 timing task; first must be an elapsedRealtime reading for the
     * difference computed in run() to mean anything.
     */
    public RunnableTask(AdRequestHelper helper, vm second, Long first) {
        this.kind = 3;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Kinds 0 to 28 have their own case; any other value falls through to the attribution
        // error report in default.
        switch (kind) {
            case 0: {
                FutureCallbackHolder args = (FutureCallbackHolder) first;
                Future next = (Future) second;
                try {
                    // Any failure while reading the finished future goes to args.fail and stops
                    // the case; an ExecutionException is unwrapped so the failure handler gets the
                    // real cause, not the wrapper.
                    A1_2.j((ListenableResult) next);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    args.fail(cause);
                    break;
                } catch (RuntimeException e) {
                    args.fail(e);
                    break;
                } catch (Error e) {
                    args.fail(e);
                    break;
                }
                // On success the registrar is prepared and the holder finished before the
                // registering flag is cleared and the state set to 1, so the state changes only
                // after the callback has been completed.
                TriggerRegistrar obj = (TriggerRegistrar) args.owner;
                obj.prepare();
                args.finish();
                obj.registering = false;
                obj.state = 1;
                TriggerManager triggerManager1 = (TriggerManager) obj.manager;
                TriggerLogger logger = triggerManager1.logger;
                TriggerManager.reportRegistered(logger);
                // The registered URI's value is logged with the message, then the registrar is
                // told registration is complete.
                String value = ((TriggerUri) args.uri).value;

                logger.log.info(value, "Successfully registered trigger URI");
                obj.finishRegistration();
                break;
            }
            case 1:
                ((ActivityCallback) second).value = first;
                break;
            case 2:
                try {
                    // Prefers the stop method that takes a reason string when it was resolved,
                    // else falls back to the two-argument form.
                    Method method = RecreateHelper.performStopWithReason;
                    if (method != null) {
                        method.invoke(second, first, false, "AppCompat recreation");
                    } else {
                        RecreateHelper.performStop.invoke(second, first, false);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; exceptions thrown by the invoked method itself arrive wrapped in
                    // InvocationTargetException and are logged and swallowed below.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
                break;
            case 3: {
                // Reports milliseconds since the stored start time under "cld_r"; e.g. start 1000
                // and now 1350 gives 350.
                AdRequestHelper.reportTiming((vm) this.second, "cld_r", SystemClock.elapsedRealtime() - ((Long) this.first));
                break;
            }
            case 4: {
                CropRequest request = (CropRequest) first;
                LoggingFailureCallback callback = (LoggingFailureCallback) request.callback;
                // Saving only happens when a callback is attached; the output always goes to the
                // same file in the app's files directory, so each crop overwrites the previous
                // one.
                if (callback != null) {
                    CropFragment fragment = callback.fragment;
                    CropImageView view = fragment.cropImageView;

                    Uri uri = Uri.fromFile(new File(fragment.requireContext().getFilesDir(), "Crop Image.jpeg"));
                    Bitmap.CompressFormat compressFormat = fragment.compressFormat;
                    // The view keeps its own compress format unless the fragment set one.
                    if (compressFormat != null) {
                        view.setCompressFormat(compressFormat);
                    }

                    // Encoding and writing the bitmap is handed to the view's executor so it runs
                    // off the current thread.
                    view.executor.submit(new CropBitmapTask(view, (Bitmap) second, uri, fragment.cropAction, 0));
                }
                // The redraw check runs whether or not a callback was present.
                if (((CropImageView) request.view).needsRedraw) {
                    ((CropImageView) request.view).invalidate();
                }
                break;
            }
            case 5: {
                CropLoader request = (CropLoader) first;
                CropImageView view = (CropImageView) request.view;
                // The pending display state is committed before the new drawable is applied.
                view.displayState = view.pendingDisplayState;
                CropImageView.applyDrawable(view, new BitmapDrawable(((CropImageView) request.view).getResources(), (Bitmap) this.second));
                break;
            }
            case 6: {
                ((DialogController) ((DialogHolder) second).delegate).dialog.getWindow().setBackgroundDrawable((Drawable) first);
                break;
            }
            case 7: {
                AppGlobals globals = AppGlobals.instance;
                PermissionRequest request = (PermissionRequest) second;
                // When the permission is missing it is requested; the action with code 3 runs on
                // the executor in first only when the permission is already held.
                if (!globals.permissions.hasPermissions(request.context, request.permission, request.extra)) {
                    globals.permissions.request(request.context, request.permission, request.extra);
                } else {
                    PermissionAction action = new PermissionAction(request, 3);
                    ((Bz) this.first).execute(action);
                }
                break;
            }
            case 8: {
                List<PendingUpdate> updates = (List<PendingUpdate>) second;
                for (PendingUpdate update1 : updates) {
                    // Each update's current value is set before it is notified, so the callback
                    // already sees the new value on its update.
                    Object newValue = update1.currentValue = ((ValueHolder) first).value;
                    update1.notifyChange(update1.callback, newValue);
                }
                break;
            }
            case 9: {
                ((Acceptor) second).accept(this.first);
                break;
            }
            case 10: {
                // Chains the worker's foreground info future into the callback, so the callback
                // completes when that future does.
                ListenableResult foregroundInfo = ((ForegroundProvider) this.first).worker.getForegroundInfoAsync();
                ((ForegroundCallback) this.second).setFuture(foregroundInfo);
                break;
            }
            case 11: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.first;
                Object lock = worker.C;
                // The flag check and the result assignment happen under the worker's lock, so they
                // cannot interleave with other code that synchronizes on it; when the flag is set
                // the result becomes a ConstraintBlocker instead of following the future in
                // second.
                synchronized (lock) {
                    if (worker.D) {
                        worker.E.set(new ConstraintBlocker());
                    } else {
                        worker.E.setFuture((ListenableResult) this.second);
                    }
                }

                break;
            }
            case 12:
                persistCacheEntry();
                break;
            case 13:
                ((WebViewHolder) ((WebViewWrapper) second).webViewHolder).webView.evaluateJavascript((String) first, null);
                break;
            case 14:
                releaseConnection();
                break;

            case 15: {
                StrictRunner runner1 = (StrictRunner) this.first;
                // In strict mode any network access on this thread crashes the process; the policy
                // is never reset, so it stays in force for later work on the same thread.
                if (runner1.strict) {
                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build();
                    StrictMode.setThreadPolicy(policy);
                }
                try {
                    ((Runnable) second).run();
                } catch (Throwable e) {
                    // Any Throwable from the wrapped runnable goes to the runner's error handler
                    // instead of leaving run().
                    runner1.errorHandler.handle(e);
                }
                break;
            }

            case 16: {
                ResolveRequest request1 = (ResolveRequest) second;
                ConnectionStatus result1 = request1.result;
                // A status code of 0 counts as success, both for the sign-in result and for the
                // resolved account below.
                boolean succeeded = result1.code == 0;
                SignInRequestHolder signInRequest = (SignInRequestHolder) first;
                if (succeeded) {
                    ConnectionInfo resolveAccountResponse = request1.info;
                    Checks.checkNotNull(resolveAccountResponse);
                    ConnectionStatus connectionResult = resolveAccountResponse.result;
                    if (connectionResult.code == 0) {
                        IBinder binder;
                        SignInRequest pendingRequest = signInRequest.request;
                        binder = resolveAccountResponse.binder;
                        AccountAccessor accessor = null;
                        if (binder != null) {
                            // A binder from the same process returns its local object; otherwise
                            // calls go through a proxy for the IAccountAccessor interface.
                            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (queryLocalInterface instanceof AccountAccessor) {
                                accessor = (AccountAccessor) queryLocalInterface;
                            } else {
                                accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 3);
                            }
                        }

                        Set set;

                        // Both an accessor and the requested scopes are needed; they are stored on
                        // the pending request, and the service is requested at once only if that
                        // request is already connected.
                        if (accessor != null && (set = signInRequest.scopes) != null) {
                            pendingRequest.accessor = accessor;
                            pendingRequest.scopes = set;
                            if (pendingRequest.connected) {
                                ((ServiceClient) pendingRequest.client).requestService(accessor, set);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            // A missing accessor or scope set fails the request with a fixed
                            // status of 4.
                            ConnectionStatus failure = new ConnectionStatus(4);
                            pendingRequest.fail(failure);
                        }
                    } else {
                        String formatted = String.valueOf(connectionResult);
                        Exception exception = new Exception();
                        // Sign-in worked but resolving the account did not, so the request fails
                        // with the resolve status, not the sign-in status.
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(formatted), exception);
                        signInRequest.request.fail(connectionResult);
                    }
                } else {
                    signInRequest.request.fail(result1);
                }
                // Every branch that finishes normally disconnects the sign-in client, whether the
                // request succeeded or failed.
                signInRequest.client.disconnect();
                break;
            }

            case 17: {
                i_2 ftm = (i_2) this.first;
                List allPendingExitingFragments = ftm.b;
                Q_2 fragment = (Q_2) second;
                // The fragment is removed from both lists held by the manager; remove is a no-op
                // on a list that does not contain it.
                allPendingExitingFragments.remove(fragment);
                ftm.c.remove(fragment);
                break;
            }
            case 18: {
                Mn eventQueue = ((eH) ((hk) second).y).w.l;
                eventQueue.c(25, new Nt((Me) first, 10));
                eventQueue.b();
                break;
            }
            case 19: {
                Z3_2 q = (Z3_2) this.second;
                try {
                    ((P3_2) first).x.put(q);
                } catch (InterruptedException e) {
                    Thread curThread = Thread.currentThread();
                    curThread.interrupt();

                }
                break;
            }

            case 20: {
                he future = (he) this.first;
                // Passes cancellation on from first to second, allowing interruption; if first was
                // not cancelled nothing happens.
                if (future.isCancelled()) {
                    ((Future) this.second).cancel(true);
                }
                break;
            }

            case 21: {
                Va o = (Va) this.second;
                Ua loadListener = (Ua) this.first;
                // The start time is taken once and shared by the load result, the /jsLoaded
                // handler and the timeout task, so all of them measure from the same moment.
                long currentTime = System.currentTimeMillis();
                ArrayList instance = new ArrayList();
                Ma webEngine;

                try {
                    AdLog.debug("loadJavascriptEngine > Before createJavascriptEngine");
                    Context engineContext = (Context) o.c;
                    WebViewConfig webViewConfig = (WebViewConfig) o.e;
                    webEngine = new Ma(engineContext, webViewConfig);
                    AdLog.debug("loadJavascriptEngine > After createJavascriptEngine");
                } catch (Throwable loadJavascriptEngine) {
                    AdLogger.error("Error creating webview.", loadJavascriptEngine);
                    f8 listenerReportFlag = k8.K7;
                    AdSettings localSettings = AdSettings.instance;
                    boolean reportToListener = (Boolean) localSettings.flags.get(listenerReportFlag);

                    if (reportToListener) {
                        loadListener.p("SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine", loadJavascriptEngine);
                    } else {
                        f8 fullReportFlag = k8.M7;
                        // A second flag picks the full report over the plain one, and the
                        // listener's o is still called afterwards on this path.
                        if ((Boolean) localSettings.flags.get(fullReportFlag)) {
                            AppGlobals.instance.logger.reportFull("SdkJavascriptFactory.loadJavascriptEngine", loadJavascriptEngine);
                        } else {
                            AppGlobals.instance.logger.report("SdkJavascriptFactory.loadJavascriptEngine", loadJavascriptEngine);
                        }
                        loadListener.o();
                    }
                    break;
                }

                AdLog.debug("loadJavascriptEngine > Before setting new engine loaded listener");
                // Bundles the factory, the shared pending list, the start time, the listener and
                // the engine so the callback set on the next line can reach all of them.
                LoadResult result = new LoadResult();
                result.factory = o;
                result.pending = instance;
                result.startTime = currentTime;
                result.listener = loadListener;
                result.engine = webEngine;
                webEngine.w.O().D = new sw(result, 8);

                AdLog.debug("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");

                Qa handler2 = new Qa(o, currentTime, loadListener, webEngine);
                // Messages sent to "/jsLoaded" by the loaded page go to this handler.
                webEngine.s("/jsLoaded", handler2);

                RequestReloadHolder requestReloadInterruptListenerHolder = new RequestReloadHolder();
                Ra handler = new Ra(o, webEngine, requestReloadInterruptListenerHolder);
                // The handler is stored in the holder after it is built; the holder was already
                // passed to the handler, so the handler can reach itself through it.
                requestReloadInterruptListenerHolder.handler = handler;

                AdLog.debug("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
                String requestReload = "/requestReload";
                webEngine.s(requestReload, handler);

                String str = (String) o.d;
                AdLog.debug("loadJavascriptEngine > javascriptPath: ".concat(String.valueOf(str)));

                // The ".js" suffix is checked first, so it wins even if the string also starts
                // with "<html>"; e.g. "a.js" is loaded as an HTML page whose head has a script tag
                // with src "a.js".
                if (str.endsWith(".js")) {
                    AdLog.debug("loadJavascriptEngine > Before newEngine.loadJavascript");
                    AdLog.debug("loadJavascript on adWebView from path: ".concat(str));

                    StringBuilder sb = new StringBuilder();
                    sb.append("<!DOCTYPE html><html><head><script src=\"").append(str).append("\"></script></head><body></body></html>");
                    String html = sb.toString();
                    Ma.r(new Ka(webEngine, html, 1));
                    AdLog.debug("loadJavascriptEngine > After newEngine.loadJavascript");
                } else if (str.startsWith("<html>")) {
                    AdLog.debug("loadJavascriptEngine > Before newEngine.loadHtml");
                    AdLog.debug("loadHtml on adWebView from html");
                    Ma.r(new Ja(webEngine, str, 1));
                    AdLog.debug("loadJavascriptEngine > After newEngine.loadHtml");
                } else {
                    AdLog.debug("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
                    AdLog.debug("loadHtmlWrapper on adWebView from path: ".concat(str));
                    Ma.r(new Ja(webEngine, str, 0));
                    AdLog.debug("loadJavascriptEngine > After newEngine.loadHtmlWrapper");
                }

                AdLog.debug("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
                // The timeout task gets the same pending list and start time as the load result,
                // and the delay in milliseconds comes from a settings flag.
                Pa timeoutTask = new Pa(o, loadListener, webEngine, instance, currentTime, 1);
                f8 timeoutFlag = k8.d;
                int timeoutMs = ((Integer) AdSettings.instance.flags.get(timeoutFlag)).intValue();
                AdHandlers.uiHandler.postDelayed(timeoutTask, timeoutMs);
                break;
            }

            case 22: {
                String name = (String) this.first;
                ((JsBridgeHandler) this.second).dispatch(name);
                break;
            }

            case 23: {
                he future2 = (he) this.first;
                try {
                    // The future gets the advertising ID info; IOException, IllegalStateException
                    // and AdvertisingException each fail the future and are logged, while other
                    // exceptions leave run() uncaught.
                    future2.b(AdvertisingIdFetcher.getInfo((Context) this.second));
                } catch (IOException e) {
                    future2.c(e);
                    AdLogger.error("Exception while getting advertising Id info", e);
                } catch (IllegalStateException e) {
                    future2.c(e);
                    AdLogger.error("Exception while getting advertising Id info", e);
                } catch (AdvertisingException e) {
                    future2.c(e);
                    AdLogger.error("Exception while getting advertising Id info", e);
                }
                break;
            }
            case 24: {
                qe listener = ((Ge) this.second).C;
                // The player error is forwarded, with first as the "extra" value, only when a
                // listener is set.
                if (listener != null) {
                    ((ue) listener).c("exception", "what", "ExoPlayerAdapter exception", "extra", (String) first);
                }
                break;
            }
            case 25: {
                ((pf) this.second).a("onGcacheInfoEvent", (Map) this.first);
                break;
            }

            case 26:
                zf.y((zf) this.second, (String) this.first);
                break;
            case 27: {
                Uri uri = Uri.parse((String) this.first);
                // The URI is passed on only when the web view has a client; otherwise it is
                // dropped with a warning.
                Df webViewClient = ((zf) ((Cf) this.second).b.x).J;

                if (webViewClient != null) {
                    webViewClient.R0(uri);
                    break;
                }
                AdLogger.warn("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                break;
            }

            case 28: {
                // Initialization must run on the main thread; the check enforces that before
                // anything else happens.
                Checks.checkMainThread("Adapters must be initialized on the main thread.");

                HashMap factories = (HashMap) AppGlobals.instance.logger.settings().mediationConfig().adapterGroups;
                // With no adapter groups configured the case ends before the pre-initialize
                // runnable runs.
                if (factories.isEmpty()) {
                    break;
                }

                Runnable preInitialize = (Runnable) this.first;
                if (preInitialize != null) {
                    try {
                        // A failure here ends the whole task with return, so no adapter is
                        // initialized.
                        preInitialize.run();
                    } catch (Throwable t) {
                        AdLogger.reportFailure("Could not initialize rewarded ads.", t);
                        return;
                    }
                }

                lg init = (lg) this.second;
                // Adapter setup stops here while the shared reference holds null.
                if ((lb) ((AtomicReference) init.y.a.z).get() == null) {
                    break;
                }

                // Maps each adapter class name to the configurations that use it.
                HashMap<String, List<String>> adapterClasses = new HashMap<>();
                // A class gets an entry even when its config key is null, so it is still
                // initialized, possibly with an empty list; e.g. key "k1" with classes [X, Y] and
                // key "k2" with [X] gives X to [k1, k2] and Y to [k1].
                for (Object group : factories.values()) {
                    for (hb adapterConfigs : (List<hb>) ((ib) group).a) {
                        String key = adapterConfigs.b;
                        for (String className : (List<String>) adapterConfigs.a) {
                            boolean existsInMap = adapterClasses.containsKey(className);
                            if (!existsInMap) {
                                ArrayList<String> value = new ArrayList<>();
                                adapterClasses.put(className, value);
                            }
                            if (key != null) {
                                List<String> list = adapterClasses.get(className);
                                list.add(key);
                            }
                        }
                    }
                }
                // One empty JSON object is passed to every adapter lookup.
                JSONObject settings = new JSONObject();

                Set<Map.Entry<String, List<String>>> entries = adapterClasses.entrySet();

                for (Map.Entry<String, List<String>> entry : entries) {
                    String className = entry.getKey();
                    try {
                        // A class with no adapter pair is skipped without logging.
                        Fo mediationAdapterAdapterConfigPair = init.z.a(className, settings);
                        if (mediationAdapterAdapterConfigPair == null) {
                            continue;
                        }
                        yt adapter = (yt) mediationAdapterAdapterConfigPair.b;
                        boolean skipAdapter = adapter.a();

                        nb javaAdapter = adapter.a;
                        if (skipAdapter) {
                            continue;
                        }
                        boolean canInitialize;
                        // Throwables from the adapter are wrapped in rt so the per-class catch
                        // below handles them; one failing adapter is logged and the loop moves on
                        // to the next class.
                        try {
                            canInitialize = javaAdapter.L();
                        } catch (Throwable t) {
                            throw new rt(t);
                        }
                        if (!canInitialize) {
                            continue;
                        }

                        bp adConfig = (bp) mediationAdapterAdapterConfigPair.c;

                        List list = entry.getValue();
                        Context context = init.w;

                        try {
                            // The context is wrapped before it is handed to the adapter, together
                            // with the config and the collected keys.
                            javaAdapter.D2(new WrappedObject(context), adConfig, list);
                        } catch (Throwable t) {
                            throw new rt(t);
                        }

                        AdLogger.info("Initialized rewarded video mediation adapter " + className);
                    } catch (rt t) {
                        String msg = "Failed to initialize rewarded video mediation adapter \"";
                        String msg1 = msg + className + "\"";
                        AdLogger.reportFailure(msg1, t);
                    }
                }
                break;
            }

            default: {
                f8 attributionFlag = k8.pa;
                // The flag picks the unsampled reporter; otherwise the error goes to the sampled
                // one under a different tag.
                boolean useFullReporter = (Boolean) AdSettings.instance.flags.get(attributionFlag);
                Cg context1 = (Cg) this.second;
                Throwable throwable = (Throwable) this.first;

                if (useFullReporter) {
                    Cc.e(context1.a).a("AttributionReporting", throwable);
                } else {
                    Cc.c(context1.a).a("AttributionReportingSampled", throwable);
                }
            }
        }
    }

    /**
     * Delivers a result to a listener registered with the dispatcher, then releases the
     * dispatcher's pending work. The locks are taken in a fixed order, notifier lock first and
     * then the dispatcher, so other code holding both must use the same order to avoid deadlock.
     */
    private void releaseConnection() {
        ResultNotifier notifier = (ResultNotifier) second;
        notifier.owner.verify();
        synchronized (notifier.lock) {
            synchronized ((Dispatcher) first) {
                ListenerRegistry registry = ((Dispatcher) first).registry;
                ResultHolder callback = (ResultHolder) second;
                RegisteredCallback holderAndLayer = new RegisteredCallback(callback, Common.DIRECT);
                List holderAndLayers = (List) registry.list;
                // contains compares with equals, so a match depends on how RegisteredCallback
                // defines equality, not on identity.
                if (holderAndLayers.contains(holderAndLayer)) {
                    Dispatcher dispatcher = (Dispatcher) first;
                    ResultHolder nextTask = (ResultHolder) second;
                    try {
                        ProtocolStep transport = dispatcher.step;
                        ((ResultNotifier) nextTask).deliver(transport, 5);
                    } catch (Throwable e) {
                        throw new WrappedException(e);
                    }
                }
                ((Dispatcher) first).releasePending();
            }
        }
    }

    /**
     * Writes one signal entry to the store's preferences under the request key as JSON: "sr" holds
     * the params and serialized signals, and "rs" and "ts_ms" are added only when content is
     * present. Nothing is written when the key is empty or the store is blocked.
     */
    private void persistCacheEntry() {
        SignalRequest request = (SignalRequest) second;
        SignalData data = (SignalData) first;
        CacheStore store = request.store;
        String key = request.key;
        if (TextUtils.isEmpty(key) || store.isBlocked()) {
            return;
        }

        String string;
        JSONObject root = new JSONObject();
        try {
            JSONObject sr = new JSONObject();
            sr.put("params", data.params);
            sr.put("signal_dictionary", AdsState.signals.serializer.toJson(data.signals));
            root.put("sr", sr);
            String content = data.content;
            if (TextUtils.isEmpty(content)) {
                // Empty content leaves an empty string, so nothing is written even though "sr" was
                // built.
                string = "";
            } else {
                String encoded = CacheStore.encode(content);
                byte[] encodedBytes = encoded.getBytes(StandardCharsets.UTF_8);
                // Base64 flag 10 is URL_SAFE combined with NO_WRAP, giving a single line without
                // '+' or '/'.
                root.put("rs", Base64.encodeToString(encodedBytes, 10));
                long currentTime = System.currentTimeMillis();
                root.put("ts_ms", currentTime);

                string = root.toString();
            }
        } catch (JSONException e) {
            AppGlobals.instance.logger.report("DiskCachingManager.createStringToWrite", e);

            // After a JSON error, whatever fields were already added to root are still written.
            string = root.toString();
        }

        // Set to 1 only when there is something to write.
        int i = TextUtils.isEmpty(string) ? 0 : 1;
        if (i != 0) {
            CacheEditor editor = store.editor;
            // The editor is flushed first, and the write is committed synchronously under the
            // editor's lock.
            editor.flush();
            Object lock = editor.lock;
            synchronized (lock) {
                editor.prefs.putString(key, string).commit();
            }
        }
    }

    @Override
    public String toString() {
        int kind = this.kind;

        // For kind 0 the description holds the callback holder in a linked node; every other kind
        // uses Object's default string.
        if (kind == 0) {
            DescriptionBuilder callback = new DescriptionBuilder(RunnableTask.class.getSimpleName());

            HolderNode node = new HolderNode();
            ((HolderNode) callback.value).next = node;
            callback.value = node;
            node.value = (FutureCallbackHolder) first;

            return callback.toString();

        }
        return super.toString();
    }
}
