/*
 * Builds a Typeface from one font family by calling Typeface.createFromFamiliesWithDefault through
 * reflection.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceCompatReflection extends TypefaceCompatBase {

    @Override
    public final Method obtainCreateFromFamiliesWithDefaultMethod(Class cls) throws NoSuchMethodException {
        // Looks up the declared method that takes an array of cls, a String and two ints;
        // setAccessible allows the call even if the method is not public.
        Method defaultMethod = Typeface.class.getDeclaredMethod(
                "createFromFamiliesWithDefault", Array.newInstance(cls, 1).getClass(),
                String.class, int.class, int.class);
        defaultMethod.setAccessible(true);
        return defaultMethod;
    }

    @Override
    public final Typeface createFromFamiliesWithDefault(Object font) {
        try {
            Object familyArray = Array.newInstance(fontFamilyClass, 1);
            Array.set(familyArray, 0, font);
            // The method is static, so the receiver is null; the font is wrapped in a one-element
            // array of fontFamilyClass, with "sans-serif" as the fallback family.
            return (Typeface) createFromFamiliesWithDefaultMethod.invoke(null, familyArray, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown as unchecked exceptions wrapping the cause.
            throw new RuntimeException(e);
        }
    }
}
