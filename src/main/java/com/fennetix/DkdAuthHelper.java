/*
 * Builds and parses secure-session begin packets for a user from a stored DKD hash.
 * generateBeginPack derives a key id from the user id bytes and the DKD, then asks DkfBase for an
 * ECDH P-256 begin pack. getDkId and parseBeginPack pass the user id to DkfBase in the same way.
 * getBytes uses the platform default charset, so both sides must agree on it.
 */
package com.fennetix;

import com.fennetix.dkfjava.api.DkfBase;
import com.fennetix.dkfjava.utils.EnumClass;
import com.fennetix.dkfjava.utils.KppException;
import com.fennetix.kppsdkv2.digitalkey.AuthType;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.uauth.UAuthApi;

public class DkdAuthHelper {

    public final AuthManager store;

    public DkdAuthHelper(AuthManager store) {
        this.store = store;
    }

    public byte[] generateBeginPack(String userId, UAuthApi.AuthenticatorType authenticatorType) throws KppException {
        try {
            // The lookup key is the authenticator name followed by ",2". An authenticator named X
            // is looked up as "X,2".
            AuthType authType = new AuthType(authenticatorType.name() + ",2");
            String dkd = this.store.certStore.getDkHash(authType.getAuthTypeValue());
            byte[] bytes = dkd == null ? null : HexUtils.hexStringToBytes(dkd);
            // A missing hash, or one that HexUtils cannot convert, stops here with code 3004004.
            // The caller must bind again before a pack can be built.
            if (bytes == null) throw new KPPException(3004004, "DKD not found, need re-bind");
            byte[] dkId = DkfBase.dkIdGet(0, userId.getBytes(), bytes);
            return DkfBase.skGenBeginPack(EnumClass.DHAlgType.ALG_ECDH, EnumClass.EcCurve.N_256, dkId);
        } catch (Throwable t) {
            // sneakyThrow throws the caught Throwable itself, including the undeclared checked
            // KPPException, unchanged. The throw keyword only satisfies the compiler, because the
            // call never returns normally.
            throw sneakyThrow(t);
        }
    }

    public byte[] parseBeginPack(String userId, byte[] payload) throws KppException {
        return DkfBase.skGenBeginParse(0, userId.getBytes(), payload);
    }

    public byte[] getDkId(String userId, byte[] dkd) {
        return DkfBase.dkIdGet(0, userId.getBytes(), dkd);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
