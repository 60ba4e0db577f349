/*
 * Dagger factory with one shared instance; its get builds a new MethodBridge on every call.
 */
package belmevo.app.ui.flutter.common.bridge;

import dagger.internal.Factory;

public final class MethodBridge_Factory implements Factory<MethodBridge> {
    private static final MethodBridge_Factory INSTANCE = new MethodBridge_Factory();

    public static Factory<MethodBridge> create() {
        return INSTANCE;
    }

    @Override
    public MethodBridge get() {
        return new MethodBridge();
    }
}
