/*
 * Tests lookup in ModelLoaderRegistry by filling its entries directly and asking for loaders by
 * model and data class. One matching entry gives its own loader, and several give a
 * MultiModelLoader in registration order. No match throws, and a lookup made while a factory is
 * building gets the empty loader. It also checks the model-only queries.
 */
package loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.Registry;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import pool.ListPool;

public class ModelLoaderRegistryTest {
    /**
     * JUnit creates a new instance for each test method, so each test starts with an empty
     * registry.
     */
    final ModelLoaderRegistry registry = new ModelLoaderRegistry(new ListPool<>(4));
    final ModelLoader<Object, Object> a = new ModelLoaderRegistry.EmptyLoader();
    final ModelLoader<Object, Object> b = new ModelLoaderRegistry.EmptyLoader();

    @SuppressWarnings({"rawtypes", "unchecked"})
    void register(Class<?> model, Class<?> data, ModelLoaderFactory factory) {
        // Appends to entries directly; the raw LoaderEntry lets one helper take factories of any
        // model and data type.
        registry.entries.add(new ModelLoaderRegistry.LoaderEntry(model, data, factory));
    }

    @Test
    public void oneMatchGivesItsLoaderAndSeveralAMultiModelLoader() {
        register(String.class, String.class, r -> a);
        register(Integer.class, String.class, r -> null);
        assertSame(a, registry.getModelLoader(String.class, String.class));

        // String is a CharSequence, so this entry also matches a String model, which makes two
        // matches.
        register(CharSequence.class, String.class, r -> b);
        ModelLoader<String, String> both = registry.getModelLoader(String.class, String.class);
        assertEquals(List.of(a, b), ((MultiModelLoader<String, String>) both).loaders);
    }

    @Test
    public void noMatchThrowsAndALookupFromInsideTheBuildGetsTheEmptyLoader() {
        assertThrows(Registry.NoModelLoaderAvailableException.class, () -> registry.getModelLoader(String.class, Integer.class));

        List<ModelLoader<String, Integer>> nested = new ArrayList<>();
        register(String.class, Integer.class, r -> {
            nested.add(r.getModelLoader(String.class, Integer.class));
            return a;
        });
        registry.getModelLoader(String.class, Integer.class);
        // The factory's own lookup for the same pair got the empty loader instead of entering the
        // build again.
        assertSame(ModelLoaderRegistry.emptyLoader, nested.get(0));

        // A failed build leaves no entry marked as building: the next lookup builds it again.
        register(Long.class, String.class, r -> {
            throw new IllegalStateException();
        });
        assertThrows(IllegalStateException.class, () -> registry.getModelLoader(Long.class, String.class));
        assertThrows(IllegalStateException.class, () -> registry.getModelLoader(Long.class, String.class));
    }

    @Test
    public void loadersAndDataClassesOfAModel() {
        register(String.class, String.class, r -> a);
        register(CharSequence.class, Integer.class, r -> a);
        register(String.class, String.class, r -> a);
        register(Integer.class, Long.class, r -> null);
        // String/String twice and CharSequence/Integer match a String model, and a duplicate
        // counts each time; Integer/Long does not match.
        assertEquals(3, registry.getModelLoaders(String.class).size());
        assertTrue(registry.getModelLoaders(Double.class).isEmpty());
        // Data classes of the matching entries, in registration order, with the repeated String
        // listed once.
        assertEquals(List.of(String.class, Integer.class), registry.getDataClasses(String.class));
    }
}
