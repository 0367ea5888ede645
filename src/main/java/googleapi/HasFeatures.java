/*
 * Implemented by types that expose an array of Play services Feature values.
 */
package googleapi;

import com.google.android.gms.common.Feature;

public interface HasFeatures {

    Feature[] getFeatures();
}
