/*
 * Each curve is resolved once, when the class loads, through the platform's EC
 * AlgorithmParameters. A null constant means that curve is unavailable, so callers must check for
 * null before using one.
 */
package com.fennetix;

import java.security.AlgorithmParameters;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

/**
 * The NIST prime curves a crypto key's TLV names by bit size; null where the platform lacks one.
 */
public class EcCurves {
    public static final ECParameterSpec CURVE_192 = named("secp192r1");
    public static final ECParameterSpec CURVE_224 = named("secp224r1");
    public static final ECParameterSpec CURVE_256 = named("secp256r1");
    public static final ECParameterSpec CURVE_384 = named("secp384r1");
    public static final ECParameterSpec CURVE_521 = named("secp521r1");

    public static ECParameterSpec named(String name) {
        try {
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec(name));
            // getParameterSpec turns the named-curve init into explicit domain parameters: field,
            // curve coefficients, generator, order and cofactor.
            return parameters.getParameterSpec(ECParameterSpec.class);
        } catch (Exception e) {
            // An unknown curve name or a missing EC provider both land here, so a failure never
            // stops class loading.
            return null;
        }
    }
}
