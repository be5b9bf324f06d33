/*
 * Renders one mixed list in which ThemeType entries are section headers and Theme entries are
 * selectable themes. getItemViewType maps each entry to a view type, onCreateViewHolder inflates
 * the matching holder, and onBindViewHolder casts the same entry back to draw it. Lock state is
 * kept only in lockedThemesList, which is read for pure-color rows and for header premium icons.
 * Selection is read from each Theme's isSelected, so callers change that value first and then ask
 * for the row to be redrawn.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.ThemeCategoryTitleBinding
import com.sollatra.todolist.databinding.ThemePureColorItemBinding
import com.sollatra.todolist.databinding.ThemeSceneryItemBinding
import com.sollatra.todolist.databinding.ThemeTextureItemBinding
import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.domain.models.ThemeType
import app.ui.clicks.CategoryTitleViewHolder
import app.ui.clicks.PureColorViewHolder
import app.ui.clicks.SceneryViewHolder
import app.ui.clicks.TextureViewHolder
import app.utils.getDrawableId

/**
 * pureColorThemeList holds every row despite its name: headers and themes of all three kinds, in
 * display order. lockedThemesList holds the ids of locked themes.
 */
class ThemeAdapter (
        private val context: Context,
        private val pureColorThemeList: ArrayList<Any>,
        private var lockedThemesList: List<Int>,
        private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // View types: 0 pure color, 1 texture, 2 scenery, anything else a category title
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = with (LayoutInflater.from(context)) {
        // Theme holders get the click callback; the header holder is built without onItemClick.
        when (viewType) {
            0 -> PureColorViewHolder(this@ThemeAdapter.context, ThemePureColorItemBinding.inflate(this, parent, false), onItemClick)
            1 -> TextureViewHolder(this@ThemeAdapter.context, ThemeTextureItemBinding.inflate(this, parent, false), onItemClick)
            2 -> SceneryViewHolder(this@ThemeAdapter.context, ThemeSceneryItemBinding.inflate(this, parent, false), onItemClick)
            else -> CategoryTitleViewHolder(ThemeCategoryTitleBinding.inflate(this, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PureColorViewHolder -> (pureColorThemeList[position] as Theme).apply {
                // Only pure-color rows check locking, so a texture or scenery theme whose id is in
                // the list still shows no premium icon.
                val locked = id in lockedThemesList
                holder.binding.pureColorCard.setCardBackgroundColor(ContextCompat.getColor(holder.context, primaryColor))
                Glide.with(holder.context).run {
                    // The tick view doubles as the lock badge: a locked theme loads the premium
                    // icon into it, any other theme loads the selected tick.
                    if (locked) load(R.drawable.ic_premium_mini) else load(R.drawable.ic_theme_selected_tick)
                }.into(holder.binding.tickIcon)
                // A locked theme shows its badge whether or not it is selected; an unlocked one
                // shows the tick only when selected.
                holder.binding.tickIcon.visibility = if (locked || isSelected) View.VISIBLE else View.GONE
            }

            is TextureViewHolder -> (pureColorThemeList[position] as Theme).apply {
                // The image is found by resource name built from the id, for example id 4 looks up
                // theme_texture_4.
                Glide.with(holder.context).load(getDrawableId(holder.context, "theme_texture_$id")).into(holder.binding.colorImg)
                holder.binding.tickIcon.visibility = if (isSelected) View.VISIBLE else View.GONE
            }

            is SceneryViewHolder -> (pureColorThemeList[position] as Theme).apply {
                Glide.with(holder.context).load(getDrawableId(holder.context, "theme_scenery_$id")).into(holder.binding.sceneryImg)
                holder.binding.tickIcon.visibility = if (isSelected) View.VISIBLE else View.GONE
            }

            is CategoryTitleViewHolder -> (pureColorThemeList[position] as ThemeType).apply {
                // A header shows the premium icon only while at least one theme is locked, and
                // never for the pure-color section.
                holder.binding.premiumIcon.visibility = if (lockedThemesList.isEmpty() || this === ThemeType.PURE_COLOR) View.GONE else View.VISIBLE
                holder.binding.categoryTitle.text = context.getString(this.stringIdentifierId)
            }
        }
    }

    /**
     * Nothing is locked any more (the user became premium): the premium badges go and every row redraws.
     */
    fun refresh() {
        lockedThemesList = emptyList()
        // The whole list is redrawn because any row or header may have been showing a lock badge.
        notifyDataSetChanged()
    }

    /**
     * Same effect as refresh: clears every lock and redraws all rows.
     */
    fun handleEmptyList() = refresh()

    /** Redraws the row whose selection changed (its Theme's isSelected was set by the view model). */
    fun selectPosition(position: Int) = notifyItemChanged(position)

    /**
     * Like selectPosition, this only redraws the one row; the Theme's state must already be
     * updated.
     */
    fun applyTheme(position: Int) = notifyItemChanged(position)

    override fun getItemCount() = pureColorThemeList.size
    /**
     * Headers map to 3, which falls into the else branch of onCreateViewHolder. The when over
     * themeType has no else, so a new ThemeType value needs its own case here and a holder.
     */
    override fun getItemViewType(position: Int) = if (pureColorThemeList[position] is ThemeType) 3 else when ((pureColorThemeList[position] as Theme).themeType) {
        ThemeType.PURE_COLOR -> 0
        ThemeType.TEXTURE -> 1
        ThemeType.SCENERY -> 2
    }
}
