/*
 * Contract for a loader. handles says whether it accepts a model, and buildLoadData turns that
 * model, the target width and height, and the options into a LoadData, or gives null.
 */
package loader;

import options.Options;

/**
 * Turns a model (a URL, a file, a resource id...) into the data that a load reads.
 */
public interface ModelLoader<Model, Data> {
    /** What one load reads: the data for the model at the asked size. */
    class LoadData<Data> {
        public final Data data;

        public LoadData(Data data) {
            this.data = data;
        }
    }

    /** The load for the model, or null when this loader can't load it. */
    LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

    boolean handles(Model model);
}
