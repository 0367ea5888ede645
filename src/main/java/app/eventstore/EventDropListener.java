/*
 * Receives counts of dropped events tagged with a reason and a transport name, exposes the
 * accumulated counter, and can reset it.
 */
package app.eventstore;

import metrics.EventDropCounter;
import metrics.EventDropReasons;

public interface EventDropListener {
	void onEventDropped(long events, EventDropReasons.DropReason reason, String transportName);
	EventDropCounter getCounter();
	void reset();
}
