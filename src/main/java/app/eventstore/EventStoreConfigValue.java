/*
 * Immutable holder of the five event store limits, with value equality and hashing over all of
 * them. equals accepts any EventStoreConfig and compares through its getters, so a value equals
 * another implementation holding the same five numbers.
 */
package app.eventstore;

public final class EventStoreConfigValue extends EventStoreConfig {
	public final long maxStorageSizeInBytes;
	public final int loadBatchSize;
	public final int criticalSectionEnterTimeoutMs;
	public final long eventCleanUpAge;
	public final int maxBlobByteSizePerRow;

	public EventStoreConfigValue(
			long maxStorageSizeInBytes,
			int loadBatchSize,
			int criticalSectionEnterTimeoutMs,
			long eventCleanUpAge,
			int maxBlobByteSizePerRow) {
		this.maxStorageSizeInBytes = maxStorageSizeInBytes;
		this.loadBatchSize = loadBatchSize;
		this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
		this.eventCleanUpAge = eventCleanUpAge;
		this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
	}

	@Override
	public long getMaxStorageSizeInBytes() {
		return maxStorageSizeInBytes;
	}

	@Override
	public int getLoadBatchSize() {
		return loadBatchSize;
	}

	@Override
	public int getCriticalSectionEnterTimeoutMs() {
		return criticalSectionEnterTimeoutMs;
	}

	@Override
	public long getEventCleanUpAge() {
		return eventCleanUpAge;
	}

	@Override
	public int getMaxBlobByteSizePerRow() {
		return maxBlobByteSizePerRow;
	}

	@Override
	public String toString() {
		return "EventStoreConfig{"
				+ "maxStorageSizeInBytes=" + maxStorageSizeInBytes + ", "
				+ "loadBatchSize=" + loadBatchSize + ", "
				+ "criticalSectionEnterTimeoutMs=" + criticalSectionEnterTimeoutMs + ", "
				+ "eventCleanUpAge=" + eventCleanUpAge + ", "
				+ "maxBlobByteSizePerRow=" + maxBlobByteSizePerRow
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Comparing through getters rather than fields lets this class match configs from other
		// subclasses too.
		if (o instanceof EventStoreConfig) {
			EventStoreConfig that = (EventStoreConfig) o;
			return this.maxStorageSizeInBytes == that.getMaxStorageSizeInBytes()
					&& this.loadBatchSize == that.getLoadBatchSize()
					&& this.criticalSectionEnterTimeoutMs == that.getCriticalSectionEnterTimeoutMs()
					&& this.eventCleanUpAge == that.getEventCleanUpAge()
					&& this.maxBlobByteSizePerRow == that.getMaxBlobByteSizePerRow();
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Each field is folded in after multiplying by 1000003, so field order matters; int
		// overflow simply wraps.
		int h$ = 1;
		h$ *= 1000003;
		// The compound ^= narrows the long to int, so the high 32 bits are first XORed into the
		// low ones; for example 1L << 32 contributes 1 rather than 0.
		h$ ^= (maxStorageSizeInBytes >>> 32) ^ maxStorageSizeInBytes;
		h$ *= 1000003;
		h$ ^= loadBatchSize;
		h$ *= 1000003;
		h$ ^= criticalSectionEnterTimeoutMs;
		h$ *= 1000003;
		h$ ^= (eventCleanUpAge >>> 32) ^ eventCleanUpAge;
		h$ *= 1000003;
		h$ ^= maxBlobByteSizePerRow;
		return h$;
	}
}
