/*
 * RecyclerView view holder that keeps a subtask item binding and uses the binding's root view as
 * its item view.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.sollatra.todolist.databinding.ItemSubtaskBinding;

public final class SubtaskViewHolder extends RecyclerView.ViewHolder {

    public final ItemSubtaskBinding binding;

    public SubtaskViewHolder(ItemSubtaskBinding itemSubtaskBinding) {
        super(itemSubtaskBinding.rootView);
        this.binding = itemSubtaskBinding;
    }
}
