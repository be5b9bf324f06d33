/*
 * Binds theme cards with the theme's primary color, a tick for a selected theme and a premium icon
 * for ids in the list from PremiumThemeIdsProvider. Each view holder attaches a TypedClickListener
 * with type 1, mListener and the themes list once at creation, so mListener must be set before the
 * RecyclerView creates holders.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollatra.todolist.databinding.ThemeSelItemBinding
import com.sollatra.todolist.domain.models.Theme
import java.util.ArrayList

class ThemeSelectionAdapter(
    val context: Context,
    val themes: List<Theme>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var mListener: ThemeSelectionListener
    /**
     * Created on first bind and then reused; the value is read as ArrayList<*> and searched with
     * contains, so an id matches only an equal Int.
     */
    val premiumThemeIds = lazy(PremiumThemeIdsProvider)

    interface ThemeSelectionListener {
        fun onThemeSelected(
            position: Int,
            themes: List<Theme>
        )
    }

    class ThemeViewHolder(
        val binding: ThemeSelItemBinding,
        listener: ThemeSelectionListener,
        themes: List<Theme>
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.themeSelItemCard.setOnClickListener(
                TypedClickListener(listener, this, themes, 1)
            )
        }

        companion object {
            const val DEFAULT_FLAG = 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val themeHolder = holder as ThemeViewHolder

        // ContextCompat.getColor treats primaryColor as a color resource id, so it must name a
        // color resource or it throws Resources.NotFoundException.
        themeHolder.binding.themeSelItemCard.setCardBackgroundColor(
            ContextCompat.getColor(context, themes[position].primaryColor)
        )


        themeHolder.binding.tickIcon.visibility =
            if (themes[position].isSelected) View.VISIBLE else View.GONE

        themeHolder.binding.premiumIcon.visibility =
            if ((premiumThemeIds.value as ArrayList<*>).contains(themes[position].id)) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ThemeViewHolder(
            ThemeSelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            mListener,
            themes
        )
    }

    override fun getItemCount(): Int {
        return themes.size
    }
}
