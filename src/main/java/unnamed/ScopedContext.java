/*
 * Context bound to the current thread through a ThreadLocal, with ROOT read whenever the slot is
 * empty. attach makes this context current and returns the one it replaced, and passing that value
 * to detach restores it. Restoring ROOT clears the slot instead of storing ROOT.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ScopedContext {
    public static final Logger LOGGER = Logger.getLogger(ScopedContext.class.getName());
    public static final ScopedContext ROOT = new ScopedContext();

    /**
     * A thread with nothing stored gets ROOT.
     */
    public static ScopedContext current() {
        ContextStorageProvider.STORAGE.getClass();
        ThreadLocal threadLocal = ContextStorage.CURRENT;
        ScopedContext scopedContext = (ScopedContext) threadLocal.get();
        ScopedContext root = ROOT;
        if (scopedContext == null) {
            scopedContext = root;
        }
        if (scopedContext != null) {
            root = scopedContext;
        }
        return root;
    }

    public final ScopedContext attach() {
        ContextStorageProvider.STORAGE.getClass();
        ThreadLocal threadLocal = ContextStorage.CURRENT;
        // The previous value is read before this one is stored, so the return value is what was
        // current before attach.
        ScopedContext scopedContext = (ScopedContext) threadLocal.get();
        ScopedContext root = ROOT;
        if (scopedContext == null) {
            scopedContext = root;
        }
        threadLocal.set(this);
        if (scopedContext != null) {
            root = scopedContext;
        }
        return root;
    }

    /**
     * The argument is the context to restore, not the one leaving. If this is not current, the
     * mismatch is logged at SEVERE with a stack trace, but the restore still happens.
     */
    public final void detach(ScopedContext scopedContext) {
        if (scopedContext == null) {
            throw new NullPointerException("toAttach");
        }
        ContextStorageProvider.STORAGE.getClass();
        ThreadLocal threadLocal = ContextStorage.CURRENT;
        ScopedContext attached = (ScopedContext) threadLocal.get();
        ScopedContext root = ROOT;
        if (attached == null) {
            attached = root;
        }
        if (attached != this) {
            ContextStorage.LOGGER.log(Level.SEVERE, "Context was not attached when detaching", new Throwable().fillInStackTrace());
        }
        if (scopedContext != root) {
            threadLocal.set(scopedContext);
        } else {
            threadLocal.set(null);
        }
    }
}
