package app.ui.clicks

import androidx.recyclerview.widget.RecyclerView
import com.sollatra.todolist.databinding.ThemeCategoryTitleBinding

/**
 * The heading of a theme group (pure colours, textures, sceneries) in the theme list.
 */
class CategoryTitleViewHolder(val binding: ThemeCategoryTitleBinding) : RecyclerView.ViewHolder(binding.root)
