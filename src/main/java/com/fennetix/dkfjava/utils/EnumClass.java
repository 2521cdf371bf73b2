/*
 * Three enums that each wrap a fixed int code, exposed through value and getValue. In each enum
 * the codes run from 0 upward in declaration order: ALG_DH 0 and ALG_ECDH 1, N_192 0 through N_521
 * 4, and KPP_DKF_OWNER 0 and KPP_DKF_SHARED 1.
 */
package com.fennetix.dkfjava.utils;

public class EnumClass {

    public enum DHAlgType {
        ALG_DH(0), /**< The DH algorithm. */
        ALG_ECDH(1); /**< The EC-DH algorithm. */

        public int value;

        DHAlgType(int value) {
            this.value = value;

        }

        public int getValue() {
            return value;
        }
    }

    public enum EcCurve {
        N_192(0),
        N_224(1),
        N_256(2),
        N_384(3),
        N_521(4);

        public int value;

        EcCurve(int value) {
            this.value = value;

        }

        public int getValue() {
            return value;
        }
    }

    public enum kpp_dkf_vid_type {
        KPP_DKF_OWNER(0), KPP_DKF_SHARED(1);
        public int value;

        kpp_dkf_vid_type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
