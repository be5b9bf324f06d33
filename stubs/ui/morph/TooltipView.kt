// Stand-in for the tooltip library of the first-run tutorial (not served): own code. A plain tooltip: the title in a
// small popup under the anchor view; a tap anywhere closes it and tells the dismiss listener (the next tutorial step).
package ui.morph

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import guide.TooltipDismissListener

class TooltipView(private val context: Context, private val anchor: View) {
    /** The library's placement, close and pointer settings; the plain tooltip always sits under the anchor. */
    var alignMode = 0
    var dismissMode = 0
    var pointerMode = 0
    var dismissListener: TooltipDismissListener? = null

    private var title = ""
    private var titleTextSize = 14

    fun setTitle(title: String) {
        this.title = title
    }

    fun setTitleTextSize(size: Int) {
        titleTextSize = size
    }

    fun setContentTextSize(size: Int) {
    }

    fun show() {
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val text = TextView(context).apply {
            text = title
            setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize.toFloat())
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.rgb(0x30, 0x3F, 0x9F))
            setPadding(padding, padding, padding, padding)
        }
        val popup = PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        text.setOnClickListener { popup.dismiss() }
        popup.setOnDismissListener { dismissListener?.onDismiss() }
        popup.showAsDropDown(anchor)
    }
}
