/*
 * Common type for destinations; extending Serializable lets routes be serialized.
 */
package app.region;

import java.io.Serializable;

public interface RegionRoute extends Serializable {
}
