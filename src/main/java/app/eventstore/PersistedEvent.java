/*
 * Abstract view of a stored event: its id, the TransportContext it belongs to, and the event
 * itself.
 */
package app.eventstore;

import transport.EventInternal;
import transport.TransportContext;

public abstract class PersistedEvent {

	public abstract long getId();

	public abstract TransportContext getTransportContext();

	public abstract EventInternal getEvent();
}
