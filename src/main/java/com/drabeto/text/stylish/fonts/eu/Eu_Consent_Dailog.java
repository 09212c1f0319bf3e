package com.drabeto.text.stylish.fonts.eu;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.appizona.yehiahd.fastsave.FastSave;

/**
 * Asks a user in the EEA whether ads may be personalised. The answer is stored under the keys that
 * TextActivity reads, so the banner shows from the next start.
 */
public class Eu_Consent_Dailog {

    /**
     * Built on the activity because an AlertDialog needs an activity window. Not cancelable, so it
     * closes only through a button and a choice is always stored.
     */
    public static void DoConsentProcess(Context context, Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Ads in this app")
                .setMessage("This free app shows ads. May they be chosen from your interests?")
                .setCancelable(false)
                .setPositiveButton("Personalised ads", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        saveConsent(false);
                    }
                })
                .setNegativeButton("Non-personalised ads", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        saveConsent(true);
                    }
                })
                .show();
    }

    /**
     * nonPersonalized is true only for the negative button. ADS_CONSENT_SET records that a choice
     * was made, whichever it was.
     */
    private static void saveConsent(boolean nonPersonalized) {
        FastSave.getInstance().saveBoolean("SHOW_NON_PERSONALIZE_ADS", nonPersonalized);
        FastSave.getInstance().saveBoolean("ADS_CONSENT_SET", true);
    }
}
