/*
 * Wires the backup button once, when the holder is built, rather than on each bind.
 */
package app.ui.clicks

import androidx.recyclerview.widget.RecyclerView
import com.sollatra.todolist.databinding.ItemOfferBackupCardBinding

/**
 * The card in the task list that offers a backup; its button hands the row's position to onAction.
 */
class BackupCardHolder(
    val binding: ItemOfferBackupCardBinding,
    val onAction: ((Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The position is read at tap time; with a null onAction the tap does nothing.
        binding.btnBackup.setOnClickListener { onAction?.invoke(bindingAdapterPosition) }
    }
}
