// Stand-in for AdMob's flag registry: no flag is set.
package adsinit;

import java.util.HashMap;
import java.util.Map;

public class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final Map<Object, Object> flags = new HashMap<>();
}
