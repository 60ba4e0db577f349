/*
 * Maps TrackRecord entities to the SQLite table 'a' through greenDAO's AbstractDao, with the text
 * track number in column 'n' as primary key. Properties lists 23 columns whose ordinals are the
 * cursor offsets used by both readEntity methods and, plus one, the bind indexes in bindValues, so
 * all three must keep the same order. createTableVersion can build several historical layouts, but
 * only layout 12 has exactly these 23 columns in this order, and createTable always builds that
 * one. Booleans are stored as 0/1 integers and dates as epoch milliseconds.
 */
package belmevo.app.trackrecorddal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

/**
 * DAO for table "a".
*/
public class TrackRecordDALModelDao extends AbstractDao<TrackRecord, String> {

    /**
     * Used by dropTable; createTableVersion writes the same name as a literal 'a', so the two must
     * change together.
     */
    public static final String TABLENAME = "a";

    /**
     * Properties of entity {@link TrackRecord}.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, property name, primary-key flag and column
         * name. Ordinal k is cursor offset k in readEntity and bind index k+1 in bindValues; for
         * example, trackNoAlias is offset 3 and bind index 4.
         */
        public final static Property trackNo = new Property(0, String.class, "TrackNo", true, "n");
        /**
         * The two int properties map to NOT NULL columns, so readEntity and bindValues handle them
         * without null checks.
         */
        public final static Property firstCarrierId = new Property(1, int.class, "FirstCarrierId", false, "fc_id");
        public final static Property secondCarrierId = new Property(2, int.class, "SecondCarrierId", false, "sc_id");
        public final static Property trackNoAlias = new Property(3, String.class, "TrackNoAlias", false, "ta");
        /**
         * Integer rather than int lets a missing value be stored as NULL and read back as null.
         */
        public final static Property packageState = new Property(4, Integer.class, "PackageState", false, "ps");
        public final static Property trackRet = new Property(5, Integer.class, "TrackRet", false, "t_ret");
        /**
         * 'le' exists only in layout 12, where it sits at offset 6 right after 't_ret'.
         */
        public final static Property latestEvent = new Property(6, String.class, "latestEvent", false, "le");
        public final static Property multiMatchCarrier = new Property(7, String.class, "MultiMatchCarrier", false, "mmc");
        public final static Property trackResult = new Property(8, String.class, "TrackResult", false, "tr");
        public final static Property trackStateType = new Property(9, Integer.class, "trackStateType", false, "tstype");
        /**
         * Boolean properties are stored as INTEGER 0 or 1. bindValues writes 1L for true, and
         * readEntity treats any nonzero short as true.
         */
        public final static Property hasRead = new Property(10, Boolean.class, "HasRead", false, "hr");
        /**
         * Date properties are stored as INTEGER milliseconds since the epoch and rebuilt with new
         * Date(millis) when read.
         */
        public final static Property lastUpdateTime = new Property(11, Date.class, "LastUpdateTime", false, "lut");
        public final static Property trackTime = new Property(12, Date.class, "TrackTime", false, "sut");
        public final static Property trackNoModifiedState = new Property(13, Integer.class, "trackNoModifiedState", false, "tnms");
        public final static Property serverLastModifiedTime = new Property(14, Date.class, "serverLastModifiedTime", false, "slmt");
        public final static Property showTranslateResult = new Property(15, Boolean.class, "showTranslateResult", false, "strt");
        public final static Property isArchived = new Property(16, Boolean.class, "isArchived", false, "isa");
        public final static Property latestUnreadEventHash = new Property(17, Integer.class, "LatestUnreadEventHash", false, "lueh");
        public final static Property latestUnreadTrackTime = new Property(18, Date.class, "LatestUnreadTrackTime", false, "lutt");
        /**
         * isFirstCarrierUser and isSecondCarrierUser are NOT NULL columns in layouts 10 to 12.
         * Unlike the other Boolean properties, they are read and bound without a null check.
         */
        public final static Property isFirstCarrierUser = new Property(19, Boolean.class, "isFirstCarrierUser", false, "ifcu");
        public final static Property isSecondCarrierUser = new Property(20, Boolean.class, "isSecondCarrierUser", false, "iscu");
        public final static Property tagType = new Property(21, Integer.class, "tagType", false, "tt");
        /**
         * 'tii' first appears in layout 11 and is the last column of both layouts 11 and 12.
         */
        public final static Property trackInfoId = new Property(22, String.class, "trackInfoID", false, "tii");
    }


    /**
     * Both arguments go straight to AbstractDao, which takes the table's statements and column
     * data from the config.
     */
    public TrackRecordDALModelDao(DaoConfig config, TrackRecordDALSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Version 12 is the only layout whose columns match Properties and the offsets used in
        // readEntity and bindValues.
        int defaultVersion=12;
        // Because createTable passes this fixed default, its callers cannot pick an older layout.
        createTableVersion(db,defaultVersion,ifNotExists);
    }

    /**
     * Issues one CREATE TABLE statement for the requested layout. Every layout keeps 'n' as the
     * TEXT primary key and 'fc_id' and 'sc_id' as NOT NULL integers, while other columns come and
     * go between versions. With ifNotExists true, an existing table of any layout is left
     * untouched, so this never changes an existing schema.
     */
    public static void createTableVersion(SQLiteDatabase db, int version, boolean ifNotExists) {
        // The trailing space lets the clause sit directly before the quoted name, giving CREATE
        // TABLE IF NOT EXISTS 'a' (...).
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The version selects a complete statement; there is no incremental ALTER path, so each
        // layout is written out in full.
        switch (version){
            // Layout 3 has 22 columns, including 'ed', 'et', 'ec', 'is_f', 'is_a', 'is_p', 'hstw',
            // 'tst', 'is_c', 'ice_hc' and 'sce_hc', none of which has an entry in Properties.
            case 3:
                db.execSQL("CREATE TABLE " + constraint + "'a' (" +
                        "'n' TEXT PRIMARY KEY NOT NULL ," + // 0: TrackNo
                        "'fc_id' INTEGER NOT NULL ," + // 1: FirstCarrierId
                        "'sc_id' INTEGER NOT NULL ," + // 2: SecondCarrierId
                        "'ta' TEXT," + // 3: TrackNoAlias
                        "'ps' INTEGER," + // 4: PackageState
                        "'t_ret' INTEGER," + // 5: TrackRet
                        "'ed' TEXT," +
                        "'et' INTEGER," +
                        "'ec' INTEGER," +
                        "'mmc' TEXT," + // 9: MultiMatchCarrier
                        "'tr' TEXT," + // 10: TrackResult
                        "'is_f' INTEGER," +
                        "'is_a' INTEGER," +
                        "'is_p' INTEGER," +
                        "'hr' INTEGER," + // 14: HasRead
                        "'hstw' INTEGER," +
                        "'lut' INTEGER," + // 16: LastUpdateTime
                        "'sut' INTEGER," + // 17: TrackTime
                        "'tst' INTEGER," +
                        "'is_c' INTEGER," +
                        "'ice_hc' INTEGER," +
                        "'sce_hc' INTEGER);");
                break;
            // Layout 4 issues the same statement as layout 3.
            case 4:
                db.execSQL("CREATE TABLE " + constraint + "'a' (" +
                        "'n' TEXT PRIMARY KEY NOT NULL ," + // 0: TrackNo
                        "'fc_id' INTEGER NOT NULL ," + // 1: FirstCarrierId
                        "'sc_id' INTEGER NOT NULL ," + // 2: SecondCarrierId
                        "'ta' TEXT," + // 3: TrackNoAlias
                        "'ps' INTEGER," + // 4: PackageState
                        "'t_ret' INTEGER," + // 5: TrackRet
                        "'ed' TEXT," +
                        "'et' INTEGER," +
                        "'ec' INTEGER," +
                        "'mmc' TEXT," + // 9: MultiMatchCarrier
                        "'tr' TEXT," + // 10: TrackResult
                        "'is_f' INTEGER," +
                        "'is_a' INTEGER," +
                        "'is_p' INTEGER," +
                        "'hr' INTEGER," + // 14: HasRead
                        "'hstw' INTEGER," +
                        "'lut' INTEGER," + // 16: LastUpdateTime
                        "'sut' INTEGER," + // 17: TrackTime
                        "'tst' INTEGER," +
                        "'is_c' INTEGER," +
                        "'ice_hc' INTEGER," +
                        "'sce_hc' INTEGER);");

                break;
            // Layout 5 drops 'is_f', 'is_a', 'is_p', 'hstw' and 'is_c' and adds 'tstype', 'tnms'
            // and 'slmt', giving 20 columns.
            case 5:
                db.execSQL("CREATE TABLE " + constraint + "'a' (" +
                        "'n' TEXT PRIMARY KEY NOT NULL ," + // 0: TrackNo
                        "'fc_id' INTEGER NOT NULL ," + // 1: FirstCarrierId
                        "'sc_id' INTEGER NOT NULL ," + // 2: SecondCarrierId
                        "'ta' TEXT," + // 3: TrackNoAlias
                        "'ps' INTEGER," + // 4: PackageState
                        "'t_ret' INTEGER," + // 5: TrackRet
                        "'ed' TEXT," +
                        "'et' INTEGER," +
                        "'ec' INTEGER," +
                        "'mmc' TEXT," + // 9: MultiMatchCarrier
                        "'tr' TEXT," + // 10: TrackResult
                        "'tstype' INTEGER," + // 11: trackStateType
                        "'hr' INTEGER," + // 12: HasRead
                        "'lut' INTEGER," + // 13: LastUpdateTime
                        "'sut' INTEGER," + // 14: TrackTime
                        "'tst' INTEGER," +
                        "'ice_hc' INTEGER," +
                        "'sce_hc' INTEGER," +
                        "'tnms' INTEGER," + // 18: trackNoModifiedState
                        "'slmt' INTEGER);"); // 19: serverLastModifiedTime
                break;
            // Layout 6 appends 'trt' TEXT and 'strt' INTEGER to layout 5, giving 22 columns.
            case 6:
                db.execSQL("CREATE TABLE " + constraint + "'a' (" +
                        "'n' TEXT PRIMARY KEY NOT NULL ," + // 0: TrackNo
                        "'fc_id' INTEGER NOT NULL ," + // 1: FirstCarrierId
                        "'sc_id' INTEGER NOT NULL ," + // 2: SecondCarrierId
                        "'ta' TEXT," + // 3: TrackNoAlias
                        "'ps' INTEGER," + // 4: PackageState
                        "'t_ret' INTEGER," + // 5: TrackRet
                        "'ed' TEXT," +
                        "'et' INTEGER," +
                        "'ec' INTEGER," +
                        "'mmc' TEXT," + // 9: MultiMatchCarrier
                        "'tr' TEXT," + // 10: TrackResult
                        "'tstype' INTEGER," + // 11: trackStateType
                        "'hr' INTEGER," + // 12: HasRead
                        "'lut' INTEGER," + // 13: LastUpdateTime
                        "'sut' INTEGER," + // 14: TrackTime
                        "'tst' INTEGER," +
                        "'ice_hc' INTEGER," +
                        "'sce_hc' INTEGER," +
                        "'tnms' INTEGER," + // 18: trackNoModifiedState
                        "'slmt' INTEGER," + // 19: serverLastModifiedTime
                        "'trt' TEXT," +
                        "'strt' INTEGER);"); // 21: showTranslateResult
                break;
            // Layout 7 differs from layout 6 only in declaring 'et' as TEXT instead of INTEGER.
            case 7:
                db.execSQL("CREATE TABLE " + constraint + "'a' (" +
                        "'n' TEXT PRIMARY KEY NOT NULL ," + // 0: TrackNo
                        "'fc_id' INTEGER NOT NULL ," + // 1: FirstCarrierId
                        "'sc_id' INTEGER NOT NULL ," + // 2: SecondCarrierId
                        "'ta' TEXT," + // 3: TrackNoAlias
                        "'ps' INTEGER," + // 4: PackageState
                        "'t_ret' INTEGER," + // 5: TrackRet
                        "'ed' TEXT," +
                        "'et' TEXT," +
                        "'ec' INTEGER," +
                        "'mmc' TEXT," + // 9: MultiMatchCarrier
                        "'tr' TEXT," + // 10: TrackResult
                        "'tstype' INTEGER," + // 11: trackStateType
                        "'hr' INTEGER," + // 12: HasRead
                        "'lut' INTEGER," + // 13: LastUpdateTime
                        "'sut' INTEGER," + // 14: TrackTime
                        "'tst' INTEGER," +
                        "'ice_hc' INTEGER," +
                        "'sce_hc' INTEGER," +
                        "'tnms' INTEGER," + // 18: trackNoModifiedState
                        "'slmt' INTEGER," + // 19: serverLastModifiedTime
                        "'trt' TEXT," +
                        "'strt' INTEGER);"); // 21: showTranslateResult
                break;
            // Layout 8 removes 'tst', 'ice_hc' and 'sce_hc' from layout 7 and appends 'isa',
            // 'lueh' and 'lutt', keeping 22 columns.
            case 8:

                db.execSQL("CREATE TABLE " + constraint + "'a' (" +
                        "'n' TEXT PRIMARY KEY NOT NULL ," + // 0: TrackNo
                        "'fc_id' INTEGER NOT NULL ," + // 1: FirstCarrierId
                        "'sc_id' INTEGER NOT NULL ," + // 2: SecondCarrierId
                        "'ta' TEXT," + // 3: TrackNoAlias
                        "'ps' INTEGER," + // 4: PackageState
                        "'t_ret' INTEGER," + // 5: TrackRet
                        "'ed' TEXT," +
                        "'et' TEXT," +
                        "'ec' INTEGER," +
                        "'mmc' TEXT," + // 9: MultiMatchCarrier
                        "'tr' TEXT," + // 10: TrackResult
                        "'tstype' INTEGER," + // 11: trackStateType
                        "'hr' INTEGER," + // 12: HasRead
                        "'lut' INTEGER," + // 13: LastUpdateTime
                        "'sut' INTEGER," + // 14: TrackTime
                        "'tnms' INTEGER," + // 15: trackNoModifiedState
                        "'slmt' INTEGER," + // 16: serverLastModifiedTime
                        "'trt' TEXT," +
                        "'strt' INTEGER," + // 18: showTranslateResult
                        "'isa' INTEGER," + // 19: isArchived
                        "'lueh' INTEGER," + // 20: LatestUnreadEventHash
                        "'lutt' INTEGER);"); // 21: LatestUnreadTrackTime
                break;
            // Layout 9 issues the same statement as layout 8.
            case 9:
                db.execSQL("CREATE TABLE " + constraint + "'a' (" +
                        "'n' TEXT PRIMARY KEY NOT NULL ," + // 0: TrackNo
                        "'fc_id' INTEGER NOT NULL ," + // 1: FirstCarrierId
                        "'sc_id' INTEGER NOT NULL ," + // 2: SecondCarrierId
                        "'ta' TEXT," + // 3: TrackNoAlias
                        "'ps' INTEGER," + // 4: PackageState
                        "'t_ret' INTEGER," + // 5: TrackRet
                        "'ed' TEXT," +
                        "'et' TEXT," +
                        "'ec' INTEGER," +
                        "'mmc' TEXT," + // 9: MultiMatchCarrier
                        "'tr' TEXT," + // 10: TrackResult
                        "'tstype' INTEGER," + // 11: trackStateType
                        "'hr' INTEGER," + // 12: HasRead
                        "'lut' INTEGER," + // 13: LastUpdateTime
                        "'sut' INTEGER," + // 14: TrackTime
                        "'tnms' INTEGER," + // 15: trackNoModifiedState
                        "'slmt' INTEGER," + // 16: serverLastModifiedTime
                        "'trt' TEXT," +
                        "'strt' INTEGER," + // 18: showTranslateResult
                        "'isa' INTEGER," + // 19: isArchived
                        "'lueh' INTEGER," + // 20: LatestUnreadEventHash
                        "'lutt' INTEGER);"); // 21: LatestUnreadTrackTime
                break;
            // Layout 10 drops 'ec' from layout 9 and appends 'ifcu' and 'iscu' as NOT NULL
            // integers plus 'tt', giving 24 columns.
            case 10:

                db.execSQL("CREATE TABLE " + constraint + "'a' (" +
                        "'n' TEXT PRIMARY KEY NOT NULL ," + // 0: TrackNo
                        "'fc_id' INTEGER NOT NULL ," + // 1: FirstCarrierId
                        "'sc_id' INTEGER NOT NULL ," + // 2: SecondCarrierId
                        "'ta' TEXT," + // 3: TrackNoAlias
                        "'ps' INTEGER," + // 4: PackageState
                        "'t_ret' INTEGER," + // 5: TrackRet
                        "'ed' TEXT," +
                        "'et' TEXT," +
                        "'mmc' TEXT," + // 8: MultiMatchCarrier
                        "'tr' TEXT," + // 9: TrackResult
                        "'tstype' INTEGER," + // 10: trackStateType
                        "'hr' INTEGER," + // 11: HasRead
                        "'lut' INTEGER," + // 12: LastUpdateTime
                        "'sut' INTEGER," + // 13: TrackTime
                        "'tnms' INTEGER," + // 14: trackNoModifiedState
                        "'slmt' INTEGER," + // 15: serverLastModifiedTime
                        "'trt' TEXT," +
                        "'strt' INTEGER," + // 17: showTranslateResult
                        "'isa' INTEGER," + // 18: isArchived
                        "'lueh' INTEGER," + // 19: LatestUnreadEventHash
                        "'lutt' INTEGER," + // 20: LatestUnreadTrackTime
                        "'ifcu' INTEGER NOT NULL ," + // 21: isFirstCarrierUser
                        "'iscu' INTEGER NOT NULL ," + // 22: isSecondCarrierUser
                        "'tt' INTEGER);");
                break;
            // Layout 11 appends 'tii' TEXT to layout 10, giving 25 columns.
            case 11:
                db.execSQL("CREATE TABLE " + constraint + "'a' (" +
                        "'n' TEXT PRIMARY KEY NOT NULL ," + // 0: TrackNo
                        "'fc_id' INTEGER NOT NULL ," + // 1: FirstCarrierId
                        "'sc_id' INTEGER NOT NULL ," + // 2: SecondCarrierId
                        "'ta' TEXT," + // 3: TrackNoAlias
                        "'ps' INTEGER," + // 4: PackageState
                        "'t_ret' INTEGER," + // 5: TrackRet
                        "'ed' TEXT," +
                        "'et' TEXT," +
                        "'mmc' TEXT," + // 8: MultiMatchCarrier
                        "'tr' TEXT," + // 9: TrackResult
                        "'tstype' INTEGER," + // 10: trackStateType
                        "'hr' INTEGER," + // 11: HasRead
                        "'lut' INTEGER," + // 12: LastUpdateTime
                        "'sut' INTEGER," + // 13: TrackTime
                        "'tnms' INTEGER," + // 14: trackNoModifiedState
                        "'slmt' INTEGER," + // 15: serverLastModifiedTime
                        "'trt' TEXT," +
                        "'strt' INTEGER," + // 17: showTranslateResult
                        "'isa' INTEGER," + // 18: isArchived
                        "'lueh' INTEGER," + // 19: LatestUnreadEventHash
                        "'lutt' INTEGER," + // 20: LatestUnreadTrackTime
                        "'ifcu' INTEGER NOT NULL ," + // 21: isFirstCarrierUser
                        "'iscu' INTEGER NOT NULL ," + // 22: isSecondCarrierUser
                        "'tt' INTEGER," + // 23: tagType
                        "'tii' TEXT);");
                break;
            // Layout 12 removes 'ed', 'et' and 'trt' from layout 11 and inserts 'le' TEXT after
            // 't_ret', giving the 23 columns that Properties, readEntity and bindValues use. It
            // has no break, so it falls into default, which only breaks.
            case 12:
                db.execSQL("CREATE TABLE " + constraint + "'a' (" +
                        "'n' TEXT PRIMARY KEY NOT NULL ," + // 0: TrackNo
                        "'fc_id' INTEGER NOT NULL ," + // 1: FirstCarrierId
                        "'sc_id' INTEGER NOT NULL ," + // 2: SecondCarrierId
                        "'ta' TEXT," + // 3: TrackNoAlias
                        "'ps' INTEGER," + // 4: PackageState
                        "'t_ret' INTEGER," + // 5: TrackRet
                        "'le' TEXT," + // 6: latestEvent
                        "'mmc' TEXT," + // 7: MultiMatchCarrier
                        "'tr' TEXT," + // 8: TrackResult
                        "'tstype' INTEGER," + // 9: trackStateType
                        "'hr' INTEGER," + // 10: HasRead
                        "'lut' INTEGER," + // 11: LastUpdateTime
                        "'sut' INTEGER," + // 12: TrackTime
                        "'tnms' INTEGER," + // 13: trackNoModifiedState
                        "'slmt' INTEGER," + // 14: serverLastModifiedTime
                        "'strt' INTEGER," + // 15: showTranslateResult
                        "'isa' INTEGER," + // 16: isArchived
                        "'lueh' INTEGER," + // 17: LatestUnreadEventHash
                        "'lutt' INTEGER," + // 18: LatestUnreadTrackTime
                        "'ifcu' INTEGER NOT NULL ," + // 19: isFirstCarrierUser
                        "'iscu' INTEGER NOT NULL ," + // 20: isSecondCarrierUser
                        "'tt' INTEGER," + // 21: tagType
                        "'tii' TEXT);");

            // Any other version, such as 2 or 13, runs no SQL and creates no table.
            default:
                break;


        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'" + TABLENAME + "'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the TEXT column 'n' in the row's first position, so offset + 0 is the track
        // number.
        return cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public TrackRecord readEntity(Cursor cursor, int offset) {
        // Builds the entity from 23 consecutive columns starting at offset, in layout 12 order.
        // Nullable columns are tested with isNull so that SQL NULL becomes a Java null, stored
        // milliseconds become Dates, and 0/1 integers become Booleans. Offsets 0, 1, 2, 19 and 20
        // are read without a null check.
        TrackRecord entity = new TrackRecord(
            cursor.getString(offset + 0), // trackNo
            cursor.getInt(offset + 1), // firstCarrierId
            cursor.getInt(offset + 2), // secondCarrierId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // trackNoAlias
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // packageState
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // trackRet
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // latestEvent
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // multiMatchCarrier
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // trackResult
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // trackStateType
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // hasRead
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // lastUpdateTime
            cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)), // trackTime
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // trackNoModifiedState
            cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)), // serverLastModifiedTime
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // showTranslateResult
            cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0, // isArchived
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // latestUnreadEventHash
            cursor.isNull(offset + 18) ? null : new java.util.Date(cursor.getLong(offset + 18)), // latestUnreadTrackTime
            cursor.getShort(offset + 19) != 0, // isFirstCarrierUser
            cursor.getShort(offset + 20) != 0, // isSecondCarrierUser
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // tagType
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // trackInfoId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TrackRecord entity, int offset) {
        // Refreshes an existing entity in place from the same 23 columns and offsets as the
        // constructor-based readEntity. Column k goes to the setter at offset k, so adding a
        // column means extending this method, the other readEntity and bindValues together.
        entity.setNumber(cursor.getString(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setCode(cursor.getInt(offset + 2));
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCategory(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLevel(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setSource(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNote(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFlag(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setEnabled(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setCreateTime(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        entity.setUpdateTime(cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)));
        entity.setStep(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setEventDate(cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)));
        entity.setDeleted(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setPinned(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
        entity.setRank(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setSyncTime(cursor.isNull(offset + 18) ? null : new java.util.Date(cursor.getLong(offset + 18)));
        // Offsets 19 and 20 are read without an isNull check, matching the NOT NULL 'ifcu' and
        // 'iscu' columns.
        entity.setArchived(cursor.getShort(offset + 19) != 0);
        entity.setNotified(cursor.getShort(offset + 20) != 0);
        entity.setVersion(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setComment(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(TrackRecord entity, long rowId) {
        // The primary key is the text track number rather than the SQLite rowid, so rowId is
        // ignored and the key is taken from the entity.
        return entity.getNumber();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(TrackRecord entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getNumber();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // AbstractDao consults this flag, and this DAO always reports its entities as updatable.
        return true;
    }
    
    @Override
    protected void bindValues(SQLiteStatement stmt, TrackRecord entity) {
        // The statement is reused across rows, and null fields below are skipped rather than
        // bound. Clearing first resets every parameter to NULL; without it, a null field would
        // keep the previous row's value.
        stmt.clearBindings();
 
        // SQLite bind indexes start at 1, so column offset k binds at index k+1. The first three
        // values are always bound, so getNumber() must be non-null because bindString rejects
        // null.
        stmt.bindString(1, entity.getNumber());
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getCode());
 
        // Each nullable field is bound only when present; an absent one stays NULL from
        // clearBindings, and readEntity turns that back into null.
        String trackNoAlias = entity.getRemark();
        if (trackNoAlias != null) {
            stmt.bindString(4, trackNoAlias);
        }
 
        Integer packageState = entity.getCategory();
        if (packageState != null) {
            stmt.bindLong(5, packageState);
        }
 
        Integer trackRet = entity.getLevel();
        if (trackRet != null) {
            stmt.bindLong(6, trackRet);
        }
 
        String latestEvent = entity.getSource();
        if (latestEvent != null) {
            stmt.bindString(7, latestEvent);
        }
 
        String multiMatchCarrier = entity.getTitle();
        if (multiMatchCarrier != null) {
            stmt.bindString(8, multiMatchCarrier);
        }
 
        String trackResult = entity.getNote();
        if (trackResult != null) {
            stmt.bindString(9, trackResult);
        }
 
        Integer trackStateType = entity.getFlag();
        if (trackStateType != null) {
            stmt.bindLong(10, trackStateType);
        }
 
        Boolean hasRead = entity.getEnabled();
        if (hasRead != null) {
            // For example, true binds 1 to 'hr'; on reading, getShort returns 1, and 1 != 0 yields
            // true.
            stmt.bindLong(11, hasRead ? 1L: 0L);
        }
 
        java.util.Date lastUpdateTime = entity.getCreateTime();
        if (lastUpdateTime != null) {
            // For example, a Date 1500 ms after the epoch stores 1500 in 'lut' and reads back as
            // new Date(1500).
            stmt.bindLong(12, lastUpdateTime.getTime());
        }
 
        java.util.Date trackTime = entity.getUpdateTime();
        if (trackTime != null) {
            stmt.bindLong(13, trackTime.getTime());
        }
 
        Integer trackNoModifiedState = entity.getStep();
        if (trackNoModifiedState != null) {
            stmt.bindLong(14, trackNoModifiedState);
        }
 
        java.util.Date serverLastModifiedTime = entity.getEventDate();
        if (serverLastModifiedTime != null) {
            stmt.bindLong(15, serverLastModifiedTime.getTime());
        }
 
        Boolean showTranslateResult = entity.getDeleted();
        if (showTranslateResult != null) {
            stmt.bindLong(16, showTranslateResult ? 1L: 0L);
        }
 
        Boolean isArchived = entity.getPinned();
        if (isArchived != null) {
            stmt.bindLong(17, isArchived ? 1L: 0L);
        }
 
        Integer latestUnreadEventHash = entity.getRank();
        if (latestUnreadEventHash != null) {
            stmt.bindLong(18, latestUnreadEventHash);
        }
 
        java.util.Date latestUnreadTrackTime = entity.getSyncTime();
        if (latestUnreadTrackTime != null) {
            stmt.bindLong(19, latestUnreadTrackTime.getTime());
        }
        // Bind indexes 20 and 21 are filled unconditionally, keeping the NOT NULL 'ifcu' and
        // 'iscu' columns populated.
        stmt.bindLong(20, entity.isArchived() ? 1L: 0L);
        stmt.bindLong(21, entity.isNotified() ? 1L: 0L);
 
        Integer tagType = entity.getVersion();
        if (tagType != null) {
            stmt.bindLong(22, tagType);
        }
 
        String trackInfoId = entity.getComment();
        if (trackInfoId != null) {
            // Index 23 is the last column, 'tii'. The statement AbstractDao supplies must list its
            // columns in Properties order for these indexes to line up.
            stmt.bindString(23, trackInfoId);
        }
    }


}
