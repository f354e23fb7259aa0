/*
 * Declares a single no-argument injection hook for implementing classes to run.
 */
package app.ui;

public interface FragmentInjector {
    void inject();
}
