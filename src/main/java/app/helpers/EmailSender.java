/*
 * Opens an email composer prefilled with a subject and a recipient list, launched from the
 * activity the sender was built with. The send method only forwards to composeEmail.
 */
package app.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

public final class EmailSender {
    public final Activity activity;

    public EmailSender(FragmentActivity activity) {
        this.activity = activity;
    }

    public final void composeEmail(String subject, String[] recipients) {
        Log.d("EmailComposer", "composeEmail called " + subject + " - " + java.util.Arrays.toString(recipients) + " ");
        // A SENDTO intent with a bare mailto: URI matches only apps that handle mail addresses.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", recipients);
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        // When no app resolves the intent, nothing is launched and no error is reported; checking
        // first keeps startActivity from throwing ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            Log.d("EmailComposer", "inside if");
            activity.startActivity(intent);
        }
    }

    /** The name the settings, help-translate and rate-us screens call it by. */
    public final void send(String subject, String[] recipients) {
        composeEmail(subject, recipients);
    }
}
