/*
 * Eagerly created singleton that holds RegisteredListener objects in a HashMap keyed by Integer.
 * getListener boxes the int key and returns null for a key with no entry.
 */
package app.keyboard.agent.registry;

import java.util.HashMap;

/**
 * 按整数键保存的监听器.
 */
public class ListenerRegistry {
    private static final ListenerRegistry instance = new ListenerRegistry();
    private HashMap<Integer, RegisteredListener> listeners = new HashMap<Integer, RegisteredListener>();

    private ListenerRegistry() {
    }
    
    public static ListenerRegistry getInstance() {
        return instance;
    }
    
    public RegisteredListener getListener(int key) {
        return listeners.get(key);
    }
 
}
