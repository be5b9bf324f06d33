// Left out of the build: decompiled Google Mobile Ads internals merged into this class; they need the ads SDK's internal classes, which are not here.
// These are the parts of PreferencesHelper.kt that are not built, kept here unchanged.
import com.google.android.gms.ads.internal.zzu
import com.google.android.gms.internal.ads.bv2
import com.google.android.gms.internal.ads.cv2
import com.google.android.gms.internal.ads.d51
import com.google.android.gms.internal.ads.de1
import com.google.android.gms.internal.ads.eb0
import com.google.android.gms.internal.ads.eb1
import com.google.android.gms.internal.ads.f0_2
import com.google.android.gms.internal.ads.fp1
import com.google.android.gms.internal.ads.gr0
import com.google.android.gms.internal.ads.he0
import com.google.android.gms.internal.ads.ht2
import com.google.android.gms.internal.ads.iv0
import com.google.android.gms.internal.ads.jo1
import com.google.android.gms.internal.ads.jr1
import com.google.android.gms.internal.ads.jv0
import com.google.android.gms.internal.ads.jx2
import com.google.android.gms.internal.ads.kq0
import com.google.android.gms.internal.ads.kt2
import com.google.android.gms.internal.ads.lb_2
import com.google.android.gms.internal.ads.lx2
import com.google.android.gms.internal.ads.mm_2
import com.google.android.gms.internal.ads.mp1
import com.google.android.gms.internal.ads.nk0
import com.google.android.gms.internal.ads.np1
import com.google.android.gms.internal.ads.nu2
import com.google.android.gms.internal.ads.oo
import com.google.android.gms.internal.ads.os2
import com.google.android.gms.internal.ads.tp
import com.google.android.gms.internal.ads.ty2
import com.google.android.gms.internal.ads.wx2
import com.google.android.gms.internal.ads.xq1
import com.google.android.gms.internal.ads.y62
import com.google.android.gms.internal.ads.yf0
import com.google.android.gms.internal.ads.zx2
import repository.ToDoListRepository
import wrapper.ObjectHolder

    constructor(owner: bv2) {
        kind = 9
        target = owner
    }

    /**
     * Callers must pair kind with a target of the type the matching method casts to.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(toDoListRepository: ToDoListRepository) {

    fun createComponents(handler: Handler, listener: ht2, otherListener: ht2): Array<os2> {
        val owner = target as he0
        val context = owner.c
        val builder = jx2(context)
        // Guarded by checkState on builder.c, then set true so this builder cannot pass the check
        // again.
        StateChecks.checkState(!builder.c)
        builder.c = true
        // Defaults fill only unset fields, so values already on the builder are kept.
        if (builder.d == null) {
            val entries = emptyArray<d51>()
            builder.d = lx2(entries)
        }
        if (builder.e == null) {
            builder.e = lb_2(context)
        }
        val built = wx2(builder)
        val selector = ty2(context)
        val first = zx2(context, selector, handler, otherListener, built)
        // The second component gets its own ty2 rather than sharing selector.
        val context1 = owner.c
        val selector1 = ty2(context1)
        // Array order: the component built with otherListener first, the one built with listener
        // second.
        return arrayOf<os2>(first, f0_2(context1, selector1, handler, listener))
    }

    override fun d(request: mp1): kq0 {
        return (target as jo1).b(request)
    }

    @Throws(iv0::class)
    override fun g(flag: Boolean, context: Context, callback: gr0) {
        val owner = target as eb1
        // Only H1 failures are wrapped: they become xq1, then iv0 with the original cause; other
        // errors from c(flag) propagate unchanged.
        try {
            (owner.b as jr1).c(flag)
            val adapter = owner.b as jr1
            try {
                adapter.a.H1(ObjectHolder(context))
                return
            } catch (e: Throwable) {
                throw xq1(e)
            }
        } catch (e: xq1) {
            throw iv0(e.cause)
        }
    }

    override fun zza(value: Any?) {
        // Only kind 8 does work; every other kind just casts value to cv2, throwing on another
        // type.
        when (kind) {
            8 -> {
                val item = value as nk0
                // Read only for its effect; the value is discarded.
                kt2.T
                item.I((target as nu2).f)
                return
            }
            else -> {
                value as cv2
                return
            }
        }
    }

    override fun a(value: Any?) {}

    fun getPendingIntents(): HashMap<DailyReminderTypeByTime, PendingIntent> {


    override fun h(receiver: tp) {
        receiver.o(target as oo)
    }

    override fun o(error: Throwable) {
        // Throws ClassCastException unless this instance was built with a String target.
        val tag = target as String
        zzu.zzo().g(tag, error)
    }

    override fun zza(success: Boolean, errorCode: Int, description: String?, failingUrl: String?) {
        val callback = target as eb0
        // Exactly one callback fires per call: c on success, b otherwise.
        if (success) {
            callback.c()
            return
        }
        // Null description or URL appear as the text "null", e.g. "Error code: -2, Description:
        // null".
        callback.b(
            de1(
                1,
                "Image Web View failed to load. Error code: " + errorCode + ", Description: " + description + ", Failing URL: " + failingUrl
            )
        )
    }

