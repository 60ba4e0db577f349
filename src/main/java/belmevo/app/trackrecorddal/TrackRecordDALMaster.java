/*
 * Sets up a greenDAO master for schema version 12 that owns a single table, created and dropped
 * through TrackRecordDALModelDao. The open helper creates the table on a fresh database. The
 * upgrade helper migrates an older file one version at a time through a fall-through switch. Most
 * steps rename table a to a_temp, build the next version's layout, copy the rows across and drop
 * a_temp. Any failed step drops everything and recreates the current schema empty. The master
 * registers the DAO class, and every session it hands out is built from that shared config map.
 */
package belmevo.app.trackrecorddal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import app.main.util.log.Logger;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TrackRecordDALMaster extends AbstractDaoMaster {
    /**
     * Used by both android.util.Log and the app Logger, so both kinds of message share one tag.
     */
    private static final String logTag = "belmevo.app.trackrecorddal.g";
    /**
     * Passed to SQLiteOpenHelper and AbstractDaoMaster alike, and onUpgrade migrates only when
     * newVersion equals it; raising it needs a new case for the old value, because an oldVersion
     * with no case falls to default and changes nothing.
     */
    public static final int SCHEMA_VERSION = 12;

    /**
     * Creates underlying database table using DAOs
     */
    public static void createAllTables(SQLiteDatabase db, final boolean ifNotExists) {
        // Only one DAO table exists, so this one call creates the whole schema; ifNotExists is
        // passed straight through.
        TrackRecordDALModelDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs
     */
    public static void dropAllTables(SQLiteDatabase db, final boolean ifExists) {
        // Dropping this one table empties the schema, which the failure paths below rely on before
        // they call onCreate.
        TrackRecordDALModelDao.dropTable(db, ifExists);
    }

    /**
     * OpenHelper for the data access object (DAO) master. This class creates the database.
     */
    public static abstract class TrackRecordDALOpenHelper extends SQLiteOpenHelper {

        public TrackRecordDALOpenHelper(final Context context, final String name,
                                        final SQLiteDatabase.CursorFactory factory) {
            // SQLiteOpenHelper compares this version with the one stored in the file, calling
            // onCreate for a new database and onUpgrade when the stored version is lower.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(final SQLiteDatabase db) {
            Log.i(logTag, "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false, so this fails if table a already exists; every recovery path drops the
            // tables before calling it.
            createAllTables(db, false);
        }
    }

    /**
     * Concrete helper that supplies onUpgrade on top of the creating helper.
     */
    public static class TrackRecordDALUpgradeHelper extends TrackRecordDALOpenHelper {
        public TrackRecordDALUpgradeHelper(final Context context, final String name,
                                           final SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            Logger.info(logTag, "执行版本升级 " + oldVersion + " to " + newVersion);
            // Migrates only when moving forward to exactly the current schema; any other pair of
            // versions goes to the else branch, which discards all rows.
            if (oldVersion < newVersion && newVersion == SCHEMA_VERSION) {
                // 逐级升级；任一步失败则重建数据库
                switch (oldVersion) {
                    case 1:
                        try {
                            // Not wrapped in a transaction, so each statement commits on its own;
                            // a failure partway through is handled by the catch rebuilding from
                            // scratch.
                            db.execSQL("ALTER TABLE a RENAME TO a_temp;");
                            db.execSQL("CREATE TABLE 'a' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT ," +
                                    "'n' TEXT NOT NULL ,'e' INTEGER,'pt' INTEGER,'cc' INTEGER,'dc' INTEGER," +
                                    "'ps' INTEGER,'en' TEXT,'d' TEXT,'t' INTEGER,'ln' INTEGER);");
                            db.execSQL("CREATE INDEX IDX_HISTORY_TRACKING_NUMBER_TRANSPORT_ID ON a (n,e);");
                            // New columns get 0 or an empty string, and rows are inserted newest t
                            // first, so the following rowid copy gives each row its position in
                            // that order.
                            db.execSQL("insert into a(n,e,pt,cc,dc,ps,en,d,t,ln) select n,e,0,0,0,0,\"\",d,t,0 from a_temp order by t desc;");
                            db.execSQL("update a set ln = rowid;");
                            db.execSQL("DROP TABLE a_temp;");
                        } catch (Exception e) {
                            dropAllTables(db, true);
                            onCreate(db);
                            Logger.error(logTag, "upgrade database error: %s", e.getMessage());
                            return;
                        }
                    case 2: {
                        // 重建为版本3的表结构，按n合并记录
                        try {
                            db.execSQL("ALTER TABLE a RENAME TO a_temp;");
                            // Builds the version-3 layout; with false it would fail if a still
                            // existed, which is why the rename comes first.
                            TrackRecordDALModelDao.createTableVersion(db, 3, false);
                            db.execSQL("insert into a(n,fc_id,sc_id,ta,ps,t_ret,ed,et,ec,is_f,is_a,is_p,hr,hstw,lut,tst,is_c,ice_hc,sce_hc) select " +
                                    "n,e,0,en,ps,-998,d,t,e,0,1,0,1,0," + System.currentTimeMillis() + "-ln" + "," + System.currentTimeMillis() + "-ln-1800000,1,0,0 from a_temp group by n;");
                            // Clears ed for every row whose ps is 0.
                            db.execSQL("update a set ed ='' where ps==0");
                            db.execSQL("DROP TABLE a_temp;");
                        } catch (Exception e) {
                            dropAllTables(db, true);
                            onCreate(db);
                            Logger.error(logTag, "upgrade database error: %s", e.getMessage());
                            return;
                        }
                    }
                    case 3: {
                        try {
                            // Sets is_p to 1 on all rows whose n appears among the first 20 rows
                            // with is_a '1', ranked by is_p, is_f and is_a, highest first.
                            db.execSQL("update a set is_p ='1' where n in(select n from a where is_a ='1' order by is_p desc,is_f desc,is_a desc limit 0,20);");
                            // Resets is_f on every row, after the ranking above has used it.
                            db.execSQL("update a set is_f ='0';");
                        } catch (Exception e) {
                            dropAllTables(db, true);
                            onCreate(db);
                            Logger.error(logTag, "upgrade database error: %s", e.getMessage());
                            return;
                        }
                    }
                    case 4: {
                        // 由is_a计算tstype
                        try {
                            try {
                                // From here on, each step runs in a transaction: endTransaction in
                                // the finally rolls back unless setTransactionSuccessful was
                                // reached, and the exception then reaches the outer catch, which
                                // rebuilds the table.
                                db.beginTransaction();

                                db.execSQL("ALTER TABLE a RENAME TO a_temp;");
                                TrackRecordDALModelDao.createTableVersion(db, 5, false);
                                // is_a 0 becomes tstype 3 and any other value becomes 1; tnms
                                // starts at 1. Columns of version 4 that are not named here, such
                                // as is_f, is_p and is_a, are not carried over.
                                db.execSQL("INSERT INTO " +
                                        "a(n,fc_id,sc_id,ta,ps,t_ret,ed,et,ec,mmc,tr,tstype,                            " +
                                        "hr,lut,sut,tst,tnms,ice_hc,sce_hc)        SELECT   " +
                                        "n,fc_id,sc_id,ta,ps,t_ret,ed,et,ec,mmc,tr,CASE WHEN is_a=0 THEN 3 ELSE 1 END,hr,lut,sut,tst,1   ,ice_hc,sce_hc  " +
                                        "FROM a_temp GROUP BY n;");

                                db.execSQL("DROP TABLE a_temp;");
                                db.setTransactionSuccessful();
                            } finally {
                                db.endTransaction();
                            }
                        } catch (Exception e) {
                            dropAllTables(db, true);
                            onCreate(db);
                            Logger.error(logTag, "upgrade database error: %s", e.getMessage());
                            return;
                        }
                    }
                    case 5: {
                        try {
                            try {
                                db.beginTransaction();

                                db.execSQL("ALTER TABLE a RENAME TO a_temp;");
                                TrackRecordDALModelDao.createTableVersion(db, 6, false);
                                // Copies the same columns into the version-6 layout, setting tnms
                                // back to 1 instead of copying it.
                                db.execSQL("INSERT INTO " +
                                        "a(n,fc_id,sc_id,ta,ps,t_ret,ed,et,ec,mmc,tr,tstype," +
                                        "hr,lut,sut,tst,tnms,ice_hc,sce_hc)        SELECT   " +
                                        "n,fc_id,sc_id,ta,ps,t_ret,ed,et,ec,mmc,tr,tstype," +
                                        "hr,lut,sut,tst,1   ,ice_hc,sce_hc  " +
                                        "FROM a_temp GROUP BY n;");

                                db.execSQL("DROP TABLE a_temp;");
                                db.setTransactionSuccessful();
                            } finally {
                                db.endTransaction();
                            }
                        } catch (Exception e) {
                            dropAllTables(db, true);
                            onCreate(db);
                            Logger.error(logTag, "upgrade database error: %s", e.getMessage());
                            return;
                        }
                    }
                    case 6: {
                        // et由毫秒时间戳转为日期时间文本
                        try {
                            try {
                                db.beginTransaction();

                                db.execSQL("ALTER TABLE a RENAME TO a_temp;");
                                TrackRecordDALModelDao.createTableVersion(db, 7, false);
                                // et is turned from milliseconds into UTC date text by dividing by
                                // 1000 (integer division drops the milliseconds) and formatting
                                // the result; for example, 86,400,000 becomes '1970-01-02
                                // 00:00:00'.
                                db.execSQL("INSERT INTO " +
                                        "a(n,fc_id,sc_id,ta,ps,t_ret,ed,et" +
                                        "                                                    ,ec,mmc,tr,tstype,hr,lut,sut,tst,tnms,ice_hc,sce_hc,strt)        SELECT   " +
                                        "n,fc_id,sc_id,ta,ps,t_ret,ed,strftime(\"%Y-%m-%d %H:%M:%S\", et/1000 , 'unixepoch'),ec,mmc,tr,tstype,hr,lut,sut,tst,tnms,ice_hc,sce_hc,strt " +
                                        "FROM a_temp GROUP BY n;");

                                db.execSQL("DROP TABLE a_temp;");
                                db.setTransactionSuccessful();
                            } finally {
                                db.endTransaction();
                            }
                        } catch (Exception e) {
                            dropAllTables(db, true);
                            onCreate(db);
                            Logger.error(logTag, "upgrade database error: %s", e.getMessage());
                            return;
                        }
                    }
                    case 7: {
                        // 由tstype计算isa
                        try {
                            try {
                                db.beginTransaction();

                                db.execSQL("ALTER TABLE a RENAME TO a_temp;");
                                TrackRecordDALModelDao.createTableVersion(db, 8, false);
                                // isa is 1 where tstype is 3 and 0 otherwise; tst, ice_hc and
                                // sce_hc are not copied into version 8.
                                db.execSQL("INSERT INTO " +
                                        "a(n,fc_id,sc_id,ta,ps,t_ret,ed,et,ec,mmc,tr,tstype," +
                                        "hr,lut,sut,tnms,slmt,trt,strt,isa)        SELECT   " +
                                        "n,fc_id,sc_id,ta,ps,t_ret,ed,et,ec,mmc,tr,tstype," +
                                        "hr,lut,sut,tnms,slmt,trt,strt,CASE WHEN tstype=3 THEN 1 ELSE 0 END FROM a_temp GROUP BY n;");

                                db.execSQL("DROP TABLE a_temp;");
                                db.setTransactionSuccessful();
                            } finally {
                                db.endTransaction();
                            }
                        } catch (Exception e) {
                            dropAllTables(db, true);
                            onCreate(db);
                            Logger.error(logTag, "upgrade database error: %s", e.getMessage());
                            return;
                        }
                    }
                    case 8: {
                        // lueh、lutt字段，ed空字符串改为null
                        try {
                            try {
                                db.beginTransaction();

                                db.execSQL("ALTER TABLE a RENAME TO a_temp;");
                                TrackRecordDALModelDao.createTableVersion(db, 9, false);
                                // An empty ed becomes NULL and any other value is kept; lueh and
                                // lutt are read from a_temp as they stand.
                                db.execSQL("INSERT INTO " +
                                        "a(n,fc_id,sc_id,ta,ps,t_ret,ed,et,ec,mmc,tr,tstype," +
                                        "hr,lut,sut,tnms,slmt,trt,strt,isa,lueh,lutt)        SELECT   " +
                                        "n,fc_id,sc_id,ta,ps,t_ret,CASE WHEN ed=''THEN null ELSE ed END,et,ec,mmc,tr,tstype," +
                                        "hr,lut,sut,tnms,slmt,trt,strt,isa,lueh,lutt FROM a_temp GROUP BY n;");

                                db.execSQL("DROP TABLE a_temp;");
                                db.setTransactionSuccessful();
                            } finally {
                                db.endTransaction();
                            }
                        } catch (Exception e) {
                            dropAllTables(db, true);
                            onCreate(db);
                            Logger.error(logTag, "upgrade database error: %s", e.getMessage());
                            return;
                        }
                    }
                    case 9: {
                        // ifcu字段
                        try {
                            try {
                                db.beginTransaction();

                                db.execSQL("ALTER TABLE a RENAME TO a_temp;");
                                TrackRecordDALModelDao.createTableVersion(db, 10, false);
                                // ec is not copied into version 10, and the new ifcu and iscu
                                // columns start at 0 for every row.
                                db.execSQL("INSERT INTO " +
                                        "a(n,fc_id,sc_id,ta,ps,t_ret,ed,et,mmc,tr,tstype," +
                                        "hr,lut,sut,tnms,slmt,trt,strt,isa,lueh,lutt,ifcu,iscu)        SELECT   " +
                                        "n,fc_id,sc_id,ta,ps,t_ret,ed,et,mmc,tr,tstype," +
                                        "hr,lut,sut,tnms,slmt,trt,strt,isa,lueh,lutt,0   ,0    FROM a_temp GROUP BY n;");

                                db.execSQL("DROP TABLE a_temp;");
                                db.setTransactionSuccessful();
                            } finally {
                                db.endTransaction();
                            }
                        } catch (Exception e) {
                            dropAllTables(db, true);
                            onCreate(db);
                            Logger.error(logTag, "upgrade database error: %s", e.getMessage());
                            return;
                        }
                    }
                    case 10: {
                        // tt字段
                        try {
                            try {
                                db.beginTransaction();

                                db.execSQL("ALTER TABLE a RENAME TO a_temp;");
                                TrackRecordDALModelDao.createTableVersion(db, 11, false);
                                // Plain copy into the version-11 layout, now including tt.
                                db.execSQL("INSERT INTO " +
                                        "a(n,fc_id,sc_id,ta,ps,t_ret,ed,et,mmc,tr,tstype," +
                                        "hr,lut,sut,tnms,slmt,trt,strt,isa,lueh,lutt,ifcu,iscu,tt)        SELECT   " +
                                        "n,fc_id,sc_id,ta,ps,t_ret,ed,et,mmc,tr,tstype," +
                                        "hr,lut,sut,tnms,slmt,trt,strt,isa,lueh,lutt,ifcu,iscu,tt    FROM a_temp GROUP BY n;");

                                db.execSQL("DROP TABLE a_temp;");
                                db.setTransactionSuccessful();
                            } finally {
                                db.endTransaction();
                            }
                        } catch (Exception e) {
                            dropAllTables(db, true);
                            onCreate(db);
                            Logger.error(logTag, "upgrade database error: %s", e.getMessage());
                            return;
                        }
                    }
                    case 11: {
                        // tii字段
                        // 将tr中的z0移到le字段
                        try {
                            try {
                                db.beginTransaction();

                                db.execSQL("ALTER TABLE a RENAME TO a_temp;");
                                TrackRecordDALModelDao.createTableVersion(db, 12, false);
                                // ed, et and trt are not copied into version 12; le is left unset
                                // here and filled in by the pass below.
                                db.execSQL("INSERT INTO " +
                                        "a(n,fc_id,sc_id,ta,ps,t_ret,mmc,tr,tstype," +
                                        "hr,lut,sut,tnms,slmt,strt,isa,lueh,lutt,ifcu,iscu,tt,tii)        SELECT   " +
                                        "n,fc_id,sc_id,ta,ps,t_ret,mmc,tr,tstype," +
                                        "hr,lut,sut,tnms,slmt,strt,isa,lueh,lutt,ifcu,iscu,tt,tii    FROM a_temp GROUP BY n;");

                                // Reads the rows that were just copied and collects the z0 object
                                // from each tr JSON, keyed by n. The updates are applied only
                                // after the cursor is closed, so none run while it is still open.
                                Cursor cursor = db.rawQuery("SELECT n,tr FROM a", null);
                                Map<String, String> r = new HashMap<>();
                                if (cursor.moveToFirst()) {
                                    while (!cursor.isAfterLast()) {
                                        try {
                                            String n = cursor.getString(0);
                                            String tr = cursor.getString(1);
                                            // Rows with a null or empty tr are skipped.
                                            if (!TextUtils.isEmpty(tr)) {
                                                JSONObject jo = new JSONObject(tr);
                                                if (jo.has("z0")) {
                                                    r.put(n, jo.getJSONObject("z0").toString());
                                                }
                                            }
                                        } finally {
                                            // Advances the cursor even when parsing throws. A
                                            // JSONException from a malformed tr, or from a z0 that
                                            // is not an object, still propagates, ending the step
                                            // and leading to the rebuild below.
                                            cursor.moveToNext();
                                        }
                                    }
                                }
                                cursor.close();
                                for (Map.Entry<String, String> e : r.entrySet()) {
                                    ContentValues cv = new ContentValues();
                                    String n = e.getKey();
                                    cv.put("le", e.getValue());
                                    // GROUP BY n left one row per n, so each update touches a
                                    // single row; tr itself is written back unchanged.
                                    db.update("a", cv, "n=?", new String[]{n});
                                }

                                db.execSQL("DROP TABLE a_temp;");
                                db.setTransactionSuccessful();
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Rethrown so that the finally rolls back and the outer catch then
                                // rebuilds the database.
                                throw e;
                            } finally {
                                db.endTransaction();
                            }
                        } catch (Exception e) {
                            dropAllTables(db, true);
                            onCreate(db);
                            Logger.error(logTag, "upgrade database error: %s", e.getMessage());
                            return;
                        }
                    }
                    // Ends the chain once the step to version 12 has run.
                    break;

                    // Reached only for an oldVersion with no case; nothing is migrated and no data
                    // is dropped.
                    default:
                        break;
                }
            } else {
                // Discards all data and recreates the current schema, then logs both versions.
                dropAllTables(db, true);
                onCreate(db);
                Logger.error(logTag, "异常的版本升级 旧版本:%s 新版本:%s ", oldVersion, newVersion);
            }
        }
    }

    public TrackRecordDALMaster(final SQLiteDatabase db) {
        super(db, TrackRecordDALMaster.SCHEMA_VERSION);
        // Registering the DAO class puts its config into daoConfigMap, where each session looks it
        // up.
        registerDaoClass(TrackRecordDALModelDao.class);
    }

    @Override
    public TrackRecordDALSession newSession() {
        // Uses session-wide identity scope, so repeated loads of the same key within one session
        // return one cached object.
        return new TrackRecordDALSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public TrackRecordDALSession newSession(final IdentityScopeType type) {
        // Caller picks the identity scope; the DAO config is still shared from the same
        // daoConfigMap.
        return new TrackRecordDALSession(db, type, daoConfigMap);
    }
}
