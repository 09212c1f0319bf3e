/*
 * Checks gettext's code-point arithmetic and hole table, and getMoji's letter filter, without
 * starting the app. The gettext constructor ignores its context, so null is passed.
 */
package com.drabeto.text.stylish.fonts;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TextRulesTest {

    private static String chars(int... codePoints) {
        return new String(codePoints, 0, codePoints.length);
    }

    @Test
    public void gettextMapsLettersAndDigitsAndKeepsTheRest() {
        List<String> styles = new gettext(null).get("Az09");
        // Bold: A is 0x1D400, z is 0x1D41A + 25 = 0x1D433, and 0 and 9 are 0x1D7CE + 0 and + 9.
        assertEquals(chars(0x1D400, 0x1D433, 0x1D7CE, 0x1D7D7), styles.get(0));
        // Styles without digits keep them as typed.
        assertEquals(chars(0x1D434, 0x1D467, '0', '9'), styles.get(1));
        // Circled: z is 0x24D0 + 25, 0 comes from HOLES, and 9 is 0x245F + 9 = 0x2468.
        assertEquals(chars(0x24B6, 0x24E9, 0x24EA, 0x2468), styles.get(13));
        assertEquals("Aᴢ09", styles.get(19));
        for (String style : new gettext(null).get("é, ?!")) {
            assertEquals("é, ?!", style);
        }
    }

    @Test
    public void gettextFillsTheReservedHolesFromLetterlikeSymbols() {
        assertEquals("ℎ", new gettext(null).get("h").get(1));
        assertEquals("ℬℰℱℋℐℒℳℛℯℊℴ", new gettext(null).get("BEFHILMRego").get(3));
        assertEquals("ℭℌℑℜℨ", new gettext(null).get("CHIRZ").get(5));
        assertEquals("ℂℍℕℙℚℝℤ", new gettext(null).get("CHNPQRZ").get(7));
        // Every mapped character must be assigned in Unicode, so no letter lands in a reserved
        // gap.
        for (String style : new gettext(null).get("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789")) {
            style.codePoints().forEach(c -> assertTrue(Integer.toHexString(c), Character.isDefined(c)));
        }
    }

    @Test
    public void getMojiDrawsLettersOfEitherCaseAndDropsTheRest() {
        getMoji moji = new getMoji();
        // Case is ignored, and digits, spaces and punctuation add nothing.
        assertEquals(moji.getModified("ab", "*"), moji.getModified("A1 b!", "*"));
        assertEquals("", moji.getModified("12 ?", "*"));
        String art = moji.getModified("ab", "★");
        assertTrue(art.contains("★"));
        assertFalse(art.contains("O"));
    }
}
