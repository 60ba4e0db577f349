/*
 * Dagger factory that builds a MessageStore from four providers. It resolves each provider again
 * on every get call.
 */
package app.message.store;

import android.content.Context;

import javax.inject.Provider;

import app.user.LoginManager2;
import dagger.internal.Factory;

public final class MessageStoreFactory implements Factory<MessageStore> {

    public MessageStoreFactory(Provider<MsgRequestBuilder> storeProvider,
                               Provider<MsgRequest> configProvider,
                               Provider<LoginManager2> userStateProvider,
                               Provider<Context> contextProvider) {
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.userStateProvider = userStateProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call constructs a new store. That store opens its own Room database handle and
     * registers itself with the LoginManager2 instance. For a member it also reads every cached
     * row and queues an unread check.
     */
    @Override
    public MessageStore get() {
        return new MessageStore(storeProvider.get(), configProvider.get(),
                userStateProvider.get(), contextProvider.get());
    }

    /**
     * Only wraps the providers; nothing is resolved until get is called.
     */
    public static Factory<MessageStore> create(Provider<MsgRequestBuilder> storeProvider,
                                            Provider<MsgRequest> configProvider,
                                            Provider<LoginManager2> userStateProvider,
                                            Provider<Context> contextProvider) {
        return new MessageStoreFactory(storeProvider, configProvider, userStateProvider, contextProvider);
    }

    private final Provider<MsgRequestBuilder> storeProvider;
    private final Provider<MsgRequest> configProvider;
    private final Provider<LoginManager2> userStateProvider;
    private final Provider<Context> contextProvider;
}
