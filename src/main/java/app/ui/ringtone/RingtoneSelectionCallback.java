/*
 * Forwards ringtone list events from RingtoneAdapter to the fragment's static playRingtone,
 * passing the fragment, the ringtone list and the position.
 */
package app.ui.ringtone;

import app.ui.adapters.RingtoneAdapter;

import com.sollatra.todolist.domain.enums.RingtoneNames;
import com.sollatra.todolist.ui.main.RingtoneSelection.RingtoneSelectionFragment;

import java.util.ArrayList;

public final class RingtoneSelectionCallback implements RingtoneAdapter.RingtoneListener {
    public final RingtoneSelectionFragment fragment;

    public RingtoneSelectionCallback(RingtoneSelectionFragment ringtoneSelectionFragment) {
        this.fragment = ringtoneSelectionFragment;
    }

    @Override
    public final void onRingtoneChecked(int position, ArrayList<RingtoneNames> motives, boolean chance) {
        // A check plays the ringtone only when the flag is true; a check with false does nothing.
        if (chance) {
            RingtoneSelectionFragment.playRingtone(this.fragment, motives, position);
        }
    }

    @Override
    public final void onRingtoneClicked(int position, ArrayList<RingtoneNames> motives) {
        // A click always plays the ringtone at that position, with no flag to test.
        RingtoneSelectionFragment.playRingtone(this.fragment, motives, position);
    }
}
