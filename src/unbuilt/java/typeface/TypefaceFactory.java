package typeface;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Builds Typefaces through reflection. getCreateMethod looks up Typeface's declared static
 * createFromFamiliesWithDefault, which takes an array of the given family class, a String and two
 * ints. createTypeface wraps one family object in such an array and invokes the inherited
 * createMethod with "sans-serif", -1 and -1.
 */
public final class TypefaceFactory extends TypefaceBase {
    @Override
    public final Method getCreateMethod(Class<?> FontFamilyArray) throws NoSuchMethodException {
        Class<Typeface> Typeface = Typeface.class;
        // Creating a one-element array of the given class and taking its getClass() yields the
        // array type, which is the type the method's first parameter needs. getDeclaredMethod
        // throws NoSuchMethodException if Typeface has no such method.
        Method method = Typeface.getDeclaredMethod(
                "createFromFamiliesWithDefault",
                Array.newInstance(FontFamilyArray, 1).getClass(),
                String.class, Integer.TYPE, Integer.TYPE);
        // Needed because getDeclaredMethod can return a non-public method, and invoke would
        // otherwise throw IllegalAccessException.
        method.setAccessible(true);
        return method;
    }

    @Override
    public final Typeface createTypeface(Object typefaceFamily) {
        try {
            // The array element type is the inherited arrayClass, so Array.set throws
            // IllegalArgumentException if typefaceFamily is not an instance of it.
            Object array = Array.newInstance(arrayClass, 1);
            Array.set(array, 0, typefaceFamily);
            // The receiver is null because the method is static.
            return (Typeface) createMethod.invoke(null, array, "sans-serif", -1, -1);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            // Any exception thrown inside createFromFamiliesWithDefault arrives wrapped in
            // InvocationTargetException and is rethrown unchecked here.
            throw new RuntimeException(e);
        }
    }
}
