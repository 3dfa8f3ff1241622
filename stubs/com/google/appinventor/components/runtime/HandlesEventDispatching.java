// Stand-in for the form runtime's HandlesEventDispatching: a form that runs the handlers of its events.
package com.google.appinventor.components.runtime;

/**
 * Lacks canDispatchEvent, which the runtime's interface also declares.
 */
public interface HandlesEventDispatching {
    /** True when the form ran a handler for the event of component, known to it as componentName. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
