package app.gamedone;

public interface GameDoneFragmentComponent {

    /**
     * Injects GameDoneFragment (Hilt_GameDoneFragment calls it on attach); implemented by the fragment component.
     */
    void injectGameDoneFragment();
}
