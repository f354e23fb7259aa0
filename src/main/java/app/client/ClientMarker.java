/*
 * Declares no members of its own; it only narrows ApiDefinition.Client to a distinct type.
 */
package app.client;

import api.ApiDefinition;

public interface ClientMarker extends ApiDefinition.Client {
}
