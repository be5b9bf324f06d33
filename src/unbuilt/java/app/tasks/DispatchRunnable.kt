/*
 * Dispatches one of five actions on a stored target, chosen by type, with each branch casting
 * target to the class it needs. Type 1 does its work only while the proxy_notification_initialized
 * preference is absent or false: it reads whether notification delegation is enabled from the
 * app's manifest meta-data, defaulting to true, and then either calls ud.l_2.e(null) below API 29
 * or passes the context, that setting and a fresh ud.j_2 to ai.x_2 and runs it. The last branch
 * reposts work for a Balloon onto the main thread after a delay.
 */
package app.tasks

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper

import com.revenuecat.purchases.CustomerInfoUpdateHandler
import com.revenuecat.purchases.google.BillingWrapper
import com.skydoves.balloon.Balloon

import app.tasks.t_2

class DispatchRunnable(
    @JvmField val target: Any,
    @JvmField val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val owner = target as t_2
                throw NullPointerException()
            }
            1 -> {
                val m = target as com.google.firebase.messaging.FirebaseMessaging
                val context = m.d
                // The preferences are read from the application context when there is one, falling
                // back to m.d when getApplicationContext() returns null.
                val applicationContext: Context? = context.getApplicationContext()

                // Mode 0 is Context.MODE_PRIVATE, and a missing key reads as false, so the branch
                // runs until something stores the flag as true.
                if (!(applicationContext ?: context).getSharedPreferences(
                        "com.google.firebase.messaging",
                        0
                    ).getBoolean("proxy_notification_initialized", false)
                ) {
                    // Starts at true so a missing meta-data key, a null package manager, null
                    // application info or a NameNotFoundException all leave delegation enabled.
                    var delegationEnabled = true
                    try {
                        val ctx = context.getApplicationContext()
                        val packageManager = ctx.getPackageManager()
                        if (packageManager != null) {
                            val applicationInfo = packageManager.getApplicationInfo(
                                ctx.getPackageName(),
                                PackageManager.GET_META_DATA
                            )
                            if (applicationInfo != null) {
                                val bundle = applicationInfo.metaData
                                // The containsKey check keeps an absent key from reading as false,
                                // which getBoolean alone would return.
                                if (bundle != null && bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                                }
                            }
                        }
                    } catch (e: PackageManager.NameNotFoundException) {

                    }

                    // SDK_INT 29 is Android 10. Below it, the delegate path is skipped entirely.
                    val canUseNotificationDelegate = Build.VERSION.SDK_INT >= 29

                    if (!canUseNotificationDelegate) {
                        ud.l_2.e(null)
                    } else {
                        val resultSource = ud.j_2<Void?>()
                        ai.x_2(context, delegationEnabled, resultSource).run()
                    }
                }
            }
            2 -> {
                val block = target as pm.Function0<*>

                CustomerInfoUpdateHandler.a(block)
            }
            3 -> {
                val owner = target as BillingWrapper
                BillingWrapper.c(owner)
            }
            else -> {
                val balloon = target as Balloon

                val handler: Handler
                // Bound to the main looper, so the posted runnable runs on the UI thread whatever
                // thread run() was called on.
                handler = android.os.Handler(Looper.getMainLooper())

                // balloon.b.P is the delay in milliseconds. The posted runnable is
                // androidx.activity.k_2 built with the balloon and type 3.
                handler.postDelayed(
                    androidx.activity.k_2(balloon, 3),
                    balloon.b.P
                )
            }
        }
    }
}
