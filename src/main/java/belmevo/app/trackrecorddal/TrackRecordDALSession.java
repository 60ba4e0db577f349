/*
 * Wraps one TrackRecordDALModelDao in a greenDAO session, building it from the master's config map
 * and registering it for TrackRecord so the session's generic calls reach it.
 */
package belmevo.app.trackrecorddal;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class TrackRecordDALSession extends AbstractDaoSession {
    private final TrackRecordDALModelDao modelDao;
    private final DaoConfig daoConfig;

    public TrackRecordDALSession(final SQLiteDatabase db, final IdentityScopeType type,
                                 final Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                                         daoConfigMap) {
        super(db);

        // The entry is present because the master registers the DAO class; cloning gives this
        // session its own identity scope instead of changing the shared config.
        this.daoConfig = daoConfigMap.get(TrackRecordDALModelDao.class).clone();
        this.daoConfig.initIdentityScope(type);

        this.modelDao = new TrackRecordDALModelDao(this.daoConfig, this);

        registerDao(TrackRecord.class, this.modelDao);
    }

    public TrackRecordDALModelDao getModelDao() {
        return this.modelDao;
    }

}
