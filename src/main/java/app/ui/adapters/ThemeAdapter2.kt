/*
 * Binds theme cards showing each theme's primary color, an optional preview image loaded with
 * Glide, a tick for a selected theme and a premium icon when its id is in premiumThemeIds. Clicks
 * are handled by ThemeViewHolder, which receives onThemeClick at creation.
 */
package app.ui.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sollatra.todolist.databinding.ThemeSelItemBinding
import com.sollatra.todolist.domain.models.Theme
import app.ui.clicks.ThemeViewHolder

class ThemeAdapter2(
    val context: Context,
    val themes: List<Theme>,
    val premiumThemeIds: List<Int>,
    val onThemeClick: (position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val themeHolder = holder as ThemeViewHolder
        Log.d(
            "TheTheme",
            "Theme position is ${position} theme id is ${themes[position].id}"
        )

        themeHolder.binding.themeSelItemCard.setCardBackgroundColor(
            ContextCompat.getColor(context, themes[position].primaryColor)
        )

        // Glide loads only when a preview is returned; the value is turned into an Int resource id
        // with toInt().
        themes[position].getThemePreviewDrawable(context)?.let { imageRes ->
            Glide.with(context).load(imageRes.toInt()).into(themeHolder.binding.themeSelImg)
        }

        // Both visibilities are set on every bind, to VISIBLE or GONE, so a recycled card shows
        // only this theme's state.
        themeHolder.binding.tickIcon.visibility =
            if (themes[position].isSelected) View.VISIBLE else View.GONE

        themeHolder.binding.premiumIcon.visibility =
            if (premiumThemeIds.contains(themes[position].id)) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ThemeSelItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ThemeViewHolder(binding, onThemeClick)
    }

    override fun getItemCount(): Int = themes.size
}
