/*
 * Combines several loaders for the same model and data types. It tries them in list order and
 * stops at the first that gives a load.
 */
package loader;

import java.util.List;

import options.Options;
import pool.ListPool;

/**
 * Several loaders for one model/data pair, asked in registration order.
 */
public class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
    public final List<ModelLoader<Model, Data>> loaders;
    public final ListPool<List<Throwable>> throwablePool;

    public MultiModelLoader(List<ModelLoader<Model, Data>> loaders, ListPool<List<Throwable>> throwablePool) {
        this.loaders = loaders;
        this.throwablePool = throwablePool;
    }

    /** The first load that a loader handling the model builds, or null. */
    @Override
    public LoadData<Data> buildLoadData(Model model, int width, int height, Options options) {
        // A loader that handles the model may still give null, and the loop then moves on. For
        // loaders [A, B] where A handles the model but gives null, B's load is returned.
        for (ModelLoader<Model, Data> loader : loaders) {
            if (loader.handles(model)) {
                LoadData<Data> loadData = loader.buildLoadData(model, width, height, options);
                if (loadData != null) {
                    return loadData;
                }
            }
        }
        // Also reached for an empty list, or when no loader handles the model.
        return null;
    }

    @Override
    public boolean handles(Model model) {
        // True as soon as any loader accepts the model, even if every such loader's buildLoadData
        // would give null.
        for (ModelLoader<Model, Data> loader : loaders) {
            if (loader.handles(model)) {
                return true;
            }
        }
        return false;
    }
}
