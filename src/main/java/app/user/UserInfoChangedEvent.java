/*
 * Empty event that UserInfoManager posts whenever its user is set or cleared.
 */
package app.user;

public class UserInfoChangedEvent {

}
