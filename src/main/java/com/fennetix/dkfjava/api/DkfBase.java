/*
 * Loads the native library dkf_java and keeps one process-wide native handle for it. initialize
 * calls the native init once and stores its result, and releaseHandle calls the native destroy and
 * clears it. Both take the class lock and check the initialized flag, so a repeated call does
 * nothing until the state changes. Every other member is a static native entry point that takes
 * and returns byte arrays. Several of them report failure by throwing KppException.
 */
package com.fennetix.dkfjava.api;

import com.fennetix.AppLogger;
import com.fennetix.dkfjava.utils.EnumClass;
import com.fennetix.dkfjava.utils.KppException;

/**
 * 基础接口
 */
public class DkfBase {

    static {
        // The static initializer runs when the class is first used, so a missing library fails at
        // that point with UnsatisfiedLinkError, before any method can run.
        System.loadLibrary("dkf_java");
    }

    /**
     * Holds 0 before initialize runs and again after releaseHandle, so callers of getHandle see 0
     * while nothing is initialized.
     */
    public static long handle = 0;
    public static boolean initialized = false;

    /**
     * 初始化DKF的句柄
     */
    public static void initialize(byte[] db_file) {
        // Holding the class lock makes the flag check and the init call one step, so concurrent
        // callers run init only once.
        synchronized (DkfBase.class) {
            if (!initialized) {
                //1.initialize handle
                handle = init(db_file);
                AppLogger.logError("init Method", "handle addr" + handle);
                initialized = true;
            }

        }
    }

    /**
     * 获取DKF的句柄
     *
     * @return handle
     */

    public static long getHandle() {
        // Takes no lock, so it returns whatever handle holds at the time of the call.
        AppLogger.logError("Call Method", "have called get handle " + handle);
        return handle;
    }


    /**
     * 停止DKF服务，释放句柄
     */
    public static void releaseHandle() {
        synchronized (DkfBase.class) {
            if (initialized) {
                AppLogger.logError("Destroy handle: ", "do Finalize");
                // The native state is torn down before the fields are cleared, so a later
                // initialize starts from handle 0 and runs init again.
                destroy();
                handle = 0;
                initialized = false;
            }
        }
    }

    public static native byte[] processIcceApdu(int applet_instance_id, int iis_ex_timeout, byte[] command_list, byte[] pack_id);

    public static native void kssInstall(byte[] nonce) throws KppException;

    public static native void dkInstall(byte[] data) throws KppException;

    public static native void dkdInstall(byte[] enc_client_random);

    public static native byte[] icceEncrypt(int length, byte[] data);

    public static native byte[] icceDecrypt(int length, byte[] data);

    public static native byte[] deviceIdGet();

    public static native byte[] dkIdCheck(byte[] root_pub_key, byte[] dkd_id);

    public static native void deviceDataRemove(byte[] key);

    /**
     * Enum arguments are passed to the native side as objects, not as their int values.
     */
    public static native byte[] skGenBeginPack(EnumClass.DHAlgType al_type, EnumClass.EcCurve curve, byte[] random);


    public static native byte[] skGenBeginParse(int handle_in, byte[] input_dh_param, byte[] input_signature) throws KppException;

    public static native byte[] dkIdGet(int sharecode, byte[] hex_nonce, byte[] client_identifier);

    public static native byte[] dkdCertGet(byte[] identifier);

    public static native byte[] skGenEndPack(byte[] client_enc_premaster, byte[] iv, byte[] out_derived_key, byte[] hmac_of_msg) throws KppException;

    public static native void skGenEndParse(byte[] in_hmac_of_msg) throws KppException;

    public static native byte[] skDestroy();

    public static native long rspHeart(byte[] messgae2) throws KppException;

    public static native byte[] reqKeepHeart();

    public static native byte[] rspVehicleOp(byte[] enc_message1) throws KppException;

    public static native byte[] reqVehicleOp(byte[] to_operate);

    public static native byte[] reqContinueVehicleOp(byte[] enc_message2);

    public static native byte[] reqCertifyVehicle(int vid_type, byte[] certify_object, byte[] rsa_public) throws KppException;

    public static native void rspCertifyVehicle(byte[] sealed_object_and_aes_temp_key) throws KppException;

    public static native byte[] parseVehicleRequest(byte[] request);

    public static native long init(byte[] db_file);

    public static native void destroy();

    public static native int bleAuthDataGen(int flag, byte[] hex_nonce);

    public static native void reset();

}
