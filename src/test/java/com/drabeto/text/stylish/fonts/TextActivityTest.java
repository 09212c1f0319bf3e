/*
 * Checks what TextActivity does around its screens: the tab strip, swapping the fragment in the
 * container, back navigation, the refresh broadcast, copying and sharing a row, and the banner and
 * consent flow. Most tests go through AppCase.start and settle. The back test builds the activity
 * itself so it can tap before the start-up delay has passed. Flags saved in FastSave before start
 * decide the ads path, and the consent test restarts the activity to see the stored answer take
 * effect.
 */
package com.drabeto.text.stylish.fonts;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.drabeto.text.stylish.fonts.fragments.preloadedArt;
import com.drabeto.text.stylish.fonts.fragments.stylish_text_frag;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TextActivityTest extends AppCase {

    @Test
    public void startsOnTheTabStripAndTheFirstTabsList() {
        start();
        RecyclerView tabs = activity.findViewById(R.id.recyclerView);
        assertEquals(7, tabs.getAdapter().getItemCount());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof stylish_text_frag);
        List<String> rows = rows();
        // One row for each of gettext's 20 styles.
        assertEquals(20, rows.size());
        assertEquals("\uD835\uDC1F\uD835\uDC1A\uD835\uDC27\uD835\uDC1C\uD835\uDC32 \uD835\uDC2D\uD835\uDC1E\uD835\uDC31\uD835\uDC2D", rows.get(0));
    }

    @Test
    public void tabsSwapTheScreenAndBackReturnsHomeThenCloses() {
        activity = Robolectric.buildActivity(TextActivity.class).setup().get();
        RecyclerView tabs = activity.findViewById(R.id.recyclerView);
        // idle runs only the tasks already due and does not move the clock, so the tap below still
        // falls inside the start-up window.
        shadowOf(Looper.getMainLooper()).idle();
        // Within the first 700 ms a tap is ignored.
        tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name).performClick();
        settle();
        // Because the tap was ignored, the first tab's fragment is still in place.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof stylish_text_frag);

        openTab(5);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof preloadedArt);
        // From another tab, back returns to the first tab's screen; only a second back, pressed
        // from there, finishes the activity.
        activity.onBackPressed();
        settle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof stylish_text_frag);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRefreshBroadcastReachesOnlyTheOpenList() {
        start();
        RecyclerView.Adapter list = ((RecyclerView) screen().findViewById(R.id.recyclerView)).getAdapter();
        final int[] refreshes = {0};
        list.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshes[0]++;
            }
        });
        // The list on screen gets exactly one onChanged for each broadcast.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("adapter"));
        settle();
        assertEquals(1, refreshes[0]);
        openTab(5);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("adapter"));
        settle();
        // After the tab swap the old list's adapter is not notified, so the count stays at 1.
        assertEquals(1, refreshes[0]);
    }

    /**
     * Binds a fresh holder for the row before each click. The copy button must fill the clipboard,
     * and the dropdown button must start an ACTION_SEND that carries the same text.
     */
    private void assertRowCopiesAndShares(int position, String text) {
        RecyclerView list = screen().findViewById(R.id.recyclerView);
        bind(list, position).findViewById(R.id.copy).performClick();
        assertEquals(text, clipboard());
        bind(list, position).findViewById(R.id.dropdown).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(text, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void preloadedTabListsEveryArtAndCopiesAndSharesARow() {
        start();
        openTab(5);
        assertEquals(new preloadedarts().get(), rows());
        assertRowCopiesAndShares(1, new preloadedarts().get().get(1));
    }

    @Test
    public void styledRowCopiesAndShares() {
        start();
        assertRowCopiesAndShares(2, rows().get(2));
    }

    @Test
    public void anOnlineStartAddsOneBannerAndAnOfflineOneNone() {
        start();
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.linearAds)).getChildCount());

        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // With no active network, the next start counts as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The second start builds a new activity and replaces the field.
        start();
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.linearAds)).getChildCount());
    }

    @Test
    public void anEeaUserIsAskedForConsentAndTheChoiceIsStored() {
        // Saved before start so the activity takes the EEA path, which holds back the banner until
        // consent is set.
        FastSave.getInstance().saveBoolean("EEA_USER", true);
        start();
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.linearAds)).getChildCount());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button is Non-personalised ads, which saves both keys as true.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(FastSave.getInstance().getBoolean("ADS_CONSENT_SET"));
        assertTrue(FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS"));

        // The restart now finds consent set and adds the banner.
        start();
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.linearAds)).getChildCount());
    }
}
