/*
 * Hosts a CropFragment for an image chosen from the gallery, whose URI arrives as a string extra
 * under GALLERY_IMAGE_URI_STRING.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity;

import imagecrop.ui.CropFragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.appcompat.app.AppCompatActivity;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.R;

public class GalleryCropActivity extends AppCompatActivity {
    public FrameLayout cropContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        cropContainer = findViewById(R.id.imagecropContainer);
        Intent intent = getIntent();
        String galleryImage = intent.getStringExtra("GALLERY_IMAGE_URI_STRING");

        // Only the first creation adds the fragment. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a second copy in the
        // container.
        if (savedInstanceState == null) {
            Uri value = Uri.parse(galleryImage);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            CropFragment fragment = new CropFragment();
            fragment.setArguments(new Bundle());
            // The source URI is handed over through CropFragment's static pendingSourceUri field
            // rather than the arguments bundle, which is left empty.
            CropFragment.pendingSourceUri = value;

            // Add the crop fragment to its container and commit
            fragmentTransaction.add(R.id.imagecropContainer, fragment);
            fragmentTransaction.commit();
        }
    }
}
