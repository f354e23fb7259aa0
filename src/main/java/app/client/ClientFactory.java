/*
 * Client builder typed to ClientImpl clients and StubOptions options; buildClient receives the
 * connection callbacks and the generic options and casts them to StubOptions, so any other Options
 * type raises ClassCastException.
 */
package app.client;

import android.content.Context;
import android.os.Looper;

import api.ApiConnection;
import api.ApiDefinition;
import clients.ClientImpl;
import common.ClientConfig;

public final class ClientFactory extends ApiDefinition.ClientBuilder<ClientImpl, StubOptions> {
    @Override
    public final ApiDefinition.Client buildClient(Context paramContext, Looper looper, ClientConfig settings, ApiDefinition.Options options, ApiConnection.ConnectedListener connectedListener, ApiConnection.FailedListener failedListener) {
        StubOptions options1 = (StubOptions) options;
        throw null;
    }

}
