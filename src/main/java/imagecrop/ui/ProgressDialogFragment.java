/*
 * A minimal modal spinner: the dialog's whole content is an indeterminate ProgressBar built in
 * code, with no layout file.
 */
package imagecrop.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

/**
 * Spinner dialog shown while a crop is saved. CropFragment adds it under the tag "ProgressDialog"
 * and TaskRunnable kind 5 removes it.
 */
public class ProgressDialogFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ProgressBar(requireContext());
    }
}
