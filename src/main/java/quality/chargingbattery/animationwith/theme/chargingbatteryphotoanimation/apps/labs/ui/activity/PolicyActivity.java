/*
 * Shows a web page in a title-less window when the device reports an active network, or a short
 * toast when it does not. onCreate reads the address once from SplashActivity.QualityPrivacy(),
 * sets up the WebView and hands off to refreshWebView, which does the loading.
 */
package quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.R;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.SplashActivity;

public class PolicyActivity extends Activity {

    /**
     * Read once in onCreate; refreshWebView loads this value.
     */
    public String privacyUrl;
    /**
     * Stays null when onCreate finds no connection.
     */
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before
        // setContentView or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_web);
        privacyUrl = SplashActivity.QualityPrivacy();
        ConnectivityManager connectivitymanager = (ConnectivityManager) getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = connectivitymanager.getActiveNetworkInfo();
        // The null test must come first; the later checks fetch the active network again and
        // require it to be available and connected as well.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting() && connectivitymanager.getActiveNetworkInfo().isAvailable() && connectivitymanager.getActiveNetworkInfo().isConnected()) {
            webView = findViewById(R.id.activity_main_webview);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // URLs to another app.
            webView.setWebViewClient(new WebViewClient());
            // Wide viewport plus overview mode scale the page to the screen width; the next two
            // calls allow pinch zoom with built-in controls.
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            refreshWebView(webView);
        } else {
            Toast.makeText(getApplicationContext(), "Please Check Your Network Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onBackPressed() {
        // Finishes directly, so Back does not step through pages visited inside the WebView.
        finish();
    }

    /**
     * Ignores its argument and uses the webView field, so it only works after the connected branch
     * of onCreate has assigned that field.
     */
    public void refreshWebView(View view) {
        webView.loadUrl(privacyUrl);
    }
}
