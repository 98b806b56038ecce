/*
 * Handles clicks for several kinds of target, with the type fixed at construction deciding how the
 * target is cast and what happens. Type 0 drives a CropFragment's Done and Cancel buttons, and
 * type 1 clears an EditText. Type 2 calls u() on its target, and type 3 toggles password masking
 * on a TextView.
 */
package imagecrop.ui;

import Q2.d_2;
import Q2.j_2;
import Q2.w_2;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.R;

/**
 * Click listener shared by several targets; {@code type} selects the action.
 */
public final class CropClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public CropClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CropFragment cropFragment = (CropFragment) this.target;
                int id = view.getId();
                // Done starts the save and Cancel goes back through the activity; clicks from any
                // other view id are ignored.
                if (id == R.id.buttonDone) {
                    cropFragment.saveCroppedImage();
                    return;
                } else if (id == R.id.buttonCancel) {
                    cropFragment.requireActivity().onBackPressed();
                    return;
                } else {
                    return;
                }

            case 1:
                d_2 clearableTextController = (d_2) this.target;
                EditText editText = clearableTextController.i;
                // With no EditText the listener returns without calling q().
                if (editText == null) {
                    return;
                }
                Editable text = editText.getText();
                if (text != null) {
                    text.clear();
                }
                clearableTextController.q();
                return;

            case 2:
                ((j_2) this.target).u();
                return;

            case 3:
                w_2 passwordFieldController = (w_2) this.target;
                TextView textView = passwordFieldController.f;
                if (textView == null) {
                    return;
                }
                // The selection end is saved before the transformation method changes and put back
                // afterwards, so the cursor keeps its place. A value below 0 means there is no
                // selection, and it is not restored.
                int selectionEnd = textView.getSelectionEnd();
                // A masked field is unmasked by setting no transformation, and any other state
                // gets the password mask.
                if (passwordFieldController.f == null || !(passwordFieldController.f.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                    passwordFieldController.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordFieldController.f.setTransformationMethod(null);
                }
                if (selectionEnd >= 0) {
                    passwordFieldController.f.setSelection(selectionEnd);
                }
                passwordFieldController.q();
                return;

            default:
                ((com.google.android.material.datepicker.m_2) this.target).R();
                throw null;
        }
    }
}
