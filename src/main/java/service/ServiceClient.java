package service;

/**
 * A client of a bound service; connected once the service proxy is set.
 */
public class ServiceClient {

    public Object service;

    public ServiceClient() {
    }

    public final boolean isConnected() {
        return service != null;
    }

    public final Object getService() {
        return service;
    }
}
