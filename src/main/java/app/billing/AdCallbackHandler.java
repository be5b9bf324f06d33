package app.billing;

import com.sollatra.todolist.domain.models.Theme;

import app.data.contract.AppRepository;
import kotlinx.coroutines.flow.Flow;
import source.TaskDataSource;
import themes.usecase.PreferencesHelper;
import themes.usecase.ThemeSelectedFlow;

/**
 * The selected-theme use case: the theme the user chose, read from the stored theme id and the
 * repository's theme list.
 */
public final class AdCallbackHandler {
    public final TaskDataSource repositoryProvider;
    public final PreferencesHelper preferencesHelper;

    /**
     * One Theme for each stored theme id, so a new choice reaches every collector.
     */
    public final Flow<Theme> getSelectedTheme() {
        Flow<Integer> colorCount = ((AppRepository) this.preferencesHelper.getTarget()).getColorCount();
        return new ThemeSelectedFlow(colorCount, this);
    }

    public AdCallbackHandler(TaskDataSource dataSource, PreferencesHelper preferencesHelper) {
        this.repositoryProvider = dataSource;
        this.preferencesHelper = preferencesHelper;
    }
}
