/*
 * Checks, under Robolectric, that GPDialog shows the right description for its package, dismisses
 * on a button click, and either starts a Play Store intent or nothing, logging an event ID through
 * StatisticUtil.
 */
package com.talrabex.android.input.simeji.theme.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.talrabex.android.input.simeji.global.sticker.pixel.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GPDialogTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * Returns the next activity intent the host activity started, or null if the click started
     * none; the fixed referrer exercises URI encoding.
     */
    private Intent showAndClick(String packageName, String text, int button) {
        GPDialog dialog = new GPDialog(activity, packageName, "a b&c");
        dialog.show();
        assertEquals(text, ((TextView) dialog.findViewById(R.id.description)).getText());
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void download() {
        String sticker = GPDialog.STICKER_PACKAGE_PREFFIX + "cat";
        // The referrer "a b&c" becomes "a%20b%26c" after Uri.encode.
        assertEquals("market://details?id=" + sticker + "&referrer=a%20b%26c",
                showAndClick(sticker, "Get this sticker for FREE on Google Play", R.id.download).getDataString());
        // Reads the log tag StatisticUtil writes, so the second logged event must be the download
        // ID.
        assertEquals("100014", ShadowLog.getLogsForTag("StatisticUtil").get(1).msg);
    }

    @Test
    public void close() {
        assertNull(showAndClick("theme", "Get this theme for FREE on Google Play", R.id.close));
        assertEquals("100013", ShadowLog.getLogsForTag("StatisticUtil").get(0).msg);
    }

}
