/*
 * Keeps the fragment it was posted for; running it does nothing.
 */
package ui.base;

public final class DelayedPostTask implements Runnable {
    public final BaseFragment fragment;

    public DelayedPostTask(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void run() {
    }
}
