/*
 * Options type accepted by ClientFactory; it carries no fields and overrides equals and hashCode.
 */
package app.client;

import api.ApiDefinition;

public final class StubOptions implements ApiDefinition.Options {
    @Override
    public final boolean equals(Object xxx) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
