/*
 * RecyclerView view holder that keeps a generated reminder-type item binding and uses the
 * binding's root view as its item view.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.sollatra.todolist.databinding.ItemReminderTypeBinding;

public final class ReminderTypeViewHolder extends RecyclerView.ViewHolder {

    public final ItemReminderTypeBinding binding;

    public ReminderTypeViewHolder(ItemReminderTypeBinding itemReminderTypeBinding) {
        super(itemReminderTypeBinding.rootView);
        this.binding = itemReminderTypeBinding;
    }
}
