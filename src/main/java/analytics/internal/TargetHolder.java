/*
 * Holds a ClientConfig; the constructor throws before assignment if it is null.
 */
package analytics.internal;

import base.Checks;

public final class TargetHolder {
    public final ClientConfig target;

    public TargetHolder(ClientConfig clientConfig) {
        Checks.checkNotNull(clientConfig);
        this.target = clientConfig;
    }
}
