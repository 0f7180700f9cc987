// Stand-in for Play services' Result.
package a3;

public interface p_2 {
}
