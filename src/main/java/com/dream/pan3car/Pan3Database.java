/*
 * Room database base class that exposes three DAOs and a process-wide accessor. getInstance hands
 * the work entirely to the companion object. The volatile instance field makes a value written by
 * one thread visible to others.
 */
package com.dream.pan3car;

import android.content.Context;

import androidx.room.RoomDatabase;

import unnamed.HistoryRecordDao;
import unnamed.Pan3DatabaseCompanion;
import unnamed.HistoryHiddenRecordDao;
import unnamed.StateCacheEntryDao;

public abstract class Pan3Database extends RoomDatabase {
    public static final Pan3DatabaseCompanion Companion = new Pan3DatabaseCompanion();
    public static volatile Pan3Database instance;

    public static Pan3Database getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public abstract HistoryRecordDao historyRecordDao();

    public abstract HistoryHiddenRecordDao historyHiddenRecordDao();

    public abstract StateCacheEntryDao stateCacheEntryDao();
}
