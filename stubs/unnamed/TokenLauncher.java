// Stand-in for a renamed WorkManager internal (starts and stops work by token): compile-level only.
package unnamed;

public class TokenLauncher {
    public void stopWork(WorkToken token, int reason) {
    }
}
