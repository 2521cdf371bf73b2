package com.dream.pan3car;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AccountRepository;
import unnamed.CallbackRegistry;
import unnamed.HistoryHiddenRecordDao;
import unnamed.DaoInitializer;
import unnamed.StateCacheEntryDao;
import unnamed.DatabaseOpenDelegate;
import unnamed.ClassRef;
import unnamed.ReflectionBridge;
import unnamed.ViewHandler;
import unnamed.Style;
import unnamed.EmptyList;

/**
 * Each DAO is built once, on first call to its accessor, from a holder created in the constructor.
 */
public final class Pan3Database_Impl extends Pan3Database {
    public final Style historyRecordDaoLazy;
    public final Style stateCacheEntryDaoLazy;
    public final Style historyHiddenRecordDaoLazy;

    public Pan3Database_Impl() {
        // The index given to each initializer selects what it builds: 0, 1 and 2 match the
        // history-record, state-cache and hidden-record fields. Keep index and field paired.
        DaoInitializer historyRecordDaoInit = new DaoInitializer(this, 0);
        this.historyRecordDaoLazy = new Style(historyRecordDaoInit);
        DaoInitializer stateCacheEntryDaoInit = new DaoInitializer(this, 1);
        this.stateCacheEntryDaoLazy = new Style(stateCacheEntryDaoInit);
        DaoInitializer historyHiddenRecordDaoInit = new DaoInitializer(this, 2);
        this.historyHiddenRecordDaoLazy = new Style(historyHiddenRecordDaoInit);
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final CallbackRegistry createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // These three tables are watched for changes. A new table must be added here too, or its
        // observers never fire. There are no shadow tables or views.
        return new CallbackRegistry(this, shadowTablesMap, viewTables, "history_records", "state_cache_entries", "history_hidden_records");
    }

    @Override
    public final ViewHandler createOpenDelegate() {
        return new DatabaseOpenDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        // No automatic migration specs are required.
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap map = new LinkedHashMap();
        ClassRef historyRecordDaoClass = ReflectionBridge.reflectOf(AccountRepository.class);
        AccountRepository.Companion.getClass();
        EmptyList noConverters = EmptyList.INSTANCE;
        map.put(historyRecordDaoClass, noConverters);
        ClassRef stateCacheEntryDaoClass = ReflectionBridge.reflectOf(StateCacheEntryDao.class);
        StateCacheEntryDao.Companion.getClass();
        map.put(stateCacheEntryDaoClass, noConverters);
        ClassRef historyHiddenRecordDaoClass = ReflectionBridge.reflectOf(HistoryHiddenRecordDao.class);
        HistoryHiddenRecordDao.Companion.getClass();
        map.put(historyHiddenRecordDaoClass, noConverters);
        return map;
    }

    @Override
    public final HistoryHiddenRecordDao historyHiddenRecordDao() {
        return (HistoryHiddenRecordDao)this.historyHiddenRecordDaoLazy.getValue();
    }

    @Override
    public final AccountRepository historyRecordDao() {
        return (AccountRepository)this.historyRecordDaoLazy.getValue();
    }

    @Override
    public final StateCacheEntryDao stateCacheEntryDao() {
        return (StateCacheEntryDao)this.stateCacheEntryDaoLazy.getValue();
    }
}
