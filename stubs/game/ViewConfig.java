// Stand-in for the libGDX Android backend's AndroidApplicationConfiguration: the game sets no option.
package game;

public class ViewConfig {
    public ViewConfig() {
    }
}
