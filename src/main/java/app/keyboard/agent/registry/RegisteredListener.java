package app.keyboard.agent.registry;

/**
 * A listener kept in the {@link ListenerRegistry} under an integer key.
 */
public interface RegisteredListener {
}
