/*
 * Marker subtype of ModuleLifecycleListener that declares no members of its own.
 */
package app.databinding3;

import belmevo.app.fundamental.lifecycle.ModuleLifecycleListener;

public interface BindingLifecycle extends ModuleLifecycleListener {
}
