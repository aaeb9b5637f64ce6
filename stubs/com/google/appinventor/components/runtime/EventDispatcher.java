// Stand-in for App Inventor's component runtime: keeps, for each event name, the delegates that
// asked for it with the component name each gave. A component's event is offered to each of them;
// the delegate's own dispatchEvent decides whether that component is the one it named.
package com.google.appinventor.components.runtime;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
  private static final Map<String, Set<SimpleImmutableEntry<HandlesEventDispatching, String>>> registrations = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
    registrations.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(new SimpleImmutableEntry<>(delegate, componentName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
    registrations.getOrDefault(eventName, Collections.emptySet()).remove(new SimpleImmutableEntry<>(delegate, componentName));
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  // Offers the event to every delegate registered for it; true when one of them handled it.
  static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (SimpleImmutableEntry<HandlesEventDispatching, String> registration : new ArrayList<>(registrations.getOrDefault(eventName, Collections.emptySet()))) {
      handled |= registration.getKey().dispatchEvent(component, registration.getValue(), eventName, args);
    }
    return handled;
  }
}
