package com.dream.pan3car;

import unnamed.AccountRepository;
import unnamed.Pan3DatabaseCompanion;
import unnamed.HistoryHiddenRecordDao;
import unnamed.StateCacheEntryDao;
import unnamed.StateFlowHost;

/**
 * Declares the DAOs. The concrete class is Pan3Database_Impl.
 */
public abstract class Pan3Database extends StateFlowHost {
    public static final Pan3DatabaseCompanion Companion = new Pan3DatabaseCompanion();
    /**
     * Volatile, so a stored instance is seen by every thread.
     */
    public static volatile Pan3Database instance;

    public abstract AccountRepository historyRecordDao();

    public abstract HistoryHiddenRecordDao historyHiddenRecordDao();

    public abstract StateCacheEntryDao stateCacheEntryDao();
}
