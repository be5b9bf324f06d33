/*
 * Shows the premium features as pages, each with one image and one text.
 */
package app.premium

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.PremiumFeature
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.PremiumFeaturesItemBinding

class PremiumFeaturesAdapter(private val premiumFeatureList: List<PremiumFeature>) :
    RecyclerView.Adapter<PremiumFeaturesAdapter.PremiumFeatureViewHolder>() {

    class PremiumFeatureViewHolder(val binding: PremiumFeaturesItemBinding) : RecyclerView.ViewHolder(binding.rootView)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PremiumFeatureViewHolder {
        val itemView = LayoutInflater.from(parent.context).
        inflate(R.layout.premium_features_item, parent, false)
        /**
         * Inflated unattached; the RecyclerView adds the view itself.
         */
        return PremiumFeatureViewHolder(PremiumFeaturesItemBinding.bind(itemView))
    }

    override fun onBindViewHolder(holder: PremiumFeatureViewHolder, position: Int) {

        val presentPremiumItem = premiumFeatureList[position]

        holder.binding.apply {
            // Both fields are resource ids, so the text is resolved through the item's context.
            viewPagerImage.setImageResource(presentPremiumItem.image)
            viewPagerText.text  = rootView.context.getString(presentPremiumItem.text)
        }
    }

    override fun getItemCount(): Int {
        // The count is fixed at 6 whatever the list's size, so premiumFeatureList must hold at
        // least six entries or binding position 5 throws IndexOutOfBoundsException.
        return 6
    }
}
