/*
 * Closeable store of events grouped by TransportContext: persist adds an event and returns its
 * persisted form, loadBatch and hasPendingEvents read what is queued, recordSuccess and
 * recordFailure report send outcomes, and per-context next call times are stored and read back.
 */
package app.eventstore;

import transport.EventInternal;
import transport.TransportContext;

import java.io.Closeable;

public interface EventStore extends Closeable {

	Iterable<TransportContext> loadTransportContexts();

	boolean hasPendingEvents(TransportContext transportContext);

	Iterable<PersistedEvent> loadBatch(TransportContext transportContext);

	PersistedEventValue persist(TransportContext transportContext, EventInternal event);

	void recordFailure(Iterable<PersistedEvent> events);

	void recordSuccess(Iterable<PersistedEvent> events);

	int cleanUp();

	long getNextCallTime(TransportContext transportContext);

	void recordNextCallTime(long timestamp, TransportContext transportContext);
}
