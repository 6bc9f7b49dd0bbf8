// Stand-in for a renamed AndroidX internal: compile-level only.
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Method;

public abstract class TypefaceCompatBase {
    public Class fontFamilyClass;
    public Method createFromFamiliesWithDefaultMethod;

    public abstract Method obtainCreateFromFamiliesWithDefaultMethod(Class fontFamily) throws NoSuchMethodException;

    public abstract Typeface createFromFamiliesWithDefault(Object family);
}
