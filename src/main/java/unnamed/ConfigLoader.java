/*
 * Fetches a remote JSON text over HTTP and returns the body as a string, or null on any failure.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the app's remote settings (JSON) for this package; null when there is no address or
 * the fetch fails.
 */
public final class ConfigLoader {

    public static String load(Context context, String address, String parameter, String packageName) {
        if (TextUtils.isEmpty(address)) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            // With a parameter, the package name is appended as the query pair
            // "parameter=packageName". Without one, the address is used as given.
            String url = TextUtils.isEmpty(parameter) ? address
                    : Uri.parse(address).buildUpon().appendQueryParameter(parameter, packageName).toString();
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading may each take up to 15 seconds, so a stalled server ends in
            // null rather than blocking forever.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Any status other than 200 gives null without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                // Reads in 8 KB chunks until read returns -1 at the end of the stream.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                // The whole body is decoded as UTF-8 only once reading has finished.
                return out.toString("UTF-8");
            }
        } catch (Throwable e) {
            return null;
        } finally {
            // Runs on every path, including the early null returns, so the connection is always
            // released.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
