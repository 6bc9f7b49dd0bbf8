/*
 * Abstract holder linked to a DrawableCallbackBridge, with subclass hooks to attach and detach a
 * Drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableCallbackHolder {

	public DrawableCallbackBridge owner;

	public abstract void attachDrawable(Drawable drawable);

	public abstract void detachDrawable(Drawable drawable);
}
