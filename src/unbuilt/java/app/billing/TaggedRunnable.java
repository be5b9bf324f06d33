/*
 * Runs one of several unrelated jobs chosen by an integer tag, casting the two untyped payload
 * fields to the types each job needs. Tag 0 reports a fixed billing result with an empty product
 * list, 1 loads a string as HTML, 2 fills a native ad view with its attribution view and its media
 * or main image, 3 stores a computed value in an AtomicReference and notifies a waiter, 4 queues a
 * task on a worker, and 5 passes a flag to a measurement helper. Any other tag runs a task
 * continuation and chains its result.
 */
package app.billing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.formats.zza;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.g42;
import com.google.android.gms.internal.ads.ht;
import com.google.android.gms.internal.ads.ix0;
import com.google.android.gms.internal.ads.jx0;
import com.google.android.gms.internal.ads.kx0;
import com.google.android.gms.internal.ads.mt;
import com.google.android.gms.internal.ads.oq;
import com.google.android.gms.internal.ads.uw0;
import com.google.android.gms.internal.ads.ve0;
import com.google.android.gms.internal.ads.vz;
import com.google.android.gms.internal.ads.ww0;
import com.google.android.gms.internal.ads.wx0;
import com.google.android.gms.internal.ads.xz;
import com.google.android.gms.internal.ads.ys;
import com.google.android.gms.internal.ads.zs;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.consent.a5_2;
import app.consent.t4_2;
import app.consent.y1_2;
import app.consent.y2_2;

public final class TaggedRunnable implements Runnable {
    public final int tag;
    public final Object first;
    public final Object second;

    public TaggedRunnable(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 0: {
                com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2) first;
                g_2 productDetailsListener = (g_2) second;
                c0_2 logger = client.f;
                // The listener always gets the fixed result i_2.k here; it is logged first through
                // the client's logger with the codes 24 and 7.
                com.android.billingclient.api.d_2 result = com.android.billingclient.api.i_2.k;
                ((d0_2) logger).a(b0_2.b(24, 7, result));
                // An empty list is passed instead of null, so the listener can iterate it without
                // a check.
                productDetailsListener.a(result, new ArrayList<>());
                return;
            }
            case 1: {
                xz htmlLoader = (xz) first;
                // The string in second is the page content, loaded with the MIME type text/html
                // and UTF-8 encoding.
                htmlLoader.a.a.loadData((String) second, "text/html", "UTF-8");
                return;
            }
            case 2: {
                // Places the attribution view and the main image into the native ad view.
                kx0 populator = (kx0) first;
                wx0 nativeAdView = (wx0) second;
                ViewGroup viewGroup;
                // An asset container is searched for only when c.e() or c.d() is true; otherwise
                // viewGroup stays null and the attribution view goes into a new wrapper later.
                if (populator.c.e() || populator.c.d()) {
                    // The two asset ids are tried in order and the first one that maps to a
                    // ViewGroup wins. For example, if the first id has no view and the second maps
                    // to a FrameLayout, that FrameLayout becomes the container.
                    String[] strArray = new String[]{"1098", "3011"};
                    int index = 0;
                    while (true) {
                        if (index >= 2) {
                            viewGroup = null;
                            break;
                        }
                        View view = nativeAdView.B(strArray[index]);
                        if (view != null && (view instanceof ViewGroup)) {
                            viewGroup = (ViewGroup) view;
                            break;
                        }
                        ++index;
                    }
                } else {
                    viewGroup = null;
                }
                Context context = nativeAdView.zzf().getContext();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                ww0 nativeAd = populator.d;
                View gMSAdView;
                // Fields of nativeAd are read under its monitor each time, which is why the same
                // field is read again inside the branch.
                synchronized (nativeAd) {
                    gMSAdView = nativeAd.d;
                }
                if (gMSAdView != null) {
                    synchronized (nativeAd) {
                        gMSAdView = nativeAd.d;
                    }
                    dt attributionInfo = populator.i;
                    // An existing view gets position-based layout params only when attribution
                    // info exists and no container was found.
                    if (attributionInfo != null && viewGroup == null) {
                        kx0.b(layoutParams, attributionInfo.e);
                        gMSAdView.setLayoutParams(layoutParams);
                        viewGroup = null;
                    }
                } else {
                    // Without a ready view, one is built only when the image is a ys, using its h
                    // value for placement and a content description read from the u3 config key.
                    ht image;
                    synchronized (nativeAd) {
                        image = nativeAd.c;
                    }
                    if (image instanceof ys) {
                        synchronized (nativeAd) {
                            image = nativeAd.c;
                        }
                        ys attributionIcon = (ys) image;
                        if (viewGroup == null) {
                            kx0.b(layoutParams, attributionIcon.h);
                            viewGroup = null;
                        }
                        zs attributionView = new zs(context, attributionIcon, layoutParams);
                        attributionView.setContentDescription((CharSequence) zzba.zzc().a(oq.u3));
                        gMSAdView = attributionView;
                    } else {
                        gMSAdView = null;
                    }
                }
                if (gMSAdView != null) {
                    // A View can have only one parent, and Android throws when adding a child that
                    // already has one, so it is detached first.
                    if (gMSAdView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) gMSAdView.getParent()).removeView(gMSAdView);
                    }
                    // A found container has its children replaced by the view. Otherwise the view
                    // is wrapped in a full-size zza that is added to zzh() when that container
                    // exists.
                    if (viewGroup != null) {
                        viewGroup.removeAllViews();
                        viewGroup.addView(gMSAdView);
                    } else {
                        zza wrapper = new zza(nativeAdView.zzf().getContext());
                        wrapper.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        wrapper.addView(gMSAdView);
                        ViewGroup container = nativeAdView.zzh();
                        if (container != null) {
                            container.addView(wrapper);
                        }
                    }
                    nativeAdView.z(nativeAdView.zzk(), gMSAdView);
                }
                ViewGroup viewGroup2 = null;
                // Asset names in ix0.o are checked in order, and the first one whose view is a
                // ViewGroup becomes the media container.
                g42 assetNames = ix0.o;
                int count = assetNames.d;
                for (int position = 0; position < count; ++position) {
                    View view = nativeAdView.B((String) assetNames.get(position));
                    if (!(view instanceof ViewGroup)) continue;
                    viewGroup2 = (ViewGroup) view;
                    break;
                }
                // The vz task is submitted to populator.h before the container is filled, even
                // when no container was found.
                populator.h.execute(new vz(2, populator, viewGroup2));
                if (viewGroup2 != null) {
                    // If c(container, true) succeeds, a jx0 is attached to the media view from l()
                    // and nothing else is drawn.
                    if (populator.c(viewGroup2, true)) {
                        if (nativeAd.l() == null) {
                            return;
                        }
                        ve0 mediaView = nativeAd.l();
                        mediaView.k0(new jx0(nativeAdView, viewGroup2));
                        return;
                    }
                    // A second attempt with c(container, false) and the video view j is made only
                    // when the h9 config flag is on.
                    if (((Boolean) zzba.zzc().a(oq.h9)).booleanValue()) {
                        if (populator.c(viewGroup2, false)) {
                            ve0 videoView;
                            synchronized (nativeAd) {
                                videoView = nativeAd.j;
                            }
                            if (videoView == null) {
                                return;
                            }
                            synchronized (nativeAd) {
                                videoView = nativeAd.j;
                            }
                            videoView.k0(new jx0(nativeAdView, viewGroup2));
                            return;
                        }
                    }
                    // The fallback clears the container and shows the main image instead.
                    ViewGroup viewGroup3 = viewGroup2;
                    viewGroup3.removeAllViews();
                    View rootView = nativeAdView.zzf();
                    Context context2 = null;
                    if (rootView != null) {
                        context2 = rootView.getContext();
                    }
                    // Without a root view or its context, no ImageView can be created, so the
                    // container stays empty.
                    if (context2 == null) {
                        return;
                    }
                    uw0 mediaContent = populator.j;
                    mt mainImage;
                    synchronized (mediaContent) {
                        mainImage = mediaContent.a;
                    }
                    if (mainImage == null) {
                        return;
                    }
                    cd.a_2 wrappedDrawable;
                    // Fetching the drawable is a remote call; a failure is logged and the
                    // container stays empty.
                    try {
                        wrappedDrawable = mainImage.zzi();
                        if (wrappedDrawable == null) {
                            return;
                        }
                    } catch (RemoteException remoteException) {
                        zzm.zzj("Could not get main image drawable");
                        return;
                    }
                    Drawable drawable = (Drawable) cd.b_2.v2(wrappedDrawable);
                    if (drawable != null) {
                        ImageView.ScaleType scaleType;
                        ImageView imageView = new ImageView(context2);
                        imageView.setImageDrawable(drawable);
                        cd.a_2 wrappedScaleType = nativeAdView.zzj();
                        // The scale type comes from zzj() only when it is present and the B5 flag
                        // is on; otherwise kx0.k is used.
                        if (wrappedScaleType == null || !((Boolean) zzba.zzc().a(oq.B5)).booleanValue()) {
                            scaleType = kx0.k;
                        } else {
                            scaleType = (ImageView.ScaleType) cd.b_2.v2(wrappedScaleType);
                        }
                        imageView.setScaleType(scaleType);
                        imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        viewGroup3.addView(imageView);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            case 3:
                // Stores the result and wakes up the thread waiting on the reference.
                synchronized (first) {
                    // notify runs in finally so the waiting thread is woken even if computing the
                    // value throws. It must wait on this same AtomicReference monitor, and notify
                    // wakes only one waiter.
                    try {
                        ((AtomicReference) first).set(((y1_2) ((y2_2) second).b).g.j(((y1_2) ((y2_2) second).b).p().k(), pd.h0_2.M));
                    }
                    finally {
                        ((AtomicReference) first).notify();
                    }
                }
                return;
            case 4: {
                // b() and a().g() run before the queue is touched.
                t4_2 worker = (t4_2) first;
                worker.b();
                Runnable task = (Runnable) second;
                worker.a().g();
                // The pending-task list is created lazily on first use. Tasks are appended in
                // arrival order, and t() is called after each addition.
                if (worker.x == null) {
                    worker.x = new ArrayList<>();
                }
                worker.x.add(task);
                worker.t();
                return;
            }
            case 5: {
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) second;
                a5_2 measurementUtils = appMeasurementDynamiteService.a.l;
                y1_2.h(measurementUtils);
                // The Boolean field a0 may be null, and unboxing null would throw a
                // NullPointerException, so null is passed as false.
                measurementUtils.A((w0_2) first, appMeasurementDynamiteService.a.a0 == null ? false : appMeasurementDynamiteService.a.a0);
                return;
            }
        }
        // Runs the continuation and forwards the resulting task's outcome.
        ud.q_2 continuation = (ud.q_2) second;
        ud.i_2 nextTask;
        try {
            // b.j is applied to the finished task in first and must return the next task to
            // follow.
            nextTask = (ud.i_2) continuation.b.j((ud.i_2) first);
        }
        catch (ud.g_2 executionException) {
            // A g_2 whose cause is an Exception is unwrapped so the caller sees the real cause.
            // Otherwise, for example when the cause is an Error or null, the wrapper itself is
            // reported.
            boolean hasExceptionCause = executionException.getCause() instanceof Exception;
            if (hasExceptionCause) {
                continuation.c.t((Exception) executionException.getCause());
                return;
            } else {
                continuation.c.t(executionException);
                return;
            }
        }
        catch (Exception exception) {
            // Any other exception from the continuation is forwarded to c unchanged.
            continuation.c.t(exception);
            return;
        }
        if (nextTask == null) {
            // A continuation that returns null is treated as a failure, not as success with no
            // value.
            continuation.c(new NullPointerException("Continuation returned null"));
            return;
        } else {
            // The continuation is registered on the returned task through three calls sharing
            // executor ud.k_2.b, so the outcome is forwarded later rather than here.
            ud.y_2 executor = ud.k_2.b;
            nextTask.f(executor, continuation);
            nextTask.d(executor, continuation);
            nextTask.a(executor, continuation);
            return;
        }
    }

    /**
     * The argument order is second, first, tag, the reverse of the three-argument constructor
     * above, so callers must pass the payloads in this order.
     */
    public TaggedRunnable(Object second, Object first, int tag) {
        this.tag = tag;
        this.second = second;
        this.first = first;
    }

    /**
     * Builds the tag 4 form, which queues the task on the worker when run.
     */
    public TaggedRunnable(t4_2 worker, Runnable task) {
        tag = 4;
        first = worker;
        second = task;
    }
}
