/*
 * Three kinds of ad view: native, native banner and banner.
 */
package unnamed;

public enum AdViewType {
    TYPE_NATIVE,
    TYPE_NATIVE_BANNER,
    TYPE_BANNER
}
