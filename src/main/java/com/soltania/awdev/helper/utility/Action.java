/*
 * Builds an AlertDialog whose message shows a shortened URL and whose Yes button sends the full
 * URL out as an ACTION_VIEW intent through the given Context. Cancel only dismisses the dialog,
 * and FunctionsGlobal supplies the show listener from the same context and dialog.
 */
package com.soltania.awdev.helper.utility;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.soltania.awdev.R;

import java.util.Locale;

public class Action {
    // Asks for confirmation before opening the URL in an external viewer
    public static void openUrl(final Context context, final String url) {
        // Only the first 30 characters are shown, so a 45-character url becomes 30 characters plus
        // "..." while one of exactly 30 stays whole; url must not be null.
        String urlText = url.length() > 30 ? url.substring(0, 30) + "..." : url;
        String message = String.format(Locale.getDefault(), context.getString(R.string.open_url_confirmation_message), urlText);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.open_url_confirmation_title))
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton(context.getString(R.string.cancel), null)
                .create();
        // The listener is attached before show() so that it is in place when the dialog first
        // appears.
        dialog.setOnShowListener(FunctionsGlobal.getDefaultOnShowListener(context, dialog));
        dialog.show();
    }
}
