// Stand-in for a renamed emoji2 EmojiCompat config: compile-level only.
package unnamed;

public class EmojiConfig {
    public FontMetadataLoader loader;
}
