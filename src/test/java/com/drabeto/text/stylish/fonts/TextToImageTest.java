/*
 * Exercises the text-to-image screen under Robolectric; each test opens the same tab with typed
 * text through openWithText, drives one control and checks its effect. Saving writes a PNG the
 * size of the frame into the "Fancy Text" folder of external storage when write permission is
 * granted, and otherwise only requests the permission. Sharing then sends that image as a content
 * URI. The other tests cover the colour popups, the size spinner and the style dialog, whose list
 * refresh waits for the main thread.
 */
package com.drabeto.text.stylish.fonts;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class TextToImageTest extends AppCase {

    /**
     * Returns null while the "Fancy Text" folder does not exist, since File.listFiles gives null
     * for a missing directory; the permission test relies on that.
     */
    private File[] saved() {
        return new File(Environment.getExternalStorageDirectory(), "Fancy Text").listFiles();
    }

    private void openWithText(String text) {
        start();
        openTab(6);
        type(R.id.text, text);
        settle();
    }

    @Test
    public void saveWritesThePngOfTheFrameAndShareSendsIt() {
        // Granting the permission up front sends the click down the writing path instead of the
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openWithText("hello");
        FrameLayout frame = screen().findViewById(R.id.frame);
        click(R.id.saveImage);
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved().length);
        Bitmap png = BitmapFactory.decodeFile(saved()[0].getPath());
        // The PNG must match the frame's pixel size, which ties the saved image to a capture of
        // that view.
        assertEquals(frame.getWidth(), png.getWidth());
        assertEquals(frame.getHeight(), png.getHeight());

        click(R.id.shareImage);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/png", sent.getType());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The authority equals the package name, so the image goes out through a content provider
        // rather than as a file path.
        assertEquals(activity.getPackageName(), uri.getAuthority());
    }

    @Test
    public void saveWithoutThePermissionAsksForItAndWritesNothing() {
        openWithText("hello");
        click(R.id.saveImage);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNull(saved());
    }

    /**
     * Clicks the colour button, then selects the row at position item in the list of the most
     * recently shown popup window.
     */
    private void pickColour(int button, int item) {
        click(button);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView()).performItemClick(null, item, 0);
    }

    @Test
    public void colourMenusSetTheTextColourAndTheFrameBackground() {
        openWithText("hello");
        EditText text = screen().findViewById(R.id.text);
        FrameLayout frame = screen().findViewById(R.id.frame);
        // Row 6 of the first menu gives red text; row 1 of the second gives a dark blue frame
        // background.
        pickColour(R.id.textChoose1, 6);
        assertEquals(activity.getResources().getColor(R.color.red), text.getCurrentTextColor());
        pickColour(R.id.textChoose2, 1);
        assertEquals(activity.getResources().getColor(R.color.darkblue), ((ColorDrawable) frame.getBackground()).getColor());
    }

    @Test
    public void sizeSpinnerSetsTheTextSize() {
        openWithText("hello");
        Spinner sizes = screen().findViewById(R.id.textSize);
        assertEquals(30, sizes.getAdapter().getCount());
        // Position 29 is the last of the 30 sizes, and it yields a text size of 78.
        sizes.setSelection(29);
        settle();
        assertEquals(78f, ((EditText) screen().findViewById(R.id.text)).getTextSize(), 0.01f);
    }

    @Test
    public void styleDialogListsTheTextInItsStylesAndSetsThePickedOne() {
        openWithText("ab");
        click(R.id.spinnerStyle);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView styles = dialog.findViewById(R.id.listView);
        assertEquals(21, styles.getAdapter().getCount());
        // Row 0 holds the text unstyled, so picking row 1 applies the first real style.
        assertEquals("ab", styles.getAdapter().getItem(0));
        styles.performItemClick(null, 1, 0);
        assertEquals("\uD835\uDC1A\uD835\uDC1B", ((EditText) screen().findViewById(R.id.text)).getText().toString());
        // The styles of the picked text replace the list on the main thread, not on the worker.
        letOnlyTheWorkersRun();
        assertEquals("ab", styles.getAdapter().getItem(0));
        settle();
        click(R.id.spinnerStyle);
        // After settle, the reopened dialog lists the styles of the new text, starting with that
        // text unchanged.
        assertEquals("\uD835\uDC1A\uD835\uDC1B", styles.getAdapter().getItem(0));
    }
}
