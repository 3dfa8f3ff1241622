// Stand-in for the form runtime's Component: what a form holds and events come from.
package com.google.appinventor.components.runtime;

public interface Component {
}
