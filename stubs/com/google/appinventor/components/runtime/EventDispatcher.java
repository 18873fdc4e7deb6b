// Stand-in for the App Inventor runtime's EventDispatcher, written from this app's calls.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
  // delegate -> event name -> the component names registered for it
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

  private static Map<String, Set<String>> events(HandlesEventDispatching delegate) {
    return registry.computeIfAbsent(delegate, d -> new HashMap<>());
  }

  public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
    events(delegate).computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
    events(delegate).get(eventName).remove(componentName);
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    HandlesEventDispatching delegate = component.getDispatchDelegate();
    Set<String> names = events(delegate).getOrDefault(eventName, Collections.emptySet());
    for (String name : new ArrayList<>(names)) {
      if (delegate.dispatchEvent(component, name, eventName, args)) {
        return true;
      }
    }
    return false;
  }
}
