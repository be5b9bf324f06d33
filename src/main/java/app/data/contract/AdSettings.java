package app.data.contract;

import com.sollatra.todolist.domain.enums.ShowAdFrequency;

import java.util.ArrayList;

/**
 * Read-only view of the remote configuration values; each member is named after the key it reads.
 */
public interface AdSettings {
    boolean isNewTaskAddDesignEnabled();
    boolean shouldShowOfferBackupStatus();
    float getRateUsChance();
    ShowAdFrequency getShowAdFrequency();
    int getTaskAddAdFrequencyCount();
    boolean shouldOpenPremiumPageAfterOnBoarding();
    /**
     * Premium theme ids, parsed from a comma-separated list.
     */
    ArrayList<Integer> getPremiumThemesIds();
    int getNewTaskDefaultDate();
    int getRateUsMinCount();
    int getInterstitialPerSession();
}
