// Left out: the gms Ads / measurement / Phenotype / GMS API-call roles that the decompiler merged into OverrideWrapper (SDK internals); the app only builds it as the special offer's billing repository (OverrideWrapper.kt).
package app.settings

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.os.StrictMode
import android.util.Log

import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.client.zze
import com.google.android.gms.internal.ads.br0
import com.google.android.gms.internal.ads.ct1
import com.google.android.gms.internal.ads.d70
import com.google.android.gms.internal.ads.eb0
import com.google.android.gms.internal.ads.fp1
import com.google.android.gms.internal.ads.ft1
import com.google.android.gms.internal.ads.g12
import com.google.android.gms.internal.ads.gq1
import com.google.android.gms.internal.ads.i00
import com.google.android.gms.internal.ads.ib0
import com.google.android.gms.internal.ads.it0
import com.google.android.gms.internal.ads.kg1
import com.google.android.gms.internal.ads.l81
import com.google.android.gms.internal.ads.nk0
import com.google.android.gms.internal.ads.oq
import com.google.android.gms.internal.ads.p21
import com.google.android.gms.internal.ads.s01
import com.google.android.gms.internal.ads.ts1
import com.google.android.gms.internal.ads.tz
import com.google.android.gms.internal.ads.ve0
import com.google.android.gms.internal.ads.y61
import com.google.android.gms.internal.ads.z61
import com.google.android.gms.internal.ads.zf0
import com.google.android.gms.internal.measurement.d5_2
import com.google.android.gms.internal.measurement.g5_2
import com.google.android.gms.internal.measurement.r5_2
import com.google.android.gms.internal.measurement.t5_2
import com.google.android.gms.internal.measurement.u5_2
import com.google.android.gms.internal.measurement.v5_2
import com.google.android.gms.internal.measurement.w5_2

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.HashMap

import api.ServiceApi
import app.consent.ContextHolder
import app.consent.MeasurementContext
import binder.BaseProxy
import binder.Parcels
import calls.ClientCall
import client.ParcelableRequest
import client.ServiceClient
import collection.KeyedMap
import remote.ApiHolder
import remote.RemoteClient
import remote.RemoteServiceProxy
import tasks.ResultSource

/**
 * kind picks the branch that runs in toString, zza_3, zza_5 and zza, and target is cast to
 * whatever type that branch needs, so a target of the wrong type throws ClassCastException only
 * when that branch runs. a, execute, logMessage and f have no kind switch and always cast target
 * the same way.
 */
class OverrideWrapperLeftOut(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : ClientCall, g12, ib0, it0, zf0, y61, kg1, fp1, w5_2 {

    /**
     * target must be a gq1 and o an s01. The cast of o runs after the lock is taken but before the
     * field is assigned, so a wrong type throws without changing i.
     */
    override fun a(o: Any?) {
        // Setting the field, tagging it and calling a() all happen under the lock on target, so
        // they cannot interleave with the clearing done in zza_5.
        synchronized(target as gq1) {
            (target as gq1).i = o as s01
            // The boolean flag oq.g3 controls whether target's d value is copied onto the new
            // object before a() runs.
            if (zzba.zzc().a(oq.g3) as Boolean) {
                // The assignment above has already smart-cast o to s01, which is why its s field
                // can be reached here without another cast.
                o.s.a = (target as gq1).d
            }
            (target as gq1).i.a()
            return
        }
    }

    /**
     * Sends the request to the remote service as a one-way binder transaction with code 1, then
     * completes result with null without waiting for any reply.
     */
    override fun execute(apiClient: ServiceApi.Client, result: ResultSource) {
        val serviceClient: ServiceClient = apiClient as RemoteClient
        // Static reads kept for their class-initialization side effects.
        val api = ApiHolder.api
        val service: BaseProxy = serviceClient.service as RemoteServiceProxy
        // target is cast to a nullable type, so a null target is accepted and is sent as the
        // no-data case.
        val request: Parcelable? = target as ParcelableRequest?
        val obtain = Parcel.obtain()
        // The interface token has to come first so the remote side accepts the transaction. After
        // it, a 0 or 1 presence flag tells the receiver whether request data follows.
        obtain.writeInterfaceToken(service.descriptor)
        val marker = Parcels.marker
        if (request == null) {
            // Example: a null request writes the interface token followed by 0; a non-null request
            // writes the token, then 1, then its own fields with write flags 0.
            obtain.writeInt(0)
        } else {
            obtain.writeInt(1)
            request.writeToParcel(obtain, 0)
        }
        // The parcel is recycled even if transact throws. The result is only set once the call has
        // been sent.
        try {
            // One-way transaction, no reply parcel.
            service.remote.transact(1, obtain, null, 1)
        } finally {
            obtain.recycle()
        }
        // If transact throws, the exception leaves the method here and result is never set.
        result.setResult(null)
    }

    /**
     * Logs [message] with up to three [args] on the channel chosen by [level] and the two flags.
     */
    fun logMessage(level: Int, message: String?, args: List<*>, toService: Boolean, toMonitor: Boolean) {
        // level is shifted down by one, so level 1 means debug, 2 error, 4 verbose and 5 warn;
        // every other value, including 3, logs at info.
        val channel = when (level - 1) {
            0 -> {
                val logger = ((target as ContextHolder).context as MeasurementContext).logger
                // Every branch calls ensureInitialized on the logger before it takes a channel
                // from it.
                MeasurementContext.ensureInitialized(logger)
                logger.debug
            }
            // Example: level 2 with toService false and toMonitor true gives monitorError; with
            // toService true, serviceError is used whatever toMonitor is.
            1 -> {
                val context = (target as ContextHolder).context as MeasurementContext
                val logger = context.logger
                MeasurementContext.ensureInitialized(logger)
                // For error and warning levels, toService takes priority over toMonitor, and the
                // plain channel is used only when both flags are false.
                if (toService) {
                    logger.serviceError
                } else if (!toMonitor) {
                    logger.error
                } else {
                    logger.monitorError
                }
            }
            3 -> {
                val logger = ((target as ContextHolder).context as MeasurementContext).logger
                MeasurementContext.ensureInitialized(logger)
                logger.verbose
            }
            // Warn uses the same flag priority as the error branch: service first, then plain,
            // then monitor.
            4 -> {
                val context = (target as ContextHolder).context as MeasurementContext
                val logger = context.logger
                MeasurementContext.ensureInitialized(logger)
                if (toService) {
                    logger.serviceWarn
                } else if (!toMonitor) {
                    logger.warn
                } else {
                    logger.monitorWarn
                }
            }
            else -> {
                val logger = ((target as ContextHolder).context as MeasurementContext).logger
                MeasurementContext.ensureInitialized(logger)
                logger.info
            }
        }
        // Only 1 to 3 arguments are forwarded. An empty list, or a list with more than three
        // entries, logs just the message and drops the arguments.
        when (args.size) {
            // List elements are passed through as they are, null elements included.
            1 -> channel.logOneArg(args[0], message)
            2 -> channel.logTwoArgs(args[0], args[1], message)
            // The three-argument overload takes the message first, unlike the one- and
            // two-argument forms.
            3 -> channel.logThreeArgs(message, args[0], args[1], args[2])
            else -> channel.log(message)
        }
    }

    /**
     * The binder caller's uid is read inside the call, so it belongs to whichever remote process
     * is making this binder call.
     */
    override fun f(params: d70) = ((target as z61).c.zzb() as l81).w2(params, Binder.getCallingUid())

    /**
     * Example: kind 16 with target "abc" gives "<abc>", and a null target gives "<null>"; every
     * other kind uses the default Object text.
     */
    override fun toString(): String = when (kind) {
        16 -> "<${target as String?}>"
        else -> super.toString()
    }

    /**
     * Kind 3 returns the stored settings string. Every other kind treats target as a Context and
     * returns the process-wide override set, which is built on the first call.
     */
    override fun zza_3(): Any? = when (kind) {
        // Kind 3 reads a stored JSON string and returns "{}" when nothing has been stored.
        3 -> (target as SharedPreferences).getString("app_settings_json", "{}")
        else -> {
            // context is a var because it may be replaced by the device-protected context further
            // down.
            var context = target as Context
            // Static read kept for its class-initialization side effect.
            val initTrigger = r5_2.f
            synchronized(g5_2::class.java) {
                // g5_2.a caches the result under the class lock, so the file is read at most once
                // per process; every later call returns the cached value, including the empty
                // t5_2.a result.
                var overrides = g5_2.a
                // A null value means no earlier call has finished building the set, so this call
                // builds it.
                if (overrides == null) {
                    // Example: type userdebug with tags release-keys fails the tag check and
                    // caches t5_2.a; type user fails the type check whatever the tags hold.
                    val type = Build.TYPE
                    val tags = Build.TAGS
                    // File overrides are only honored on debug builds signed with dev or test keys.
                    if ((type != "eng" && type != "userdebug")
                        || (!tags.contains("dev-keys") && !tags.contains("test-keys"))
                    ) {
                        overrides = t5_2.a
                    } else {
                        // Device-protected storage can be read before the user unlocks the device,
                        // so the override file is looked up there whatever storage the given
                        // context uses.
                        if (!context.isDeviceProtectedStorage) {
                            context = context.createDeviceProtectedStorageContext()
                        }
                        // Both reads and writes are allowed because getDir may create the
                        // directory; the previous policy is restored in the finally block even
                        // when parsing throws.
                        val policy = StrictMode.allowThreadDiskReads()
                        try {
                            StrictMode.allowThreadDiskWrites()
                            // If getDir throws a RuntimeException, the error is logged and
                            // dataFile becomes null, which falls back to t5_2.a just as a missing
                            // file does.
                            val dataFile: File? = try {
                                // Mode 0 is Context.MODE_PRIVATE, and the file sits directly
                                // inside that directory.
                                File(context.getDir("phenotype_hermetic", 0), "overrides.txt")
                            } catch (e: RuntimeException) {
                                Log.e("HermeticFileOverrides", "no data dir", e)
                                null
                            }
                            val fileOverride: u5_2 =
                                if (dataFile != null && dataFile.exists()) v5_2(dataFile) else t5_2.a
                            // Only when fileOverride.b() is true is a() read and cast to File;
                            // otherwise t5_2.a is what gets cached.
                            if (!fileOverride.b()) {
                                overrides = t5_2.a
                            } else {
                                val file = fileOverride.a() as File
                                try {
                                    // use closes the reader, and the stream under it, on normal
                                    // exit and when an exception is thrown.
                                    val reader = BufferedReader(InputStreamReader(FileInputStream(file)))
                                    val parsed = reader.use {
                                        // flags maps a package name to a map from decoded flag
                                        // name to decoded value; interned maps raw value text to
                                        // its decoded form and lives only for this parse.
                                        val flags = KeyedMap<String, KeyedMap<String, String?>?>()
                                        val interned = HashMap<String, String>()
                                        // Example: with limit 3, the line "pkg flag a b" splits
                                        // into pkg, flag and "a b", so the value keeps its inner
                                        // spaces, while "pkg flag" gives two parts and is skipped.
                                        it.lineSequence().forEach { line ->
                                            val parts = line.split(" ", limit = 3)
                                            // A line with fewer than three fields is logged and
                                            // skipped, and parsing continues with the next line.
                                            if (parts.size != 3) {
                                                Log.e("HermeticFileOverrides", "Invalid: $line")
                                                return@forEach
                                            }
                                            // Copying into a new String keeps the stored keys from
                                            // sharing the backing array of the whole line.
                                            val packageName = String(parts[0].toCharArray())
                                            // Only the flag name and the value are percent-decoded
                                            // with Uri.decode; the package name is used as
                                            // written.
                                            val flagName = Uri.decode(String(parts[1].toCharArray()))
                                            // Identical raw values are decoded only once, and the
                                            // same decoded instance is reused for later lines.
                                            var value: String? = interned[parts[2]]
                                            if (value == null) {
                                                val raw = String(parts[2].toCharArray())
                                                val decoded = Uri.decode(raw)
                                                value = decoded
                                                // A decoded value is cached only when it is short or
                                                // when decoding left it unchanged, so that large
                                                // distinct values do not fill the cache.
                                                if (decoded.length < 1024 || decoded === raw) {
                                                    // Example: a 2000-character value that decoding
                                                    // changes is not cached, so if it appears again it
                                                    // is decoded again.
                                                    interned[raw] = decoded
                                                }
                                            }
                                            // The package's inner map is created on first use;
                                            // when a flag appears twice for the same package, the
                                            // later line wins.
                                            if (!flags.containsKey(packageName)) {
                                                flags.put(packageName, KeyedMap())
                                            }
                                            flags.getOrDefault(packageName, null)!!.put(flagName, value)
                                        }
                                        // Because the result is cached for the process, this
                                        // warning is logged at most once per successful parse.
                                        Log.w(
                                            "HermeticFileOverrides",
                                            "Parsed $file for Android package ${context.packageName}"
                                        )
                                        d5_2(flags)
                                    }
                                    overrides = v5_2(parsed)
                                } catch (e: IOException) {
                                    // An I/O failure while reading is turned into an unchecked
                                    // exception. The cache is not set in that case, so the next
                                    // call tries again.
                                    throw RuntimeException(e)
                                }
                            }
                        } finally {
                            StrictMode.setThreadPolicy(policy)
                        }
                    }
                    // This is reached on the non-debug fallback, on the missing-file fallback and
                    // after a successful parse; any exception thrown above skips it and leaves the
                    // cache null.
                    g5_2.a = overrides
                }
                overrides
            }
        }
    }

    /**
     * Kinds 6 and 8 call into their own targets. Every other kind clears target's i under the same
     * lock that a() takes, so the next a() call sets a new value.
     */
    override fun zza_5() {
        when (kind) {
            6 -> (target as eb0).c()
            8 -> (target as ve0).zzaa()
            else -> synchronized(target as gq1) { (target as gq1).i = null }
        }
    }

    /**
     * The expected type of o depends on kind: tz for 4, br0 for 5, ft1 for 10 and nk0 for any
     * other value. A mismatch throws ClassCastException.
     */
    override fun zza(o: Any?) {
        when (kind) {
            4 -> {
                val owner = target as i00
                // The owner's i field is only ever set to 1 here and is never reset back.
                if ((o as tz).zzi()) {
                    owner.i = 1
                }
            }
            // Here the roles are reversed: o is the receiver and target is passed to it as the
            // argument.
            5 -> (o as br0).Q(target as zze)
            10 -> {
                val task = target as ts1
                // task.a must be a ct1, or this cast throws before o is ever called.
                val source = task.a as ct1
                (o as ft1).a(task.b)
            }
            else -> (o as nk0).g(target as p21)
        }
    }
}
