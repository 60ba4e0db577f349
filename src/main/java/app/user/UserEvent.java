/*
 * Empty class with no members; an instance carries no data.
 */
package app.user;

public class UserEvent {

}
