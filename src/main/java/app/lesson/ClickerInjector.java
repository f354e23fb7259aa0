/*
 * Declares the single injection entry point, which takes the ClickerFragment to be filled with its
 * dependencies.
 */
package app.lesson;

public interface ClickerInjector {
    void inject(ClickerFragment clickerFragment);
}
