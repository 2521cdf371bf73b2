/*
 * Concrete Room database that creates each of its three DAOs lazily, on first access, through a
 * DaoInitializer selected by index. The invalidation tracker and clearAllTables cover the same
 * three tables: history records, state cache entries and hidden history records. Schema opening is
 * handed to DatabaseOpenDelegate. The database declares no auto-migrations and no auto-migration
 * specs, and it maps each DAO to an empty list of required type converters.
 */
package com.dream.pan3car;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.HistoryRecordDao;
import unnamed.HistoryHiddenRecordDao;
import unnamed.DaoInitializer;
import unnamed.StateCacheEntryDao;
import unnamed.DatabaseOpenDelegate;

public final class Pan3Database_Impl extends Pan3Database {
    public final Lazy historyRecordDaoLazy;
    public final Lazy stateCacheEntryDaoLazy;
    public final Lazy historyHiddenRecordDaoLazy;

    public Pan3Database_Impl() {
        // Each initializer gets this database and an index that picks which DAO it builds; the
        // index given to each lazy must match the DAO its getter casts to.
        DaoInitializer historyRecordDaoInit = new DaoInitializer(this, 0);
        // Kotlin's default lazy is synchronized, so each DAO is built at most once per database
        // instance even with concurrent first calls.
        this.historyRecordDaoLazy = LazyKt.lazy(historyRecordDaoInit);
        DaoInitializer stateCacheEntryDaoInit = new DaoInitializer(this, 1);
        this.stateCacheEntryDaoLazy = LazyKt.lazy(stateCacheEntryDaoInit);
        DaoInitializer historyHiddenRecordDaoInit = new DaoInitializer(this, 2);
        this.historyHiddenRecordDaoLazy = LazyKt.lazy(historyHiddenRecordDaoInit);
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // With no shadow tables or views, the tracker watches only the three named tables.
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "history_records", "state_cache_entries", "history_hidden_records");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new DatabaseOpenDelegate(this);
    }

    @Override
    public final void clearAllTables() {
        // The table list here should match the tracker's list, or cleared tables would not notify
        // observers.
        performClear(false, "history_records", "state_cache_entries", "history_hidden_records");
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        // Every DAO maps to the same empty list, meaning none of them needs type converters.
        LinkedHashMap map = new LinkedHashMap();
        KClass historyRecordDaoClass = Reflection.getOrCreateKotlinClass(HistoryRecordDao.class);
        HistoryRecordDao.Companion.getClass();
        List noConverters = CollectionsKt.emptyList();
        map.put(historyRecordDaoClass, noConverters);
        KClass stateCacheEntryDaoClass = Reflection.getOrCreateKotlinClass(StateCacheEntryDao.class);
        StateCacheEntryDao.Companion.getClass();
        map.put(stateCacheEntryDaoClass, noConverters);
        KClass historyHiddenRecordDaoClass = Reflection.getOrCreateKotlinClass(HistoryHiddenRecordDao.class);
        HistoryHiddenRecordDao.Companion.getClass();
        map.put(historyHiddenRecordDaoClass, noConverters);
        return map;
    }

    @Override
    public final HistoryHiddenRecordDao historyHiddenRecordDao() {
        // The first call runs the matching initializer; later calls return the cached DAO.
        return (HistoryHiddenRecordDao)this.historyHiddenRecordDaoLazy.getValue();
    }

    @Override
    public final HistoryRecordDao historyRecordDao() {
        return (HistoryRecordDao)this.historyRecordDaoLazy.getValue();
    }

    @Override
    public final StateCacheEntryDao stateCacheEntryDao() {
        return (StateCacheEntryDao)this.stateCacheEntryDaoLazy.getValue();
    }
}
