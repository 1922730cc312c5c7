/*
 * Robolectric tests for Action.openUrl, which asks for confirmation in an AlertDialog before
 * opening a URL. Each test starts a fresh activity, calls openUrl and drains the main looper. It
 * then inspects the dialog's message, its button colours and any started Intent. Together they pin
 * the 30-character cut, that the positive button opens the whole URL, that the negative button
 * starts nothing, and that a null URL fails before any dialog exists.
 */
package com.soltania.awdev.helper.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.soltania.awdev.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActionTest {
    private static final String LONG_URL = "https://example.com/a/very/long/path/to/page?x=1";

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Idling the looper runs posted work, so the show listener has already coloured the buttons
     * before a test checks them.
     */
    private AlertDialog openUrl(String url) {
        Action.openUrl(activity, url);
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void longUrlIsCutInTheDialogAndYesOpensItWhole() {
        AlertDialog dialog = openUrl(LONG_URL);

        String shown = message(dialog);
        // The 30-character prefix plus "..." must appear while the full URL must not, proving the
        // cut happens inside the message.
        assertTrue(shown, shown.contains(LONG_URL.substring(0, 30) + "..."));
        assertFalse(shown, shown.contains(LONG_URL));

        int color = ContextCompat.getColor(activity, R.color.dialog_button_text);
        assertEquals(color, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());
        assertEquals(color, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getCurrentTextColor());

        // The Intent must still carry the uncut URL, although the message showed only the
        // shortened form.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(LONG_URL, started.getDataString());
    }

    @Test
    public void shortUrlIsShownWholeAndCancelStartsNothing() {
        // A URL of exactly 30 characters is the boundary case, and it must be shown whole with no
        // ellipsis.
        String url = LONG_URL.substring(0, 30);
        AlertDialog dialog = openUrl(url);

        String shown = message(dialog);
        assertTrue(shown, shown.contains(url));
        assertFalse(shown, shown.contains("..."));

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void nullUrlThrowsBeforeAnyDialog() {
        try {
            Action.openUrl(activity, null);
            fail("expected NullPointerException");
        } catch (NullPointerException expected) {
            // No latest dialog means the exception came before any dialog was created.
            assertNull(ShadowDialog.getLatestDialog());
        }
    }
}
