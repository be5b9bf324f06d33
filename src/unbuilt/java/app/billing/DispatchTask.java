/*
 * Runs one of several unrelated jobs, chosen by kind, and casts first and second to the types that
 * job needs. Kind 0 logs a fixed billing result and passes it to the callback. Kind 2 puts an item
 * into a queue, kind 3 builds and loads a JavaScript engine, and kind 4 makes one call on its
 * target. Any other kind falls through to delivering a message on the current thread.
 */
package app.billing;

import com.android.billingclient.api.b_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.i_2;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.zzcc;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.a00;
import com.google.android.gms.internal.ads.b00;
import com.google.android.gms.internal.ads.c00;
import com.google.android.gms.internal.ads.d00;
import com.google.android.gms.internal.ads.gs1;
import com.google.android.gms.internal.ads.h00;
import com.google.android.gms.internal.ads.i00;
import com.google.android.gms.internal.ads.id_2;
import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.oq;
import com.google.android.gms.internal.ads.qu2;
import com.google.android.gms.internal.ads.uz;
import com.google.android.gms.internal.ads.vc_2;
import com.google.android.gms.internal.ads.vz;
import com.google.android.gms.internal.ads.ws2;
import com.google.android.gms.internal.ads.xz;
import com.revenuecat.purchases.google.usecase.c_2;

import java.util.ArrayList;

import listeners.ListenerAdapter;

public final class DispatchTask implements Runnable {
	// selects which task run() performs
	public final int kind;
	public final Object first;
	public final Object second;

    /**
     * Callers must pass objects that match the casts in run() for the chosen kind, or run() throws
     * ClassCastException.
     */
    public DispatchTask(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	/**
	 * The arguments are stored crossed over, p1 in second and p2 in first, which is the order that
	 * case 2 casts them back in.
	 */
	public DispatchTask(vc_2 p1, id_2 p2) {
		kind = 2;
		second = p1;
		first = p2;
	}

	public DispatchTask(i00 p1, h00 p2) {
		kind = 3;
		first = p1;second=p2;
	}

	public DispatchTask(lf0 p2) {
		kind = 4;
		first = p2;second="about:blank";
	}
    
    @Override
    public void run() {
		switch (kind) {
			case 0:
			var client = (b_2) first;
			var callback = (c_2) second;
			var log = client.f;
			// The same result object is both logged and passed to the callback, so the two always
			// agree.
			d_2 result = i_2.k;
			((DefaultLogSink) log).log(BillingLogger.createPurchaseLogPayload(24, 13, result));
			callback.a(result, null);
			return;
			case 2:
		// If the put is interrupted, the item is dropped and the interrupt flag is set again so
		// code further up can still see it.
		try { ((vc_2) second).b.put((id_2) first); } catch (InterruptedException e) { Thread.currentThread().interrupt(); } return;
			case 3:
                var factory = (i00) first;
                var callback2 = (h00) second;
                // One start time is shared by the loaded listener, the /jsLoaded handler and the
                // delayed check, so they all measure from the same moment.
                final long startTime = zzu.zzB().b();
                // The same list goes to the loaded listener and the delayed task.
                final ArrayList list = new ArrayList();
                final xz newEngine;
                try {
                    zze.zza("loadJavascriptEngine > Before createJavascriptEngine");
                    newEngine = new xz(factory.b, factory.d);
                    zze.zza("loadJavascriptEngine > After createJavascriptEngine");
                } catch (Throwable e) {
                    zzm.zzh("Error creating webview.", e);
                    if (((Boolean) zzba.zzc().a(oq.W6)).booleanValue()) {
                        callback2.d("SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine", e);
                        return;
                    } else {
                        zzu.zzo().g("SdkJavascriptFactory.loadJavascriptEngine", e);
                        callback2.c();
                        return;
                    }
                }
                zze.zza("loadJavascriptEngine > Before setting new engine loaded listener");
                final a00 loadedListener = new a00(startTime, newEngine, callback2, factory, list);
                // The loaded listener is installed before any content is loaded further down.
                newEngine.a.n().h = new ListenerAdapter(loadedListener, 2);
                zze.zza("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
                newEngine.H("/jsLoaded", new b00(factory, startTime, callback2, newEngine));
                final zzcc reloadHolder = new zzcc();
                final c00 reloadHandler = new c00(factory, newEngine, reloadHolder);
                // The holder and the handler point to each other, so the handler is set into the
                // holder only after both exist.
                reloadHolder.zzb(reloadHandler);
                zze.zza("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
                newEngine.H("/requestReload", reloadHandler);
                final String javascriptPath = factory.c;
                zze.zza("loadJavascriptEngine > javascriptPath: " + javascriptPath);
                // ".js" is checked first, so "<html>x.js" gets the script wrapper. For example,
                // "a.js" becomes an empty page whose head has a script tag with src "a.js".
                if (javascriptPath.endsWith(".js")) {
                    zze.zza("loadJavascriptEngine > Before newEngine.loadJavascript");
                    zze.zza("loadJavascript on adWebView from path: " + javascriptPath);
                    xz.d(new EngineTask(1, newEngine, String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", javascriptPath)));
                    zze.zza("loadJavascriptEngine > After newEngine.loadJavascript");
                } else if (javascriptPath.startsWith("<html>")) {
                    zze.zza("loadJavascriptEngine > Before newEngine.loadHtml");
                    zze.zza("loadHtml on adWebView from html");
                    xz.d(new vz(0, newEngine, javascriptPath));
                    zze.zza("loadJavascriptEngine > After newEngine.loadHtml");
                } else {
                    zze.zza("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
                    zze.zza("loadHtmlWrapper on adWebView from path: " + javascriptPath);
                    xz.d(new uz(0, newEngine, javascriptPath));
                    zze.zza("loadJavascriptEngine > After newEngine.loadHtmlWrapper");
                }
                zze.zza("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
                // The delay comes from a configured Integer and is used by postDelayed as
                // milliseconds.
                zzt.zza.postDelayed(new d00(startTime, newEngine, callback2, factory, list), ((Integer) zzba.zzc().a(oq.c)).intValue());
				return;
			case 4:
			((lf0) first).y0();
			return;
		}
        // Reached for kind 1 and for any kind not handled above.
        var message = (qu2) second;
        try {
            // The empty block only takes and releases the message's lock, so it waits for any
            // thread that holds it.
            synchronized (message) {
            }
            try {
                message.a.b(message.d, message.e);
            } finally {
                // The message is marked with c(true) even if delivery throws.
                message.c(true);
            }
        } catch (ws2 e) {
            gs1.c("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            throw new RuntimeException(e);
        }
    }
}
