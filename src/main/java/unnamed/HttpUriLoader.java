/*
 * Lets a URL-model loader serve android.net.Uri models: handles accepts a Uri by its scheme, and
 * decode turns the Uri's string form into a UrlModel with default headers, passing width, height
 * and options through unchanged.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Delegates loading of http and https {@link android.net.Uri}s to a loader for URL models. */
public final class HttpUriLoader implements ResourceLoader {

  public static final Set<String> ALLOWED_SCHEMES =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

  public final ResourceLoader urlLoader;

  public HttpUriLoader(ResourceLoader urlLoader) {
    this.urlLoader = urlLoader;
  }

  @Override
  public final LoadRequest decode(Object model, int width, int height, DecodeOptions options) {
    Uri uri = (Uri) model;
    return urlLoader.decode(new UrlModel(uri.toString(), UrlHeaders.DEFAULT), width, height, options);
  }

  @Override
  public final boolean handles(Object model) {
    Uri uri = (Uri) model;
    // The match is case-sensitive, so HTTP is refused; a null scheme, as on a relative Uri, is not
    // in the set either.
    return ALLOWED_SCHEMES.contains(uri.getScheme());
  }
}
