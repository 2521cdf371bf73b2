/*
 * Provides one shared Gson instance for JSON conversion, with custom adapters registered for four
 * public-key model classes.
 */
package com.fennetix.common.utils;

import com.tencent.soter.core.model.SoterPubKeyModel;
import com.fennetix.uauth.model.CryptoPubKeyModel;
import com.fennetix.uauth.model.Keymaster3PubKeyModel;
import com.fennetix.uauth.model.KeymasterLegacyPubKeyModel;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class JsonUtils {

    public static Gson gson;

    static {
        // Registering these adapters makes these model types serialize and parse through their own
        // JsonAdapter rather than Gson's field reflection.
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(SoterPubKeyModel.class, new SoterPubKeyModel.JsonAdapter());
        builder.registerTypeAdapter(Keymaster3PubKeyModel.class, new Keymaster3PubKeyModel.JsonAdapter());
        builder.registerTypeAdapter(KeymasterLegacyPubKeyModel.class, new KeymasterLegacyPubKeyModel.JsonAdapter());
        builder.registerTypeAdapter(CryptoPubKeyModel.class, new CryptoPubKeyModel.JsonAdapter());

        gson = builder.create();
    }

    /**
     * Passing an explicit Type keeps generic arguments, such as List<String>, that the runtime
     * class of src would lose.
     */
    public static String toJson(Object src, Type typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }

    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String json, Type type) {
        // The cast is unchecked, so T is whatever the caller assigns to. A mismatch with the
        // parsed type surfaces as a ClassCastException at the call site.
        return (T) gson.fromJson(json, TypeToken.get(type));
    }

    /**
     * The class overload suits non-generic targets.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static String toJson(Object src, Class<?> typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }
}
