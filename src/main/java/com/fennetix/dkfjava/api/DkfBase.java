package com.fennetix.dkfjava.api;

import com.fennetix.AppLogger;
import com.fennetix.dkfjava.utils.EnumClass;
import com.fennetix.dkfjava.utils.KppException;

/**
 * 基础接口
 */
public class DkfBase {

    public static long handle = 0;
    public static boolean initialized = false;

    /**
     * 初始化DKF的句柄
     */
    public static void initialize(byte[] db_file) {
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
                destroy();
                initialized = false;
            }
        }
    }

    // libdkf_java is not at hand: DkfJava (stubs/) stands in for it.
    public static byte[] processIcceApdu(int applet_instance_id, int iis_ex_timeout, byte[] command_list, byte[] pack_id) { return DkfJava.processIcceApdu(applet_instance_id, iis_ex_timeout, command_list, pack_id); }

    public static void kssInstall(byte[] nonce) throws KppException { DkfJava.kssInstall(nonce); }

    public static void dkInstall(byte[] data) throws KppException { DkfJava.dkInstall(data); }

    public static void dkdInstall(byte[] enc_client_random) { DkfJava.dkdInstall(enc_client_random); }

    public static byte[] icceEncrypt(int length, byte[] data) { return DkfJava.icceEncrypt(length, data); }

    public static byte[] icceDecrypt(int length, byte[] data) { return DkfJava.icceDecrypt(length, data); }

    public static byte[] deviceIdGet() { return DkfJava.deviceIdGet(); }

    public static byte[] dkIdCheck(byte[] root_pub_key, byte[] dkd_id) { return DkfJava.dkIdCheck(root_pub_key, dkd_id); }

    public static void deviceDataRemove(byte[] key) { DkfJava.deviceDataRemove(key); }

    public static byte[] skGenBeginPack(EnumClass.DHAlgType al_type, EnumClass.EcCurve curve, byte[] random) { return DkfJava.skGenBeginPack(al_type, curve, random); }


    public static byte[] skGenBeginParse(int handle_in, byte[] input_dh_param, byte[] input_signature) throws KppException { return DkfJava.skGenBeginParse(handle_in, input_dh_param, input_signature); }

    public static byte[] dkIdGet(int sharecode, byte[] hex_nonce, byte[] client_identifier) { return DkfJava.dkIdGet(sharecode, hex_nonce, client_identifier); }

    public static byte[] dkdCertGet(byte[] identifier) { return DkfJava.dkdCertGet(identifier); }

    public static byte[] skGenEndPack(byte[] client_enc_premaster, byte[] iv, byte[] out_derived_key, byte[] hmac_of_msg) throws KppException { return DkfJava.skGenEndPack(client_enc_premaster, iv, out_derived_key, hmac_of_msg); }

    public static void skGenEndParse(byte[] in_hmac_of_msg) throws KppException { DkfJava.skGenEndParse(in_hmac_of_msg); }

    public static byte[] skDestroy() { return DkfJava.skDestroy(); }

    public static long rspHeart(byte[] messgae2) throws KppException { return DkfJava.rspHeart(messgae2); }

    public static byte[] reqKeepHeart() { return DkfJava.reqKeepHeart(); }

    public static byte[] rspVehicleOp(byte[] enc_message1) throws KppException { return DkfJava.rspVehicleOp(enc_message1); }

    public static byte[] reqVehicleOp(byte[] to_operate) { return DkfJava.reqVehicleOp(to_operate); }

    public static byte[] reqContinueVehicleOp(byte[] enc_message2) { return DkfJava.reqContinueVehicleOp(enc_message2); }

    public static byte[] reqCertifyVehicle(int vid_type, byte[] certify_object, byte[] rsa_public) throws KppException { return DkfJava.reqCertifyVehicle(vid_type, certify_object, rsa_public); }

    public static void rspCertifyVehicle(byte[] sealed_object_and_aes_temp_key) throws KppException { DkfJava.rspCertifyVehicle(sealed_object_and_aes_temp_key); }

    public static byte[] parseVehicleRequest(byte[] request) { return DkfJava.parseVehicleRequest(request); }

    public static long init(byte[] db_file) { return DkfJava.init(db_file); }

    public static void destroy() { DkfJava.destroy(); }

    public static int bleAuthDataGen(int flag, byte[] hex_nonce) { return DkfJava.bleAuthDataGen(flag, hex_nonce); }

    public static void reset() { DkfJava.reset(); }

}
