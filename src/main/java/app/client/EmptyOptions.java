/*
 * Options value with no settings, shared through the INSTANCE singleton. equals looks only at
 * fixed null values and hashCode hashes a constant array, so neither depends on the instance, and
 * every EmptyOptions object produces the same hash.
 */
package app.client;

import api.ApiDefinition;
import common.ObjectUtil;

import java.util.Arrays;

public final class EmptyOptions implements ApiDefinition.Options {

    public static final EmptyOptions INSTANCE = new EmptyOptions();


    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof EmptyOptions)) {
            return false;
        }

        return (ObjectUtil.equal(null, null) && ObjectUtil.equal(null, null) && ObjectUtil.equal(null, null) && ObjectUtil.equal(null, null) && ObjectUtil.equal(null, null));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(false), Boolean.valueOf(false), null, false, false, null, null, null, null});
    }
}
