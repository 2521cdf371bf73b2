/*
 * Routes each native static method of DkfBase to the DkfJava method with the same name and
 * arguments, so the JNI entry points run as plain Java under Robolectric. An @Implementation
 * replaces only the DkfBase method whose name and parameter types it matches exactly, so a
 * signature changed on one side must be changed on the other. The shadow keeps no state of its
 * own. Keys, the session and whatever else the calls build up live in DkfJava, and any order the
 * calls need is kept there, not here.
 */
package com.fennetix.dkfjava.api;

import com.fennetix.dkfjava.utils.EnumClass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Serves DkfBase's native methods with DkfJava, the stand-in for libdkf_java, wherever the app runs
 * (under Robolectric; robolectric.properties names this shadow).
 */
@Implements(DkfBase.class)
public class ShadowDkfBase {
    /**
     * Arguments go through by position and DkfJava's result comes back as it is, with no mapping
     * or checks added here.
     */
    @Implementation protected static byte[] processIcceApdu(int applet_instance_id, int iis_ex_timeout, byte[] command_list, byte[] pack_id) { return DkfJava.processIcceApdu(applet_instance_id, iis_ex_timeout, command_list, pack_id); }
    @Implementation protected static void kssInstall(byte[] nonce) { DkfJava.kssInstall(nonce); }
    @Implementation protected static void dkInstall(byte[] data) { DkfJava.dkInstall(data); }
    @Implementation protected static void dkdInstall(byte[] enc_client_random) { DkfJava.dkdInstall(enc_client_random); }
    @Implementation protected static byte[] icceEncrypt(int length, byte[] data) { return DkfJava.icceEncrypt(length, data); }
    @Implementation protected static byte[] icceDecrypt(int length, byte[] data) { return DkfJava.icceDecrypt(length, data); }
    @Implementation protected static byte[] deviceIdGet() { return DkfJava.deviceIdGet(); }
    @Implementation protected static byte[] dkIdCheck(byte[] root_pub_key, byte[] dkd_id) { return DkfJava.dkIdCheck(root_pub_key, dkd_id); }
    @Implementation protected static void deviceDataRemove(byte[] key) { DkfJava.deviceDataRemove(key); }
    /**
     * DkfSessionTest passes the DK id from dkIdGet as the third argument, the one named random.
     */
    @Implementation protected static byte[] skGenBeginPack(EnumClass.DHAlgType al_type, EnumClass.EcCurve curve, byte[] random) { return DkfJava.skGenBeginPack(al_type, curve, random); }
    /**
     * DkfSessionTest calls this with 0, the VIN's bytes and the car's answer to skGenBeginPack,
     * and passes the result on as the challenge for skGenEndPack.
     */
    @Implementation protected static byte[] skGenBeginParse(int handle_in, byte[] input_dh_param, byte[] input_signature) { return DkfJava.skGenBeginParse(handle_in, input_dh_param, input_signature); }
    /**
     * DkfSessionTest calls this with 0, the VIN's bytes and the DKD hash, so the parameter names
     * say nothing about what the arguments hold.
     */
    @Implementation protected static byte[] dkIdGet(int sharecode, byte[] hex_nonce, byte[] client_identifier) { return DkfJava.dkIdGet(sharecode, hex_nonce, client_identifier); }
    @Implementation protected static byte[] dkdCertGet(byte[] identifier) { return DkfJava.dkdCertGet(identifier); }
    /**
     * DkfSessionTest passes a one-byte array, the bytes of "auth", an empty array and the
     * challenge, in that order.
     */
    @Implementation protected static byte[] skGenEndPack(byte[] client_enc_premaster, byte[] iv, byte[] out_derived_key, byte[] hmac_of_msg) { return DkfJava.skGenEndPack(client_enc_premaster, iv, out_derived_key, hmac_of_msg); }
    @Implementation protected static void skGenEndParse(byte[] in_hmac_of_msg) { DkfJava.skGenEndParse(in_hmac_of_msg); }
    @Implementation protected static byte[] skDestroy() { return DkfJava.skDestroy(); }
    @Implementation protected static long rspHeart(byte[] messgae2) { return DkfJava.rspHeart(messgae2); }
    @Implementation protected static byte[] reqKeepHeart() { return DkfJava.reqKeepHeart(); }
    /**
     * Parsing failures reach the caller as DkfJava throws them; DkfSessionTest reads their codes
     * through ErrorCodeMapper3.
     */
    @Implementation protected static byte[] rspVehicleOp(byte[] enc_message1) { return DkfJava.rspVehicleOp(enc_message1); }
    @Implementation protected static byte[] reqVehicleOp(byte[] to_operate) { return DkfJava.reqVehicleOp(to_operate); }
    @Implementation protected static byte[] reqContinueVehicleOp(byte[] enc_message2) { return DkfJava.reqContinueVehicleOp(enc_message2); }
    @Implementation protected static byte[] reqCertifyVehicle(int vid_type, byte[] certify_object, byte[] rsa_public) { return DkfJava.reqCertifyVehicle(vid_type, certify_object, rsa_public); }
    @Implementation protected static void rspCertifyVehicle(byte[] sealed_object_and_aes_temp_key) { DkfJava.rspCertifyVehicle(sealed_object_and_aes_temp_key); }
    @Implementation protected static byte[] parseVehicleRequest(byte[] request) { return DkfJava.parseVehicleRequest(request); }
    @Implementation protected static long init(byte[] db_file) { return DkfJava.init(db_file); }
    @Implementation protected static void destroy() { DkfJava.destroy(); }
    @Implementation protected static int bleAuthDataGen(int flag, byte[] hex_nonce) { return DkfJava.bleAuthDataGen(flag, hex_nonce); }
    /**
     * reset is forwarded like the rest; the shadow clears nothing of its own.
     */
    @Implementation protected static void reset() { DkfJava.reset(); }
}
