/*
 * A single operation that takes an n_2 value and returns any result.
 */
package commands;

import com.google.android.gms.internal.measurement.n_2;

public interface Command {

    Object execute(n_2 value);
}
