/*
 * Builds, on construction, a full-width overlay window pinned to the top and wires its controls,
 * every exit ending in dismiss. The class never adds the view itself; the public windowManager,
 * contentLayout and layoutParams are what a caller needs for that. The plan button removes the
 * window before it starts MainActivity with openAddNewTask set.
 */
package app.overlay

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.components.outsideAppWindow.morning.WindowMorningContentLayout
import com.sollatra.todolist.ui.main.MainActivity

/**
 * The morning window the day-planner alarm shows over other apps (outside_app_window_morning): "plan" opens the
 * add-task screen; the cancel icon or a touch outside the window closes it.
 */
class OverlayWindowController(val context: Context) {
    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val contentLayout: WindowMorningContentLayout =
        LayoutInflater.from(context).inflate(R.layout.outside_app_window_morning, null) as WindowMorningContentLayout
    val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
        PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.TOP }

    init {
        contentLayout.findViewById<TextView>(R.id.tvTitle)!!.setText(R.string.day_planner_title_notification)
        contentLayout.findViewById<TextView>(R.id.tvText)!!.setText(R.string.day_planner_text_notification)
        contentLayout.findViewById<View>(R.id.ivCancel)!!.setOnClickListener { dismiss() }
        contentLayout.findViewById<View>(R.id.btnPlan)!!.setOnClickListener {
            dismiss()
            context.startActivity(
                Intent(context, MainActivity::class.java)
                    .putExtra("openAddNewTask", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        contentLayout.setListener { inside -> if (!inside) dismiss() }
    }

    fun dismiss() {
        // removeView throws for a view that is not attached, so a repeated dismiss is caught and
        // ignored, for example a cancel tap after an outside touch has already closed the window.
        try {
            windowManager.removeView(contentLayout)
        } catch (e: Exception) {
            // Already removed
        }
    }
}
