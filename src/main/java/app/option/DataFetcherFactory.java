/*
 * Provides Resource values and creates a DataFetcher configured by the given Options.
 */
package app.option;

import app.resource.Resource;

public interface DataFetcherFactory<Data> extends ResourceProvider<Resource<Data>> {
    DataFetcher createFetcher(Options options);
}
