// Stand-in for App Inventor's component runtime: what every component of a screen, and the screen
// itself, is to the event dispatching.
package com.google.appinventor.components.runtime;

public interface Component {
}
