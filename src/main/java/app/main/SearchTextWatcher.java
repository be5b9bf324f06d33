package app.main;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelKt;

import com.sollatra.todolist.ui.main.MainFragment.MainFragment;
import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

public final class SearchTextWatcher implements TextWatcher {
    public final MainFragment fragment;

    public SearchTextWatcher(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty field also schedules a query update, so the empty query replaces the last one.
        if (editable != null) {
            MainFragmentViewModel model = fragment.getViewModel();
            String query = String.valueOf(editable);
            // Starts the debounced search update in the view model's scope
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchQueryUpdateCoroutine(model, query, null));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Android calls this before afterTextChanged, so onSearchTextChanged runs before the new
        // search is scheduled. Empty text runs it too.
        if (charSequence != null) {
            fragment.getViewModel().onSearchTextChanged();
        }

    }
}
