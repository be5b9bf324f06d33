/*
 * Lists templates by integer id and loads each row's icon and title through a resource name built
 * from that id. Taps go to TemplateListener through a click listener set once per holder.
 * mListener must be assigned before the first row is created.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.ItemTemplateRecyclerBinding

class TemplateAdapter(private val context: Context, private val templateIds: ArrayList<Int>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var mListener: TemplateListener

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TemplateViewHolder).binding.apply {

            // For id 3 the names are ic_template_small_icon_3 and template_title_3. getIdentifier
            // returns 0 when no resource has that name, and getString(0) throws
            // Resources.NotFoundException, so every id needs its title string.
            iconImage.setImageResource(
                context.resources.getIdentifier(
                    "ic_template_small_icon_${templateIds[position]}",
                    "drawable", context.packageName
                )
            )
            infoText.text = context.getString(
               context.resources.getIdentifier( "template_title_${templateIds[position]}",
                    "string", context.packageName)
            )
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {

        return TemplateViewHolder(
            ItemTemplateRecyclerBinding.bind(
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.item_template_recycler, parent, false)
            ), listener = mListener, templateIds
        )

    }

    override fun getItemCount(): Int {
        return templateIds.size
    }

    interface TemplateListener {

        /**
         * It receives a position with the whole id list, so the handler reads the id itself.
         */
        fun onTemplateSelected(position: Int, templateIds: ArrayList<Int>)
    }

    class TemplateViewHolder(
        val binding: ItemTemplateRecyclerBinding,
        listener: TemplateListener,
        templateList: ArrayList<Int>
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.container.setOnClickListener(
                TemplateClickListener(
                    listener,
                    this,
                    templateList
                )
            )
        }
    }

}
