/*
 * Runs as a coroutine body that decodes the image at a content Uri into a Bitmap, using the
 * content resolver of the BitmapResizer's context. On API 28 and later it goes through
 * ImageDecoder, and on older versions through the MediaStore helper. A Uri that cannot be opened
 * yields null rather than an exception. As with other suspend lambdas, create makes a copy bound
 * to a new completion, and invoke runs that copy immediately with Unit.
 */
package app.helpers;

import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.google.android.gms.internal.ads.qh1;

import java.io.FileNotFoundException;
import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.sollatra.todolist.utils.Helpers.BitmapStringConverter$uriToBitmap$2", f = "BitmapStringConverter.kt", l = {}, m = "invokeSuspend")
public final class BitmapFromUriContinuation extends SuspendLambda implements Function2 {
    public final BitmapResizer converter;
    public final Uri uri;

    public BitmapFromUriContinuation(BitmapResizer bitmapResizer, Uri uri, Continuation<? super BitmapFromUriContinuation> completion) {
        // The arity 2 covers the scope and completion arguments of Function2.
        super(2, (Continuation) completion);
        this.converter = bitmapResizer;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((BitmapFromUriContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new BitmapFromUriContinuation(this.converter, this.uri, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qh1.g(result);
        try {
            // ImageDecoder only exists from API 28, so older devices take the branch below.
            if (Build.VERSION.SDK_INT >= 28) {
                return ImageDecoder.decodeBitmap(
                        ImageDecoder.createSource(converter.context.getContentResolver(), uri));
            }
            return MediaStore.Images.Media.getBitmap(converter.context.getContentResolver(), uri);
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            // Other I/O errors propagate unchecked, as Kotlin declares no checked exceptions
            throw rethrow(e);
        }
    }

    // Because of erasure, the cast to T checks nothing, so the original checked exception is
    // thrown unchanged; the RuntimeException return type only lets callers write "throw
    // rethrow(e)" so the compiler treats the branch as ending.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
