/*
 * Timer job that, once its delay has passed, writes one captured search string into the view
 * model's search query on the timer's thread.
 */
package app.main;

import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel;

import java.util.TimerTask;

public final class SearchDebounceTask extends TimerTask {
    public final MainFragmentViewModel viewModel;
    public final String query;

    public SearchDebounceTask(MainFragmentViewModel viewModel, String str) {
        this.viewModel = viewModel;
        this.query = str;
    }

    public void run() {
        viewModel.getSearchQuery().setValue(query);
    }
}
