/*
 * Checks that ListenerRegistry.getInstance always hands back the same object, and that looking up
 * key 0 on that registry gives null.
 */
package app.keyboard.agent.registry;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ListenerRegistryTest {
    /** Nothing adds entries to the one registry, so no key finds a listener. */
    @Test
    public void oneRegistryWithNoListeners() {
        assertSame(ListenerRegistry.getInstance(), ListenerRegistry.getInstance());
        assertNull(ListenerRegistry.getInstance().getListener(0));
    }
}
