/*
 * Room database type whose only table access is the MessageDao it returns.
 */
package belmevo.app.backend.msg.database;

import androidx.room.RoomDatabase;

public abstract class MSGDatabase extends RoomDatabase {
	public abstract MessageDao messageDao();
}
