// Stand-in for an obfuscated library queue entry (TaskRunnable2 kind 20): compile-level.
package unnamed;

public class u4 {
}
