/*
 * A one-method injector whose call passes no activity instance in.
 */
package bauxite;

/**
 * The activity component's injector for GamesActivity (app.di.ActivityComponentBase lists it). GamesActivity has no injected fields.
 */
public interface BauxiteActivityInjector {
    void injectGamesActivity();
}
