// Stand-in for the form runtime's EventDispatcher: hands a component's events to the forms registered for them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
    private record Delegation(HandlesEventDispatching form, String componentName) {
    }

    private static final Map<String, Set<Delegation>> delegations = new HashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        delegations.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(new Delegation(form, componentName));
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        Set<Delegation> registered = delegations.get(eventName);
        if (registered != null) {
            registered.remove(new Delegation(form, componentName));
        }
    }

    /** Drops every delegation to the form. */
    public static void removeDispatchDelegate(HandlesEventDispatching form) {
        delegations.values().forEach(registered -> registered.removeIf(delegation -> delegation.form == form));
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /** Offers the event to each form registered for it, under each registered name; true if one handled it. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        // Every registered form is offered the event here; App Inventor offers it only to the
        // component's own dispatch delegate, after that delegate's canDispatchEvent check.
        for (Delegation delegation : new ArrayList<>(delegations.getOrDefault(eventName, Set.of()))) {
            handled |= delegation.form.dispatchEvent(component, delegation.componentName, eventName, args);
        }
        return handled;
    }
}
