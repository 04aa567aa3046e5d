/*
 * Keeps registered entries of model class, data class and factory, and builds loaders from them on
 * request. An entry matches when its classes are assignable from the requested ones. Its factory
 * then builds a loader and is given this registry. While a factory runs, its entry sits in
 * loadingEntries, so a lookup made from inside that factory skips the entry instead of building it
 * again. All public lookups are synchronized on the registry.
 */
package loader;

import com.bumptech.glide.Registry;

import options.Options;
import pool.ListPool;
import util.ReferenceTracker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModelLoaderRegistry {
    /**
     * Lookups walk the entries in registration order, so combined loaders keep that order.
     */
    public final List<LoaderEntry<?, ?>> entries;

    public final ListPool<List<Throwable>> throwablePool;

    public final Lock lock;

    /**
     * Holds the entries whose factory is building right now. It is empty between calls.
     */
    public final Set<LoaderEntry<?, ?>> loadingEntries;

    public ModelLoaderRegistry(ListPool<List<Throwable>> pool) {
        this.entries = new ArrayList();
        this.loadingEntries = new HashSet();
        this.throwablePool = pool;
        this.lock = defaultLock;
    }

    /**
     * This cast is unchecked: the factory's result is returned as whatever Model and Data the
     * caller asks for.
     */
    public final <Model, Data> ModelLoader<Model, Data> buildLoader(LoaderEntry<?, ?> entry) {
        ModelLoader<? extends Object, ? extends Object> build = ((ModelLoaderFactory) entry.factory).build(this);
        ReferenceTracker.track(build);
        return (ModelLoader<Model, Data>) build;
    }

    /**
     * For a (String, InputStream) request, entries (Object, InputStream) and (String, InputStream)
     * both match and two loaders are built. A request for (Integer, InputStream) matches only the
     * first entry.
     */
    public synchronized <Model, Data> ModelLoader<Model, Data> getModelLoader(Class<Model> modelClass, Class<Data> dataClass) {
        ArrayList loaders;
        boolean loaderFactoryRecursively;

        loaderFactoryRecursively = false;
        try {
            loaders = new ArrayList();
            for (LoaderEntry<?, ?> loaderEntry : this.entries) {
                if (this.loadingEntries.contains(loaderEntry)) {
                    loaderFactoryRecursively = true;
                    continue;
                } else if (loaderEntry.modelClass.isAssignableFrom(modelClass) && loaderEntry.dataClass.isAssignableFrom(dataClass)) {
                    this.loadingEntries.add(loaderEntry);
                    loaders.add(buildLoader(loaderEntry));
                    this.loadingEntries.remove(loaderEntry);
                }
            }
            // When more than one entry matches, the loaders are wrapped in a MultiModelLoader that
            // shares the throwable list pool.
            if (loaders.size() > 1) {
                ListPool<List<Throwable>> listPool = this.throwablePool;
                return new MultiModelLoader(loaders, listPool);
            } else if (loaders.size() == 1) {
                return (ModelLoader) loaders.get(0);
            } else{
                // An entry that is still being built means a recursive lookup, which gets the empty loader
                if (loaderFactoryRecursively)
                    return (ModelLoader<Model, Data>) ModelLoaderRegistry.emptyLoader;
                else
                    throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            }
        } catch (Throwable t) {
            // A throwing build skips the remove, so clearing here stops entries from staying
            // marked and being skipped by every later lookup. The error is then rethrown.
            this.loadingEntries.clear();
            throw t;
        }
    }

    /**
     * Matches on the model class only and silently skips entries still being built. No match gives
     * an empty list, not an exception.
     */
    public synchronized <Model> List<ModelLoader<Model, ?>> getModelLoaders(Class<Model> modelClass) {
        ArrayList<ModelLoader<Model, ?>> loaders;
        try {
            loaders = new ArrayList<>();
            for (LoaderEntry<?, ?> entry : entries) {
                if (!loadingEntries.contains(entry) && entry.modelClass.isAssignableFrom(modelClass)) {
                    loadingEntries.add(entry);
                    loaders.add(buildLoader(entry));
                    loadingEntries.remove(entry);
                }
            }
        } catch (Throwable t) {
            loadingEntries.clear();
            throw t;
        }
        return loaders;
    }

    /**
     * Lists each matching entry's data class once, in first-registered order. No factory runs
     * here, so loadingEntries is not touched.
     */
    public synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
        ArrayList<Class<?>> dataClasses;
        dataClasses = new ArrayList<>();
        for (LoaderEntry<?, ?> entry : entries) {
            if (!dataClasses.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                dataClasses.add(entry.dataClass);
            }
        }
        return dataClasses;
    }

    public static class LoaderEntry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        public LoaderEntry(Class<Model> modelClass, Class<Data> dataClass, ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }

    public static class Lock {

    }

    public static final Lock defaultLock = new Lock();
    /**
     * Returned for recursive lookups: it handles no model and builds null load data.
     */
    public static final ModelLoader<Object, Object> emptyLoader = new EmptyLoader();

    public static class EmptyLoader implements ModelLoader<Object, Object> {

        @Override
        public ModelLoader.LoadData<Object> buildLoadData(Object object, int width, int height, Options options) {
            return null;
        }

        @Override
        public boolean handles(Object object) {
            return false;
        }
    }
}
