/*
 * RecyclerView view holder that keeps a repeat-day item binding and uses the binding's root view
 * as its item view.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.sollatra.todolist.databinding.ItemRepeatDayBinding;

public final class RepeatDayViewHolder extends RecyclerView.ViewHolder {

    public final ItemRepeatDayBinding binding;

    public RepeatDayViewHolder(ItemRepeatDayBinding itemRepeatDayBinding) {
        super(itemRepeatDayBinding.rootView);
        this.binding = itemRepeatDayBinding;
    }
}
