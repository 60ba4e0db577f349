/*
 * Immutable event value: the constructor stores four values into final fields and the getters read
 * them back unchanged. getCode returns the same field as getNewStatus, and isMemberChanged the
 * same as isUserChanged, so listeners may use either name.
 */
package app.user;

import java.util.Locale;

/**
 * Posted by LoginManager2 on its bus after every login and logout. The statuses are user roles:
 * 4 is a member, -1 no user at all. loginFrom is 1 for an ordinary change and 2 when a logout was
 * forced by an expired session.
 */
public class UserStatusChangedEvent {

    /**
     * The arguments are stored as given with no range check, so any int reaches listeners; a
     * member signing out normally arrives as (4, -1, true, 1).
     */
    public UserStatusChangedEvent(int oldStatus, int newStatus, boolean userChanged, int loginFrom) {
        this.oldStatus = oldStatus;
        this.newStatus = newStatus;
        this.userChanged = userChanged;
        this.loginFrom = loginFrom;
    }

    public int getOldStatus() {
        return oldStatus;
    }

    public int getNewStatus() {
        return newStatus;
    }

    /**
     * The role after the change; -1 after a logout.
     */
    public int getCode() {
        return newStatus;
    }

    /**
     * True when another account (or none) took the place of the previous one, also when both
     * have the same role.
     */
    public boolean isUserChanged() {
        return userChanged;
    }

    /**
     * Same as isUserChanged.
     */
    public boolean isMemberChanged() {
        return userChanged;
    }

    public int getLoginFrom() {
        return loginFrom;
    }

    @Override
    public String toString() {
        // Locale.ENGLISH keeps the digits ASCII whatever the device language, so the text reads
        // the same on every device.
        return String.format(Locale.ENGLISH, "UserStatusChangedEvent{oldStatus=%d, newStatus=%d, userChanged=%b, loginFrom=%d}",
                oldStatus, newStatus, userChanged, loginFrom);
    }

    private final int oldStatus;
    private final int newStatus;
    private final boolean userChanged;
    private final int loginFrom;
}
