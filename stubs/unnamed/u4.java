// Stand-in for an obfuscated library queue entry (TargetRunnable kind 20): compile-level.
package unnamed;

public class u4 {
}
