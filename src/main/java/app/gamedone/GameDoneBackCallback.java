package app.gamedone;

import androidx.activity.OnBackPressedCallback;

import com.sollatra.todolist.ui.games.gameDone.GameDoneFragment;

/**
 * Handles back presses in GameDoneFragment.
 */
public final class GameDoneBackCallback extends OnBackPressedCallback {

    public final GameDoneFragment fragment;

    /**
     * Constructs a new, enabled instance of this class.
     *
     * @param fragment The fragment that handles the back press.
     */
    public GameDoneBackCallback(GameDoneFragment fragment) {
        // Enabled from construction, so while registered a back press never performs the default
        // back navigation.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // Every back press opens the premium activity instead of leaving the screen.
        this.fragment.openPremiumActivity();
    }
}
