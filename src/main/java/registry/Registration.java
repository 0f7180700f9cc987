package registry;

/**
 * What a registry hands out on register, and takes back on unregister.
 */
public class Registration {

    public Registration() {
    }
}
