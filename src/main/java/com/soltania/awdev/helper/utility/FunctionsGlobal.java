/*
 * Builds a show listener that gives an AlertDialog's positive and negative buttons the
 * dialog_button_text colour. It must be set before the dialog is shown, because the buttons exist
 * only once the dialog has been created.
 */
package com.soltania.awdev.helper.utility;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.soltania.awdev.R;

/**
 * Stateless helpers shared by the screens.
 */
public class FunctionsGlobal {
    // Gives the dialog's positive and negative buttons the app's default look once it shows
    public static DialogInterface.OnShowListener getDefaultOnShowListener(final Context context, final AlertDialog dialog) {
        return new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The colour is resolved when the dialog appears, and the captured dialog is used
                // rather than the listener's argument.
                int color = ContextCompat.getColor(context, R.color.dialog_button_text);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
            }
        };
    }
}
