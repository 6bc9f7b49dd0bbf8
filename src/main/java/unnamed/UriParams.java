package unnamed;

import android.net.Uri;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The query parameters of a promo link, e.g. "?promo_title=...&promo_force=true".
 */
public final class UriParams {
    public String source;
    public ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public UriParams(String uri) {
        this.source = uri;
        if (uri == null || uri.isEmpty()) {
            return;
        }
        try {
            Uri parsed = Uri.parse(uri);
            for (String name : parsed.getQueryParameterNames()) {
                String value = parsed.getQueryParameter(name);
                if (value != null) {
                    values.put(name, value);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public String getString(String key, String def) {
        String value = values.get(key);
        return value == null ? def : value;
    }

    public boolean getBoolean(String key, boolean def) {
        String value = values.get(key);
        return value == null ? def : Boolean.parseBoolean(value);
    }
}
