/*
 * Drives the tabs whose go button hands a result to the activity's bottom sheet, then reads that
 * sheet as the newest dialog. Each test starts the activity, opens a tab by position, types into
 * the boxes and clicks go. The expected text comes from the fragments' fallbacks and from getMoji
 * itself, so the emoji test checks the wiring rather than the drawing.
 */
package com.drabeto.text.stylish.fonts;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BottomSheetTest extends AppCase {

    /**
     * Fails the test if the newest dialog is not showing, so every later read is of an open sheet.
     */
    private Dialog sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private String sheetText() {
        return ((TextView) sheet().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void emojiTabOpensTheSheetWithTheTextDrawnInTheEmoji() {
        start();
        openTab(2);
        type(R.id.edit_query, "ab");
        type(R.id.emoji, "★");
        click(R.id.go);
        assertEquals(new getMoji().getModified("ab", "★"), sheetText());

        // With the emoji box empty, the art must match the star, which is the fragment's fallback.
        type(R.id.emoji, "");
        click(R.id.go);
        assertEquals(new getMoji().getModified("ab", "★"), sheetText());
    }

    @Test
    public void repeatTabOpensTheSheetWithTheTextOnceALine() {
        start();
        openTab(4);
        type(R.id.edit_query, "hi");
        type(R.id.count, "3");
        click(R.id.go);
        assertEquals("hi\nhi\nhi", sheetText());

        type(R.id.edit_query, "");
        type(R.id.count, "");
        click(R.id.go);
        // With both boxes empty, the placeholder phrase is repeated the fallback 10 times, joined
        // by nine newlines.
        assertEquals(10, sheetText().split("\n").length);
        assertTrue(sheetText().startsWith("type something\n"));
    }

    @Test
    public void sheetCopiesSharesAndReportsAMissingApp() {
        start();
        openTab(4);
        type(R.id.edit_query, "hi");
        type(R.id.count, "2");
        click(R.id.go);
        GridView grid = sheet().findViewById(R.id.sharing);
        assertEquals(6, grid.getAdapter().getCount());

        grid.performItemClick(null, 0, 0);
        assertEquals("hi\nhi", clipboard());
        grid.performItemClick(null, 1, 0);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("hi\nhi", sent.getStringExtra(Intent.EXTRA_TEXT));

        // From here, starting an intent that no installed activity resolves fails, and item 4 must
        // report that failure with a toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        grid.performItemClick(null, 4, 0);
        assertEquals("App Not Installed!", ShadowToast.getTextOfLatestToast());
    }
}
