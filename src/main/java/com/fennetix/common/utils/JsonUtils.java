package com.fennetix.common.utils;

import com.tencent.soter.core.model.SoterPubKeyModel;
import com.fennetix.uauth.model.CryptoPubKeyModel;
import com.fennetix.uauth.model.Keymaster3PubKeyModel;
import com.fennetix.uauth.model.KeymasterLegacyPubKeyModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import unnamed.ConfigFlags;
import unnamed.JsonMapper;
import unnamed.JsonMapperBuilder;
import unnamed.TypeToken2;

public class JsonUtils {

    public static JsonMapper gson;

    static {
        // Each public-key model type is bound to its own nested JsonAdapter before the mapper is
        // assembled.
        JsonMapperBuilder builder = new JsonMapperBuilder();
        builder.registerAdapter(SoterPubKeyModel.class, new SoterPubKeyModel.JsonAdapter());
        builder.registerAdapter(Keymaster3PubKeyModel.class, new Keymaster3PubKeyModel.JsonAdapter());
        builder.registerAdapter(KeymasterLegacyPubKeyModel.class, new KeymasterLegacyPubKeyModel.JsonAdapter());
        builder.registerAdapter(CryptoPubKeyModel.class, new CryptoPubKeyModel.JsonAdapter());

        // Combined factory list: registered factories reversed, followed by hierarchy factories reversed
        ArrayList factories = builder.factories;
        int size = factories.size();
        ArrayList hierarchyFactories = builder.hierarchyFactories;
        // Three slots beyond both lists, e.g. 4 registered and 0 hierarchy factories give 7.
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        // Reversing puts the most recently registered factory first, ahead of all hierarchy
        // factories, which are reversed the same way.
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);

        boolean flagEnabled = ConfigFlags.enabled;
        Object defaults = JsonMapper.defaults;

        // These are copies, so the mapper does not see later changes to the builder's lists or
        // map.
        HashMap instanceCreators = new HashMap<>(builder.instanceCreators);
        ArrayList factoriesCopy = new ArrayList<>(factories);
        ArrayList hierarchyFactoriesCopy = new ArrayList<>(hierarchyFactories);
        ArrayList filters = new ArrayList<>(builder.filters);
        gson = new JsonMapper(builder.excluder, 1, instanceCreators, builder.namingStrategy, factoriesCopy,
                hierarchyFactoriesCopy, allFactories, builder.dateStyle, builder.timeStyle, filters);
    }

    public static String toJson(Object src, Type typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }

    /**
     * Unchecked: T must match type, otherwise a ClassCastException appears where the caller uses
     * the result.
     */
    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String json, Type type) {
        return (T) gson.fromJson(json, new TypeToken2<>(type));
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static String toJson(Object src, Class<?> typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }
}
