/*
 * Adds nothing to ServiceClient; connection comes from the inherited service field.
 */
package games;

import service.ServiceClient;

public class GamesClient extends ServiceClient {

    public GamesClient() {
    }
}
