/*
 * Creates one DAO over the given WorkManager database, chosen by the id fixed at construction;
 * each invoke builds a new instance. Ids 0 to 6 select the dependency, system id info, work name,
 * work tag, work spec, preference and raw work info DAOs. Any other id gives the work progress
 * DAO.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class WorkDaoFactory implements Function0 {
    public final int id;
    public final WorkDatabase_Impl database;

    /**
     * Takes the database first and the id second.
     */
    public WorkDaoFactory(WorkDatabase_Impl workDatabase_Impl, int i) {
        this.id = i;
        this.database = workDatabase_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                int v = WorkDatabase_Impl.v;
                return new DependencyDaoImpl(this.database);
            }
            case 1: {
                int v = WorkDatabase_Impl.v;
                return new SystemIdInfoDaoImpl(this.database);
            }
            case 2: {
                int v = WorkDatabase_Impl.v;
                return new WorkNameDaoImpl(this.database);
            }
            case 3: {
                int v = WorkDatabase_Impl.v;
                return new WorkTagDaoImpl(this.database);
            }
            case 4: {
                int v = WorkDatabase_Impl.v;
                return new WorkSpecDao(this.database);
            }
            case 5: {
                int v = WorkDatabase_Impl.v;
                return new PreferenceDaoImpl(this.database);
            }
            case 6: {
                int v = WorkDatabase_Impl.v;
                return new RawWorkInfoDaoImpl(this.database);
            }
            // Reached for every id outside 0 to 6, negatives included.
            default: {
                int v = WorkDatabase_Impl.v;
                return new WorkProgressDaoImpl(this.database);
            }
        }
    }
}
