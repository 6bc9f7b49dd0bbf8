/*
 * Keeps only the kind code from its constructor arguments, and both switch branches hand the
 * argument to ErrorUtils.check.
 */
package unnamed;

public final class SwitchInvoker implements InvokeCallback {

	public final int kind;

	public SwitchInvoker(CallbackSource source, CallbackTarget target, CallbackArgs args, int kind) {
		this.kind = kind;
	}

	@Override
	public final void invoke(Object obj) {
		switch (kind) {
			case 0:
				ErrorUtils.check(obj);
				throw null;
			default:
				ErrorUtils.check(obj);
				throw null;
		}
	}
}
