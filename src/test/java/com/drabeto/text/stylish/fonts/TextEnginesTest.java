/*
 * Types into the tabs that produce text and checks their lists against gettext and getArt. The
 * stylish tab lists one row per style. The text-art tab lists one row per decoration, in the style
 * picked in the spinner. The pro name tab inserts a picked symbol at the cursor, then lists the
 * name. pressWhileTheMainThreadWaits checks that results reach the list only through the main
 * thread.
 */
package com.drabeto.text.stylish.fonts;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TextEnginesTest extends AppCase {
    private static final String BOLD_A = "\uD835\uDC1A";
    private static final String BOLD_B = "\uD835\uDC1B";

    @Test
    public void stylishTabListsTheTypedTextInEveryStyle() {
        start();
        type(R.id.edit_query, "ab 1");
        click(R.id.go);
        List<String> rows = rows();
        assertEquals(20, rows.size());
        // Row 0 is bold: a and b map from 0x1D41A, the digit 1 maps to 0x1D7CE + 1, and the space
        // is kept.
        assertEquals(BOLD_A + BOLD_B + " \uD835\uDFCF", rows.get(0));
        // Row 18 is fullwidth: a and b become 0xFF41 + 0 and + 1, and the digit 1 becomes 0xFF10 +
        // 1.
        assertEquals("\uFF41\uFF42 \uFF11", rows.get(18));

        type(R.id.edit_query, "");
        pressWhileTheMainThreadWaits(R.id.go);
        // An empty box falls back to the placeholder phrase.
        assertEquals(new gettext(activity).get("type something"), rows());
    }

    @Test
    public void textArtTabSetsThePickedStyleInEachDecoration() {
        start();
        openTab(1);
        type(R.id.edit_query, "ab");
        Spinner spinner = screen().findViewById(R.id.spinner1);
        // Normal, followed by gettext's 20 styles.
        assertEquals(21, spinner.getAdapter().getCount());
        assertEquals("Normal", spinner.getAdapter().getItem(0));

        spinner.setSelection(1);
        settle();
        List<String> rows = rows();
        // 12 framed rows plus 5 rows with a symbol between the letters.
        assertEquals(17, rows.size());
        for (String row : rows) {
            assertTrue(row, row.contains(BOLD_A) && row.contains(BOLD_B));
            assertFalse(row, row.contains("a") || row.contains("b"));
        }

        spinner.setSelection(0);
        settle();
        assertTrue(rows().get(0).contains("ab"));
        type(R.id.edit_query, "cd");
        pressWhileTheMainThreadWaits(R.id.go);
        assertTrue(rows().get(0).contains("cd"));
    }

    @Test
    public void proNameTabInsertsASymbolAtTheCursorAndListsTheNameInStyles() {
        start();
        openTab(3);
        EditText name = screen().findViewById(R.id.edit_query);
        GridView grid = screen().findViewById(R.id.gridView);
        name.setText("ab");
        // The cursor sits between a and b, which is where the symbol must go.
        name.setSelection(1);
        click(R.id.textChoose1);
        String symbol = (String) grid.getAdapter().getItem(0);
        grid.performItemClick(null, 0, 0);
        assertEquals("a" + symbol + "b", name.getText().toString());

        pressWhileTheMainThreadWaits(R.id.go);
        List<String> rows = rows();
        // The name as typed, then its 20 gettext styles; the symbol is not a letter, so every
        // style keeps it.
        assertEquals(21, rows.size());
        assertEquals("a" + symbol + "b", rows.get(0));
        assertEquals(BOLD_A + symbol + BOLD_B, rows.get(1));
    }

    @Test
    public void proNameGoPressedAsTheScreenIsLeftDoesNotCrashItsWorker() {
        start();
        openTab(3);
        View go = screen().findViewById(R.id.go);
        // The button is kept from the pro name screen, and that screen is replaced before the
        // click.
        openTab(0);
        final List<Throwable> failures = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Any exception thrown on the worker thread is collected here instead of ending the run.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failures.add(e));
        try {
            // The worker runs after the screen has gone.
            go.performClick();
            settle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals(new ArrayList<Throwable>(), failures);
    }
}
