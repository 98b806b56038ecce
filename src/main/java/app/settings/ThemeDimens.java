/*
 * At construction it stores one boolean from PreferenceUtils, the results of three A1_2.h calls
 * and the display density, all in final fields.
 */
package app.settings;

import app.prefs.PreferenceUtils;

import android.content.Context;

import com.google.android.gms.internal.measurement.A1_2;

public final class ThemeDimens {
    /**
     * Math.round(5.1) yields 5 as a long, cast to int.
     */
    public static final int COLUMN_COUNT = (int) Math.round(5.1);
    public final boolean enabled;
    public final int thumbSize;
    public final int thumbPadding;
    public final int thumbCount;
    public final float screenDensity;

    public ThemeDimens(Context context) {
        boolean isEnhanced = PreferenceUtils.getBoolean(context, 2130968998, false);
        int thumbSize = A1_2.h(context, 2130968997, 0);
        int thumbPadding = A1_2.h(context, 2130968996, 0);
        int thumbCount = A1_2.h(context, 2130968870, 0);
        // Android's display density is the scale factor relative to a 160 dpi baseline.
        float density = context.getResources().getDisplayMetrics().density;

        this.enabled = isEnhanced;
        this.thumbSize = thumbSize;
        this.thumbPadding = thumbPadding;
        this.thumbCount = thumbCount;
        this.screenDensity = density;
    }
}
