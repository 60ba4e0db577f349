package belmevo.app.uikit.framework.module.fragment;

import belmevo.app.uikit.framework.module.entry.ModuleEntry;

/**
 * A module definition registered in a ModuleRegistry with register().
 */
public interface ModuleRegistration extends ModuleEntry {
}
