/*
 * Function from input to output whose apply may throw IOException.
 */
package function;

import java.io.IOException;

public interface ThrowingFunction<I, O> {
	O apply(I input) throws IOException;
}
