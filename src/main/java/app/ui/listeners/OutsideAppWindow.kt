/*
 * Shows one task as a translucent overlay window anchored to the bottom of the screen, outside the
 * app's own activities. Construction inflates the layout, builds overlay window parameters, starts
 * a RemindShakeTimer, fills the title from taskLookup and attaches a listener with action id 0 to
 * each of four button containers. Those listeners receive this object and read its public fields,
 * such as context, taskId, taskFlowRepo and rootView, so these fields must stay accessible.
 * dismiss stops the timer and detaches rootView.
 */
package app.ui.listeners

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.alarm2.ShortcutHandler
import app.domain.tasks.UpdateTaskDoneStatusUseCase
import app.tasklist.ads.TaskItemSource
import com.sollatra.todolist.R
import java.util.Timer

class OutsideAppWindow(val context: Context,
                       val taskId: Int,
                       val taskFlowRepo: ShortcutHandler,
                       val outsideSettings: UpdateTaskDoneStatusUseCase,
                       val taskLookup: TaskItemSource) {
    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val rootView: View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.outside_app_window_task, null)
    /**
     * TYPE_APPLICATION_OVERLAY is required from Android O, and older releases use TYPE_PHONE. The
     * flags keep the overlay from taking input focus and let touches outside it reach the windows
     * behind. The zero sizes are replaced in init.
     */
    val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams(0, 0, 0, 0, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT)
    var timer: RemindShakeTimer? = null
    init {
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        layoutParams.gravity = Gravity.BOTTOM or Gravity.START
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.alpha = 0.96f

        // rootView and context are initialized above, so the timer can read them from this partly
        // built object.
        timer = RemindShakeTimer(this)
        timer?.start()

        Timer()

        // If no task is found for taskId, the layout's default title stays.
        taskLookup.getTaskItem(taskId)?.let {
            val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)!!
            tvTitle.text = it.name
        }

        rootView.findViewById<View>(R.id.outSideAppEndContainer)!!.setOnClickListener(FragmentClickListener(this, 0))
        rootView.findViewById<View>(R.id.outSideAppMarkAsDoneContainer)!!.setOnClickListener(TaskActionClickListener(this, 0))
        rootView.findViewById<View>(R.id.outSideAppSnoozeContainer)!!.setOnClickListener(SettingsClickListenerJ(this, 0))
        rootView.findViewById<View>(R.id.outSideAppFocusContainer)!!.setOnClickListener(SettingsClickListenerK(this, 0))
    }

    fun dismiss() {
        try {
            timer?.cancel()
            // Exceptions are swallowed, so calling dismiss twice, or on a view that is not
            // attached, does not crash.
            windowManager.removeView(rootView)
        } catch (e: Exception) {
        }
    }
}
