/*
 * Carries the store's loaded flag to event listeners; the flag is fixed at construction.
 */
package app.message.store;

/**
 * 标示是否有未读消息
 */

public class ReadFlag {

    private boolean read ;

    public ReadFlag(boolean read) {
        this.read = read;
    }

    public boolean isRead() {
        return read;
    }
}
