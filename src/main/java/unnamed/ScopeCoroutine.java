/*
 * A scoped coroutine bound to the caller it will resume. When it completes, the result goes back
 * through the caller's interceptor; when it resumes, the result goes straight to the caller. The
 * caller is also exposed as the parent frame for stack walking.
 */
package unnamed;

public class ScopeCoroutine extends BaseCoroutine implements CallerFrame {

    public final Resumable caller;

    public ScopeCoroutine(Resumable completion, ElementContext coroutineContext) {
        super(coroutineContext, true);
        this.caller = completion;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        // Returns null when the caller cannot serve as a frame.
        Resumable completion = caller;
        // Exposes the caller as the parent frame only if it implements CallerFrame.
        if (completion instanceof CallerFrame) {
            return (CallerFrame) completion;
        }
        return null;
    }

    @Override
    public void afterCompletion(Object state) {
        // Completion resumes the caller through its interceptor and can be cancelled; afterResume
        // resumes it directly.
        Resumable intercepted = KotlinUtils.intercepted(this.caller);
        DispatchUtils.resumeCancellable(ResultUtils.toResult(state), null, intercepted);
    }

    @Override
    public void afterResume(Object result) {
        Resumable completion = this.caller;
        completion.resumeWith(ResultUtils.toResult(result));
    }

}
