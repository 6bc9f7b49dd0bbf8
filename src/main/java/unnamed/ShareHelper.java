/*
 * Builds share intents with read-granted URIs and always shows them through the system chooser.
 * Every failure, from bad paths to a missing app, is swallowed, so callers get no signal.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Share sheet helpers.
 */
public final class ShareHelper {
    // Hidden string table (intent action, MIME type, extra key, FileProvider suffix, ...): kept
    // without its text; SuperActivity reads entries 13, 19, 21 and 33.
    public static final String[] strings = new String[34];

    // Hidden table of MIME types for sharing: kept without its text; ScannedDetailFragment reads
    // entry 11 for a page image.
    public static final String[] SHARE_TYPES = new String[12];

    static {
        java.util.Arrays.fill(strings, "");
        java.util.Arrays.fill(SHARE_TYPES, "");
    }

    // Offers one file to the apps that take it, through the system chooser titled title.
    public static void shareUri(Context context, Uri uri, String title) {
        try {
            String type = context.getContentResolver().getType(uri);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType(type != null ? type : "*/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            // The grant lets the receiving app read the URI it is given.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(share, title);
            // Starting an activity from a context that is not an Activity needs a new task.
            if (!(context instanceof android.app.Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
        } catch (Throwable ignored) {
        }
    }

    // Offers the files at paths through the chooser titled title; the type comes from the files.
    public static void shareFiles(Context context, String title, List paths) {
        share(context, null, paths, title);
    }

    // Offers the files at paths as type (taken from the files when empty).
    public static void share(Context context, String type, List paths) {
        // The default title is the menu_share string.
        share(context, type, paths, context.getString(StringResources.menu_share));
    }

    static void share(Context context, String type, List paths, String title) {
        try {
            ArrayList<Uri> uris = new ArrayList<>();
            for (Object path : paths) {
                // getUriForFile throws for a file outside the provider's configured roots, and the
                // catch then drops the whole share.
                uris.add(FileProvider.getUriForFile(context, context.getPackageName() + strings[19], new File(String.valueOf(path))));
            }
            // An empty list shares nothing.
            if (uris.isEmpty()) {
                return;
            }
            String mimeType = type;
            if (mimeType == null || mimeType.length() == 0) {
                // The type is taken from the first file only, so a mixed list is sent under the
                // first file's type.
                mimeType = context.getContentResolver().getType(uris.get(0));
            }
            Intent share;
            // One file goes as ACTION_SEND with one stream; two or more go as ACTION_SEND_MULTIPLE
            // with a list.
            if (uris.size() == 1) {
                share = new Intent(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_STREAM, uris.get(0));
            } else {
                share = new Intent(Intent.ACTION_SEND_MULTIPLE);
                share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            }
            share.setType(mimeType != null ? mimeType : "*/*");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(share, title);
            if (!(context instanceof android.app.Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
        } catch (Throwable ignored) {
        }
    }
}
