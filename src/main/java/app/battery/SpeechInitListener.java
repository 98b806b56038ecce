/*
 * Speaks the charge alarm once the shared TextToSpeech engine finishes initializing, using the
 * percentage captured when the listener was created.
 */
package app.battery;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.services.BatteryChargingService;

public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final int percentage;

    public SpeechInitListener(int i) {
        this.percentage = i;
    }

    @Override
    public final void onInit(int i) {
        BatteryChargingService.textToSpeech.setLanguage(Locale.US);
        int level = this.percentage;

        String s =  level == 100 ? "Battery fully charged, please remove your plug." : level + "percentage battery charged";
        // Queue mode 1 is TextToSpeech.QUEUE_ADD, so the phrase queues behind any speech already
        // pending.
        int queueMode = 1;
        BatteryChargingService.textToSpeech.speak(s, queueMode, null);
    }
}
