package com.drabeto.text.stylish.fonts;

import android.app.Application;

import com.appizona.yehiahd.fastsave.FastSave;

/**
 * The application: sets up FastSave before any activity reads it, and holds the ad unit ids.
 */
public class MyApps extends Application {
    // AdMob's sample banner unit, until the app has a unit of its own.
    public static String ADS_ADMOB_BANNER_ID = "ca-app-pub-3940256099942544/6300978111";

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so every later
        // FastSave.getInstance() finds it initialised.
        FastSave.init(getApplicationContext());
    }
}
