package app.gamedone;

public interface GameDoneFragmentComponent {

    /**
     * Takes no arguments, so implementers get no result data.
     */
    void onDone();
}
