package app.resource.loader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

/**
 * A simple loader for loading data/models that are already in memory.
 * @param <Model> The type of the in memory data.
 */
public final class UnitModelLoader<Model> implements ModelLoader<Model, Model> {
    /**
     * The loader holds no state, so this one instance is shared by the factory and by
     * ResourceUriFactory.
     */
    public static final UnitModelLoader<?> INSTANCE = new UnitModelLoader<>();

    @Deprecated
    public UnitModelLoader() {}

    @Override
    public LoadData<Model> buildLoadData(
        Model model, int width, int height, Options options) {
        // The fetcher returns the model unchanged.
        return new LoadData<>(new ObjectKey(model), new UnitDataFetcher<>(model));
    }

    @Override
    public boolean handles(Model model) {
        return true;
    }

    /**
     * A factory for returning {@link UnitModelLoader}.
     * @param <Model> The type of the in memory data.
     */
    public static final class UnitModelLoaderFactory<Model> implements ModelLoaderFactory<Model, Model> {
        public static final UnitModelLoaderFactory<?> FACTORY = new UnitModelLoaderFactory<>();

        @Deprecated
        public UnitModelLoaderFactory() {}

        @SuppressWarnings("unchecked")
        @Override
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory registry) {
            // The cast is sound because this loader's output is always its own input.
            return (ModelLoader<Model, Model>) UnitModelLoader.INSTANCE;
        }
    }

    /**
     * A fetcher that serves just in memory data as the result.
     *
     * @param <Model> The type of the in memory data.
     */
    public static final class UnitDataFetcher<Model> implements DataFetcher<Model> {
        public final Model model;

        public UnitDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Model> callback) {
            // The data is delivered at once on the calling thread, and there is no failure path.
            callback.onDataReady(model);
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        /**
         * There is nothing to cancel, since loadData completes before returning.
         */
        @Override
        public void cancel() {
            // Do nothing.
        }

        @SuppressWarnings("unchecked")
        @Override
        public Class<Model> getDataClass() {
            // A null model throws NullPointerException here. The runtime class may be a subclass
            // of Model, hence the unchecked cast.
            return (Class<Model>) model.getClass();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
