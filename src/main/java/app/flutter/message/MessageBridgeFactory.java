/*
 * A Dagger factory that builds a new MessageBridge from the provided MessageStore on every get().
 * Each new bridge registers its message handlers again.
 */
package app.flutter.message;

import app.message.store.MessageStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageBridgeFactory implements Factory<MessageBridge> {

    private final Provider<MessageStore> messageServiceProvider;

    public MessageBridgeFactory(Provider<MessageStore> messageServiceProvider) {

        this.messageServiceProvider = messageServiceProvider;
    }

    public static Factory<MessageBridge> create(Provider<MessageStore> messageServiceProvider) {

        return new MessageBridgeFactory(messageServiceProvider);
    }

    @Override
    public MessageBridge get() {
        return new MessageBridge(messageServiceProvider.get());
    }
}
