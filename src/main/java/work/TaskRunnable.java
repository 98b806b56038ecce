/*
 * Packs many small deferred actions into one Runnable. The int fixed at construction picks a case
 * in run(), which casts the stored target to the class that case expects and acts on it. The
 * actions include running a Worker and completing its future, reporting ad failures to remote
 * listeners, finishing the image-crop flow, and closing dialogs and showing interstitials around
 * screen changes. They also step a list auto-scroll, drain a reference queue and drive connection
 * callbacks. Type 21 hands off to delegateToWorker, type 23 reposts the same instance each frame,
 * and type 24 loops until interrupted.
 */
package work;

import ads.client.AdFailureListener;
import ads.client.AdInitStub;
import ads.client.AdLoaderStub;
import ads.client.AdRequestStub;

import ads.content.ContentFetchManager;

import view.ViewCompatHelper;

import ads.util.AdLogger;

import connection.ConnectionStatus;

import connection.client.SignInCoordinator;

import connection.manager.ClientConnection;
import connection.manager.SignInRequestHolder;

import connection.tasks.SignOutTask;

import prefs.AppPreferences;

import overlay.DialogDelegate;
import overlay.OverlayController;

import util.DateFormatHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.battery.ui.DelayedUiTask;
import app.battery.ui.DialogClickListener;
import app.battery.ui.ExitHandler;
import app.battery.ui.FirstScreenClickListener;
import app.splash.SplashCallback;
import app.webbridge.PendingResult;
import app.webbridge.RunnableTask;

import background.BackgroundTask;

import constraints.ConstraintChecker;

import imagecrop.ui.CropBitmapTask;
import imagecrop.ui.CropFragment;
import imagecrop.ui.ProgressDialogFragment;

import model.WorkSpecRecord;

import references.ResourceReference;

import runtime.WorkRuntime;

import scroll.ListAutoScroller;
import scroll.ScrollAnimator;

import text.TextJoiner;

import widget.StateHolder;

import com.google.android.gms.internal.ads.D8;
import com.google.android.gms.internal.ads.pd;
import com.google.android.gms.internal.ads.t6;
import com.google.android.gms.internal.ads.za;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.utils.AdGate;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.WeakHashMap;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.BackgroundPhotoActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.BatteryInfoActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.DefaultAnimationActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.EditBackgroundActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.MainActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.Photo_Waves_Activity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.PreviewPhotoWaveActivity;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.SetAlarmActivity;

/**
 * Both fields are final, so one instance always runs the same action, which lets case 23 post
 * itself again.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run(); any value other than 0 to 27 falls through to the default case.
     */
    public final int type;
    /**
     * Receiver of the action. Its runtime class must match what the chosen case casts to, or run()
     * throws ClassCastException.
     */
    public final Object target;

    public TaskRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Runs the delegate worker named in this worker's input, but only when its constraints hold.
     * Each exit either completes the worker's future E with a failure or retry result, or starts
     * the delegate and leaves the outcome to a listener on the delegate's result.
     */
    private final void delegateToWorker() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
        String className = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        // An absent or empty class name leaves nothing to run, so the work fails at once.
        if (TextUtils.isEmpty(className)) {
            WorkLogger.get().error(ConstraintTrackingWorker.G, "No worker to delegate to.");
            constraintTrackingWorker.E.j(new FailureResult());
            return;
        }
        // The factory builds the delegate by class name, passing this worker's B; a null result
        // means the delegate could not be made.
        constraintTrackingWorker.F = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.B);
        if (constraintTrackingWorker.F == null) {
            WorkLogger.get().debug(ConstraintTrackingWorker.G, "No worker to delegate to.");
            constraintTrackingWorker.E.j(new FailureResult());
            return;
        }
        // The stored spec for this worker's id supplies its constraints; if there is none, the
        // work fails without a log line.
        WorkSpecRecord workSpec = WorkRuntime.getInstance(constraintTrackingWorker.getApplicationContext()).database.workSpecDao().getWorkSpec(constraintTrackingWorker.getId().toString());
        if (workSpec == null) {
            constraintTrackingWorker.E.j(new FailureResult());
            return;
        }
        ConstraintChecker constraintChecker = new ConstraintChecker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
        // The checker must be given the spec before areConstraintsMet can answer for that id.
        constraintChecker.replace(Collections.singletonList(workSpec));
        if (constraintChecker.areConstraintsMet(constraintTrackingWorker.getId().toString())) {
            WorkLogger.get().debug(ConstraintTrackingWorker.G, TextJoiner.concat("Constraints met for delegate ", className));
            try {
                PendingResult startWork = constraintTrackingWorker.F.startWork();
                // The RunnableTask of kind 11 is added as a listener on the delegate's result and
                // runs on the background executor.
                RunnableTask runnableTask = new RunnableTask(11, constraintTrackingWorker, startWork, false);
                startWork.addListener(runnableTask, constraintTrackingWorker.getBackgroundExecutor());
                return;
            } catch (Throwable th) {
                WorkLogger logger = WorkLogger.get();
                String str = ConstraintTrackingWorker.G;
                logger.debug(str, DateFormatHelper.join("Delegated worker ", className, " threw exception in startWork."), th);
                // If startWork throws, the D flag, read while holding lock C, picks the outcome:
                // true gives a retry, false a failure.
                Object obj = constraintTrackingWorker.C;
                synchronized (obj) {
                    if (constraintTrackingWorker.D) {
                        WorkLogger.get().debug(str, "Constraints were unmet, Retrying.");
                        constraintTrackingWorker.E.j(new RetryResult());
                    } else {
                        constraintTrackingWorker.E.j(new FailureResult());
                    }
                }
                return;
            }
        }
        // Unmet constraints complete the future with a retry result rather than a failure.
        WorkLogger.get().debug(ConstraintTrackingWorker.G, DateFormatHelper.join("Constraints not met for delegate ", className, ". Requesting retry."));
        constraintTrackingWorker.E.j(new RetryResult());
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Runs doWork on the current thread. The result goes to B.j and anything thrown,
                // errors included, goes to B.k, so exactly one of them is called.
                Worker worker = (Worker) this.target;
                try {
                    WorkResult doWork = worker.doWork();
                    worker.B.j(doWork);
                } catch (Throwable th) {
                    worker.B.k(th);
                }
                return;
            case 1:
                // Cases 1 and 2 report failure code 1 to a listener if one is set. A
                // RemoteException is logged and swallowed, and a null listener means nothing
                // happens.
                AdFailureListener listener = ((AdLoaderStub) this.target).holder.listener;
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        AdLogger.warn("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 2:
                AdFailureListener listener2 = ((AdRequestStub) this.target).listener;
                if (listener2 != null) {
                    try {
                        listener2.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e2) {
                        AdLogger.warn("Could not notify onAdFailedToLoad event.", e2);
                        return;
                    }
                }
                return;
            case 3:
                // Reports completion with an empty list; a null callback is skipped.
                za zaVar = ((AdInitStub) this.target).callback;
                if (zaVar != null) {
                    try {
                        zaVar.b2(Collections.emptyList());
                        return;
                    } catch (RemoteException e3) {
                        AdLogger.warn("Could not notify onComplete event.", e3);
                        return;
                    }
                }
                return;
            case 4:
                pd pdVar = (pd) this.target;
                // Here the target itself is the callee, so a null target is skipped rather than
                // dereferenced.
                if (pdVar != null) {
                    try {
                        pdVar.x(1);
                        return;
                    } catch (RemoteException e4) {
                        AdLogger.error("#007 Could not call remote method.", e4);
                        return;
                    }
                }
                return;
            case 5:
                CropBitmapTask cropBitmapTask = (CropBitmapTask) this.target;
                // Without a callback the crop result is dropped and nothing else happens.
                SplashCallback cropCallback = (SplashCallback) cropBitmapTask.callback;
                if (cropCallback != null) {
                    CropFragment cropFragment = (CropFragment) cropCallback.target;
                    // The progress dialog is removed only when the fragment is resumed and its
                    // fragment manager exists. The code after this block still runs either way.
                    if (cropFragment.isResumed()) {
                        FragmentManager manager = cropFragment.getParentFragmentManager();
                        if (manager != null) {
                            // Looks the dialog up by its tag; if none is found there is nothing to
                            // remove.
                            ProgressDialogFragment progressDialog = (ProgressDialogFragment) manager.findFragmentByTag("ProgressDialog");
                            if (progressDialog != null) {
                                FragmentManager manager2 = cropFragment.getParentFragmentManager();
                                FragmentTransaction transaction = manager2.beginTransaction();
                                transaction.remove(progressDialog);
                                // commitAllowingStateLoss lets the removal go through even after
                                // the fragment manager has saved its state.
                                transaction.commitAllowingStateLoss();
                            }
                        }
                    }
                    // The task's uri must be a Uri. Its path is saved in preferences and also sent
                    // as an intent extra under the same key.
                    Object obj = cropBitmapTask.uri;
                    AppPreferences.getInstance().putString("CROP_IMAGE_PATH", ((Uri) obj).getPath());
                    Intent intent = new Intent(cropFragment.getContext(), Photo_Waves_Activity.class);
                    intent.putExtra("CROP_IMAGE_PATH", ((Uri) obj).getPath());
                    cropFragment.startActivity(intent);
                    // The result is set before finish so the calling activity receives RESULT_OK
                    // when this one closes.
                    cropFragment.requireActivity().setResult(Activity.RESULT_OK);
                    cropFragment.requireActivity().finish();
                    return;
                }
                return;
            case 6:
                OverlayController overlayController = (OverlayController) this.target;
                // The activity closes only when shouldFinish is set; otherwise the run does
                // nothing.
                if (overlayController.shouldFinish) {
                    overlayController.activity.finish();
                    return;
                }
                return;
            case 7:
                ((DialogDelegate) this.target).refresh();
                return;
            case 8:
                ((BackgroundPhotoActivity) ((DelayedUiTask) this.target).target).onMinuteTick();
                return;
            case 9:
                // Cases 9 to 17 first dismiss AdGate's loading dialog, if there is one. Then
                // they show the interstitial over the host activity, and only then finish it.
                Dialog dialog = AdGate.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                DialogClickListener dialogClickListener = (DialogClickListener) this.target;
                AdGate.showInterstitial((BackgroundPhotoActivity) dialogClickListener.host);
                ((BackgroundPhotoActivity) dialogClickListener.host).finish();
                return;
            case 10:
                Dialog dialog2 = AdGate.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                ExitHandler exitHandler = (ExitHandler) this.target;
                AdGate.showInterstitial((BatteryInfoActivity) exitHandler.target);
                ((BatteryInfoActivity) exitHandler.target).finish();
                return;
            case 11:
                Dialog dialog3 = AdGate.loadingDialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                ExitHandler exitHandler2 = (ExitHandler) this.target;
                AdGate.showInterstitial((DefaultAnimationActivity) exitHandler2.target);
                ((DefaultAnimationActivity) exitHandler2.target).finish();
                return;
            case 12:
                Dialog dialog4 = AdGate.loadingDialog;
                if (dialog4 != null) {
                    dialog4.dismiss();
                }
                ExitHandler exitHandler3 = (ExitHandler) this.target;
                AdGate.showInterstitial((EditBackgroundActivity) exitHandler3.target);
                ((EditBackgroundActivity) exitHandler3.target).finish();
                return;
            case 13:
                Dialog dialog5 = AdGate.loadingDialog;
                if (dialog5 != null) {
                    dialog5.dismiss();
                }
                FirstScreenClickListener firstScreenClickListener = (FirstScreenClickListener) this.target;
                // Unlike the cases around them, 13 to 15 do not finish the host. They open a new
                // screen, apply a fade, then show the interstitial over the host.
                Intent intent2 = new Intent(firstScreenClickListener.activity.getApplicationContext(), MainActivity.class);
                firstScreenClickListener.activity.startActivity(intent2);
                // Called right after startActivity so the fade applies to that transition.
                firstScreenClickListener.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                AdGate.showInterstitial(firstScreenClickListener.activity);
                return;
            case 14:
                Dialog dialog6 = AdGate.loadingDialog;
                if (dialog6 != null) {
                    dialog6.dismiss();
                }
                FirstScreenClickListener firstScreenClickListener2 = (FirstScreenClickListener) this.target;
                Intent intent3 = new Intent(firstScreenClickListener2.activity.getApplicationContext(), SetAlarmActivity.class);
                firstScreenClickListener2.activity.startActivity(intent3);
                firstScreenClickListener2.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                AdGate.showInterstitial(firstScreenClickListener2.activity);
                return;
            case 15:
                Dialog dialog7 = AdGate.loadingDialog;
                if (dialog7 != null) {
                    dialog7.dismiss();
                }
                FirstScreenClickListener firstScreenClickListener3 = (FirstScreenClickListener) this.target;
                Intent intent4 = new Intent(firstScreenClickListener3.activity.getApplicationContext(), BatteryInfoActivity.class);
                firstScreenClickListener3.activity.startActivity(intent4);
                firstScreenClickListener3.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                AdGate.showInterstitial(firstScreenClickListener3.activity);
                return;
            case 16:
                Dialog dialog8 = AdGate.loadingDialog;
                if (dialog8 != null) {
                    dialog8.dismiss();
                }
                ExitHandler exitHandler4 = (ExitHandler) this.target;
                AdGate.showInterstitial((MainActivity) exitHandler4.target);
                ((MainActivity) exitHandler4.target).finish();
                return;
            case 17:
                Dialog dialog9 = AdGate.loadingDialog;
                if (dialog9 != null) {
                    dialog9.dismiss();
                }
                DialogClickListener dialogClickListener2 = (DialogClickListener) this.target;
                AdGate.showInterstitial((Photo_Waves_Activity) dialogClickListener2.host);
                ((Photo_Waves_Activity) dialogClickListener2.host).finish();
                return;
            case 18:
                ((PreviewPhotoWaveActivity) ((DelayedUiTask) this.target).target).onMinuteTick();
                return;
            case 19:
                Thread.currentThread();
                BackgroundTask backgroundTask = (BackgroundTask) this.target;
                // Runs the task's execute on whatever thread runs this Runnable.
                backgroundTask.execute();
                return;
            case 20:
                ContentFetchManager contentFetchManager = (ContentFetchManager) this.target;
                // Fetching starts only when the manager is enabled, its content is not ready or
                // not up to date, and the Boolean from D8.b.s() is true.
                if (contentFetchManager.enabled && ((!contentFetchManager.isReady() || !contentFetchManager.isUpToDate()) && (Boolean) D8.b.s())) {
                    synchronized (contentFetchManager.lock) {
                        if (Looper.getMainLooper() != null) {
                            // While holding the lock, and only if a main looper exists, the
                            // fetcher is created on first need and reused afterwards. b() is
                            // called on every run that gets this far.
                            if (contentFetchManager.fetcher == null) {
                                contentFetchManager.fetcher = new t6();
                            }
                            contentFetchManager.fetcher.b();
                            AdLogger.info("start fetching content...");
                        }
                    }
                }
                return;
            case 21:
                delegateToWorker();
                return;
            case 22:
                // Clicks the y.C view, then jumps its drawables to their current state so no
                // state-change animation plays.
                View iconView = ((TextInputLayout) this.target).y.C;
                iconView.performClick();
                iconView.jumpDrawablesToCurrentState();
                return;
            case 23:
                ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                // Runs one frame of auto-scroll. Nothing happens once animating is cleared, and
                // that also ends the repost loop.
                if (autoScroller.animating) {
                    boolean z = autoScroller.needsReset;
                    ScrollAnimator scrollAnimator = autoScroller.scroller;
                    if (z) {
                        // A pending reset restarts the animator from now. stopTime -1 means no
                        // stop has been requested. Setting deltaTime to the start time makes the
                        // first frame measure from the reset.
                        autoScroller.needsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scrollAnimator.startTime = currentAnimationTimeMillis;
                        scrollAnimator.stopTime = -1L;
                        scrollAnimator.deltaTime = currentAnimationTimeMillis;
                        scrollAnimator.stopValue = 0.5f;
                    }
                    // A positive stopTime means a stop was requested, and scrolling ends once
                    // rampDownDuration has passed beyond it. The -1 set by a reset never passes
                    // this test.
                    if (scrollAnimator.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollAnimator.stopTime + scrollAnimator.rampDownDuration) {
                        autoScroller.animating = false;
                        return;
                    }
                    // A false shouldAnimate also stops the loop, without touching the animator.
                    if (!autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                        return;
                    }
                    // A pending cancel sends one ACTION_CANCEL event (action 3) at 0,0 to the
                    // target view, then recycles the event.
                    if (autoScroller.needsCancel) {
                        autoScroller.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        autoScroller.targetView.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    // A deltaTime of 0 means the animator was never started, and that throws
                    // below.
                    if (scrollAnimator.deltaTime != 0) {
                        long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        float value = scrollAnimator.getValueAt(currentAnimationTimeMillis2);
                        // Elapsed time is measured from the previous frame. Moving deltaTime to
                        // now makes the next frame count only its own span.
                        long elapsed = currentAnimationTimeMillis2 - scrollAnimator.deltaTime;
                        scrollAnimator.deltaTime = currentAnimationTimeMillis2;
                        // The factor 4v(1 - v) peaks at 1 for v = 0.5 and is 0 at v = 0 or 1. With
                        // 16 ms elapsed, v = 0.5 and targetVelocity 2, the list scrolls 16 * 1 * 2
                        // = 32; the int cast truncates toward zero.
                        int i = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scrollAnimator.targetVelocity);
                        View view = autoScroller.targetView;
                        autoScroller.listView.scrollListBy(i);
                        WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
                        // Posts this same Runnable for the next animation frame, so scrolling
                        // continues until one of the checks above clears animating.
                        view.postOnAnimation(this);
                        return;
                    }
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                return;
            case 24:
                ReferenceCleaner referenceCleaner = (ReferenceCleaner) this.target;
                // Blocks on the reference queue and cleans each reference as it arrives. It ends
                // only when its thread is interrupted.
                while (true) {
                    try {
                        while (true) {
                            referenceCleaner.cleanupReference((ResourceReference) ((ReferenceQueue) referenceCleaner.referenceQueue).remove());
                        }
                    } catch (InterruptedException e5) {
                        // Restores the interrupt flag, which was cleared when remove() threw, then
                        // ends the loop.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 25:
                ((StateHolder) this.target).setState(0);
                return;
            case 26:
                ((ClientConnection) this.target).resume();
                return;
            case 27:
                SignInCoordinator client = ((ClientConnection) ((SignOutTask) this.target).connection).client;
                // The disconnect message names the client's runtime class, so each client type
                // reports its own sign-out.
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            default:
                ((SignInRequestHolder) this.target).callback.onFailure(new ConnectionStatus(4));
                return;
        }
    }
}
