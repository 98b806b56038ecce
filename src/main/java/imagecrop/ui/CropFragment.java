/*
 * Shows an image crop screen. onViewCreated binds the Done and Cancel buttons to one click
 * listener, takes the image from saved state or pendingSourceUri, and submits a load to the crop
 * view's executor. saveCroppedImage shows a progress dialog and submits the save task to the same
 * executor. Save failures go to a callback that prints the stack trace, while load failures go to
 * one that does nothing. The instance is retained, and onSaveInstanceState stores the crop
 * rectangle and source URI to restore them after recreation.
 */
package imagecrop.ui;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.splash.SplashCallback;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.R;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.cropImg.CropImageView;

import tasks.IndexedTask;

public class CropFragment extends Fragment {
    /**
     * Static, so it outlives the fragment. onViewCreated loads this URI unless a source URI was
     * restored from the saved state.
     */
    public static Uri pendingSourceUri;
    public CropImageView cropImageView;
    public final NoOpFailureCallback loadCallback = new NoOpFailureCallback();
    public final SplashCallback cropAction = new SplashCallback(this, 1);
    public RectF frameRect = null;
    public Uri sourceUri = null;
    public final CropClickListener clickListener = new CropClickListener(this, 0);
    public final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public final LoggingFailureCallback errorCallback = new LoggingFailureCallback(this);

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 leads to a save, and other request codes are ignored.
        if (requestCode == 1) {
            saveCroppedImage();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // These keys must match the names read back in onViewCreated.
        bundle.putParcelable("FrameRect", this.cropImageView.getActualCropRect());
        bundle.putParcelable("SourceUri", this.cropImageView.getSourceUri());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.cropImageView = (CropImageView) view.findViewById(R.id.cropImageView);
        View findViewById = view.findViewById(R.id.buttonDone);
        CropClickListener cropClickListener = this.clickListener;
        findViewById.setOnClickListener(cropClickListener);
        view.findViewById(R.id.buttonCancel).setOnClickListener(cropClickListener);
        this.cropImageView.setDebug(false);
        if (bundle != null) {
            // The restored frame and URI are used for the load; after the process was killed
            // pendingSourceUri is null.
            this.frameRect = (RectF) bundle.getParcelable("FrameRect");
            this.sourceUri = (Uri) bundle.getParcelable("SourceUri");
        }
        // A source URI from saved state wins over pendingSourceUri, and without saved state the
        // static value is used.
        Uri parcelable = this.sourceUri != null ? this.sourceUri : pendingSourceUri;
        this.sourceUri = parcelable;
        CropImageView cropImageView = this.cropImageView;
        RectF rectF = this.frameRect;
        NoOpFailureCallback loadCallback = this.loadCallback;
        // Without a saved frame rectangle, the initial frame scale is set to 0 before loading; a
        // restored frame is passed to CropLoader instead.
        if (rectF == null) {
            cropImageView.setInitialFrameScale(0.0f);
        }
        cropImageView.executor.submit(new CropLoader(cropImageView, parcelable, rectF, loadCallback));
        // The 9:16 crop mode is set after the load has been submitted.
        this.cropImageView.setCropMode(AspectRatio.RATIO_9_16);
    }

    public final void saveCroppedImage() {
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.setArguments(new Bundle());
        FragmentManager manager = getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Container id 0 adds the dialog without placing it in any view container.
        // commitAllowingStateLoss lets the commit go through even after state has been saved,
        // though the dialog may then be lost on restore.
        transaction.add(0, progressDialogFragment, "ProgressDialog");
        transaction.commitAllowingStateLoss();
        CropImageView cropImageView = this.cropImageView;
        Uri sourceUri = this.sourceUri;
        // Output width and height are reset to 0 before each save task is submitted.
        cropImageView.outputWidth = 0;
        cropImageView.outputHeight = 0;
        cropImageView.executor.submit(new IndexedTask(cropImageView, sourceUri, this.errorCallback, 4));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retains this fragment instance, reporting the strict mode violation first
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflating with a null parent and attachToRoot false returns the layout unattached, so
        // the fragment can add it itself.
        return layoutInflater.inflate(R.layout.cropping_image, (ViewGroup) null, false);
    }
}
