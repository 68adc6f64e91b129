/*
 * Checks the startup initializer's dependency handling with four test initializers: A depends on
 * B, while CycleA and CycleB depend on each other. The shared created list records the order of
 * create calls. It shows that dependencies are built first, each component once, and that later
 * requests return the cached instance. A cycle must end in a StartupException naming the
 * component.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    /**
     * Static and never cleared. Only A and B append to it, so the cycle test leaves it untouched.
     */
    static final List<String> created = new ArrayList<>();

    public static final class A implements Initializer<Object> {
        @Override
        public Object create(Context context) {
            created.add("A");
            return new Object();
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            // Because A names B here, B must be created before A.
            return Collections.singletonList(B.class);
        }
    }

    public static final class B implements Initializer<Object> {
        @Override
        public Object create(Context context) {
            created.add("B");
            return new Object();
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.emptyList();
        }
    }

    public static final class CycleA implements Initializer<Object> {
        @Override
        public Object create(Context context) {
            return new Object();
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            // CycleA names CycleB, and CycleB names CycleA back, which closes the cycle.
            return Collections.singletonList(CycleB.class);
        }
    }

    public static final class CycleB implements Initializer<Object> {
        @Override
        public Object create(Context context) {
            return new Object();
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(CycleA.class);
        }
    }

    @Test
    public void buildsDependencyFirstEachOnceAndReturnsCachedInstance() {
        AppInitializer initializer = AppInitializer.getInstance(RuntimeEnvironment.getApplication());

        // Each call passes a fresh empty set as the set of components in progress for that chain.
        Object a = initializer.initializeComponent(A.class, new HashSet<>());
        // B is created first, then A, once each.
        assertEquals(Arrays.asList("B", "A"), created);

        // The second request returns the same object and creates nothing new.
        assertSame(a, initializer.initializeComponent(A.class, new HashSet<>()));
        // B was already built while creating A, so asking for it directly adds nothing to the
        // list.
        initializer.initializeComponent(B.class, new HashSet<>());
        assertEquals(Arrays.asList("B", "A"), created);
    }

    @Test
    public void cycleFailsNamingTheComponent() {
        try {
            AppInitializer.getInstance(RuntimeEnvironment.getApplication())
                    .initializeComponent(CycleA.class, new HashSet<>());
            // Reached only if no exception was thrown.
            fail();
        } catch (StartupException e) {
            // The message is passed first so that a failing assertion shows the actual text.
            assertTrue(e.getMessage(), e.getMessage().contains(
                    "Cannot initialize " + CycleA.class.getName() + ". Cycle detected."));
        }
    }
}
