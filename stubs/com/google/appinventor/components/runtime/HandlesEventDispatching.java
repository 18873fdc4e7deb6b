// Stand-in for the App Inventor runtime's HandlesEventDispatching, written from this app's calls.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
