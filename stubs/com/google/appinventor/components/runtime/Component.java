// Stand-in for the App Inventor runtime's Component, written from this app's calls.
package com.google.appinventor.components.runtime;

public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
