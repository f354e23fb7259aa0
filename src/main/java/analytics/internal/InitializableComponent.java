/*
 * Base for components that register with their analytics context. Construction increments the
 * context's componentCount. A successful initialize increments initializedComponents.
 */
package analytics.internal;

import common.ComponentBase;

public abstract class InitializableComponent extends ComponentBase {
    public boolean initialized;

    public InitializableComponent(AnalyticsContext analyticsContext) {
        super(analyticsContext);
        ((AnalyticsContext) this.context).componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (!this.initialized) {
            // Only a false result from onInitialize marks the component initialized and bumps the
            // counter. A true result leaves it uninitialized, so initialize can be called again.
            if (!onInitialize()) {
                ((AnalyticsContext) this.context).initializedComponents.incrementAndGet();
                this.initialized = true;
                return;
            }
            return;
        }
        // A second call after successful initialization throws.
        throw new IllegalStateException("Can't initialize twice");
    }

    public abstract boolean onInitialize();
}
