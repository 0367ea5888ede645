/*
 * Immutable PersistedEvent with value equality. The constructor rejects a null context or event
 * with NullPointerException, so equals and hashCode can call them without null checks. equals
 * accepts any PersistedEvent and compares through its getters.
 */
package app.eventstore;

import transport.EventInternal;
import transport.TransportContext;

public final class PersistedEventValue extends PersistedEvent {
	public final long id;
	public final TransportContext transportContext;
	public final EventInternal event;

	public PersistedEventValue(
			long id,
			TransportContext transportContext,
			EventInternal event) {
		this.id = id;
		// Checked field by field, so the message names the first null argument.
		if (transportContext == null) {
			throw new NullPointerException("Null transportContext");
		}
		this.transportContext = transportContext;
		if (event == null) {
			throw new NullPointerException("Null event");
		}
		this.event = event;
	}

	@Override
	public long getId() {
		return id;
	}

	@Override
	public TransportContext getTransportContext() {
		return transportContext;
	}

	@Override
	public EventInternal getEvent() {
		return event;
	}

	@Override
	public String toString() {
		return "PersistedEvent{"
				+ "id=" + id + ", "
				+ "transportContext=" + transportContext + ", "
				+ "event=" + event
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof PersistedEvent) {
			PersistedEvent that = (PersistedEvent) o;
			return this.id == that.getId()
					&& this.transportContext.equals(that.getTransportContext())
					&& this.event.equals(that.getEvent());
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h$ = 1;
		h$ *= 1000003;
		// The long id is folded to int by XORing its high 32 bits into the low ones, as in
		// EventStoreConfigValue.
		h$ ^= (id >>> 32) ^ id;
		h$ *= 1000003;
		h$ ^= transportContext.hashCode();
		h$ *= 1000003;
		h$ ^= event.hashCode();
		return h$;
	}
}
