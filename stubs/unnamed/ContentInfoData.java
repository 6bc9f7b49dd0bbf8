// Stand-in for a renamed AndroidX internal: compile-level only.
package unnamed;

public final class ContentInfoData {
}
