package app.data.contract;

import com.sollatra.todolist.domain.enums.ShowAdFrequency;

import java.util.ArrayList;

/**
 * Read-only view of ad configuration values.
 */
public interface AdSettings {
    boolean isAdFree();
    boolean isAdEnabled();
    float getAdScale();
    ShowAdFrequency getAdFrequency();
    int getAdImpressions();
    boolean isAdTestMode();
    /**
     * Raw list; element type is not fixed by the contract.
     */
    ArrayList getAdCategories();
    int getAdLoadTimeout();
    int getAdRetryCount();
    int getAdClickCount();
}
