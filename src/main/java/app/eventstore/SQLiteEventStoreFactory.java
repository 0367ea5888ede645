/*
 * Builds a new SQLiteEventStore on each get(), wiring in the shared wall and monotonic clocks and
 * the shared store config together with the schema and package name providers supplied by the
 * caller.
 */
package app.eventstore;

import app.di.ScopedProvider;

import clock.Clock;
import clock.MonotonicClockFactory;
import clock.WallClockFactory;

import providers.Provider;

public final class SQLiteEventStoreFactory implements ScopedProvider {

	public final Provider<SchemaDefinition> schema;

	public final Provider<String> packageName;

	public final Provider<Clock> wallClock;

	public final Provider<Clock> monotonicClock;

	public final Provider<EventStoreConfig> eventStoreConfig;

	public SQLiteEventStoreFactory(Provider<SchemaDefinition> schema, Provider<String> packageName) {
		// Clocks and config come from the single instances in their holder classes, not from
		// constructor arguments.
		this.wallClock = WallClockFactory.InstanceHolder.INSTANCE;
		this.monotonicClock = MonotonicClockFactory.InstanceHolder.INSTANCE;
		this.eventStoreConfig = EventStoreConfigFactory.InstanceHolder.INSTANCE;
		this.schema = schema;
		this.packageName = packageName;
	}

	@Override
	public Object get() {
		return new SQLiteEventStore(
				this.wallClock.get(),
				this.monotonicClock.get(),
				this.eventStoreConfig.get(),
				this.schema.get(),
				this.packageName
		);
	}
}
