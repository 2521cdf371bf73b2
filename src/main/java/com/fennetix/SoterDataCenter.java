/*
 * Process-wide holder of Soter state: ready and initialized flags, a status map keyed by int, and
 * SharedPreferences. getInstance creates the single instance lazily with double-checked locking on
 * the volatile field. Every accessor locks on the class object, which is the same lock getInstance
 * uses. clearStatus does not reset any field; it drops the singleton, so the next getInstance
 * builds a fresh one with defaults while references already held keep the old state.
 */
package com.fennetix;

import android.content.SharedPreferences;
import android.util.SparseArray;

public class SoterDataCenter {
    public static volatile SoterDataCenter _instance = null;

    public boolean ready = false;
    public boolean initialized = false;

    /**
     * Initial capacity is 10; getStatusMap hands out this map itself, not a copy.
     */
    public SparseArray<String> statusMap = new SparseArray<String>(10);
    public SharedPreferences preferences = null;

    public static SoterDataCenter getInstance() {
        if (_instance == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two instances.
            synchronized (SoterDataCenter.class) {
                if (_instance == null) {
                    _instance = new SoterDataCenter();
                }

                return _instance;
            }
        }

        return _instance;
    }

    public void setReady(boolean ready) {
        synchronized (SoterDataCenter.class) {
            this.ready = ready;
        }
    }

    public boolean getReady() {
        synchronized (SoterDataCenter.class) {
            return ready;
        }
    }

    public SparseArray<String> getStatusMap() {
        synchronized (SoterDataCenter.class) {
            return statusMap;
        }
    }

    public SharedPreferences getPreferences() {
        synchronized (SoterDataCenter.class) {
            return preferences;
        }
    }

    public void clearStatus() {
        synchronized (SoterDataCenter.class) {
            LogFacade.error("SoterDataCenter", "clearStatus.");
            _instance = null;
        }
    }

    public boolean getInitialized() {
        synchronized (SoterDataCenter.class) {
            return initialized;
        }
    }

    public void setPreferences(SharedPreferences preferences) {
        synchronized (SoterDataCenter.class) {
            this.preferences = preferences;
        }
    }

    public void setInitialized(boolean initialized) {
        synchronized (SoterDataCenter.class) {
            this.initialized = initialized;
        }
    }
}
