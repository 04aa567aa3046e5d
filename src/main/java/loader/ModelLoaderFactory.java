/*
 * Creates a ModelLoader on demand, given the registry it needs for its lookups.
 */
package loader;

/**
 * Builds a loader; the registry is handed in so the loader can use the loaders it depends on.
 */
public interface ModelLoaderFactory<Model, Data> {
    ModelLoader<Model, Data> build(ModelLoaderRegistry registry);
}
