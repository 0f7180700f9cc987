// Stand-in for AdMob's RequestConfiguration (test device ids).
package h2;

import java.util.List;

public class ConfigSetter {
    public ConfigSetter(List<String> testDeviceIds, int kind) { }
}
