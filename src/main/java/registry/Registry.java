/*
 * Anything that can take back a Registration it handed out.
 */
package registry;

public interface Registry {

    void unregister(Registration registration);
}
