package belmevo.app.uikit.framework.module.fragment;

import belmevo.app.uikit.framework.module.entry.ModuleEntry;

/**
 * A module definition added to a ModuleRegistry with add().
 */
public interface FragmentModuleDefinition extends ModuleEntry {
}
