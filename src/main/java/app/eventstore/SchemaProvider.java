/*
 * Provider whose get() always returns SchemaDefinition.CURRENT; InstanceHolder holds one shared
 * instance, created when the holder class is first used.
 */
package app.eventstore;

import app.di.ScopedProvider;

public final class SchemaProvider implements ScopedProvider {

	public static final class InstanceHolder {
		public static final SchemaProvider INSTANCE = new SchemaProvider();
	}

	@Override
	public Object get() {
		return SchemaDefinition.CURRENT;
	}
}
