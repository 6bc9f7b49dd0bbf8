// Stand-in for a renamed WorkManager internal (stops work that ran too long): compile-level only.
package unnamed;

public class TimeLimitStopper {
    public TokenLauncher launcher;
}
