/*
 * Parses Soter byte blobs into result objects. getSignatureResult signs through the given
 * operation and splits the output into a 4-byte length, the raw message, a 4-byte length, a JSON
 * body and a trailing signature, filling a SoterSignatureResult from the JSON and attaching the
 * Base64 signature and the key's auth model. parseSoterPubKey splits a blob into a 4-byte length,
 * a JSON body and a trailing signature to build a SoterPubKeyModel. Both log and return null when
 * a length check, size cap or parse fails.
 */
package com.fennetix;

import android.util.Base64;

import com.tencent.soter.core.model.SoterPubKeyModel;
import com.tencent.soter.core.model.SoterSignatureResult;
import com.fennetix.uauth.model.AttestablePubKeyModel;
import com.fennetix.uauth.model.ISignatureResult;

import java.security.InvalidKeyException;
import java.security.SignatureException;

import org.json.JSONException;
import org.json.JSONObject;


public abstract class SoterCoreBase implements Keymaster3Api {

	@Override
	public ISignatureResult getSignatureResult(SignatureOperation op) {
		SoterSignatureResult parsed = null;

		byte[] raw;
		try {
			raw = op.sign();
		} catch (SignatureException error) {
			LogFacade.error("Soter.SoterCoreBaseImpl", Builders.builder("finalSignature failed with ").append(error.getMessage()).toString());
			return parsed;
		}

		if (raw == null || raw.length <= 0) {
			LogFacade.error("Soter.SoterCoreBaseImpl", "origin is null or nil. abort");
			return parsed;
		}

		// At least the 4-byte message length prefix must be present.
		if (raw.length < 4) {
			LogFacade.error("Soter.SoterCoreBaseImpl", "soter: length not correct 1");
			return parsed;
		}

		byte[] prefix = new byte[4];
		System.arraycopy(raw, 0, prefix, 0, 4);
		int rawMsgLength = ByteUtils.bytesToInt(prefix);
		LogFacade.debug("Soter", Builders.prefixed(rawMsgLength, "parsed rawMsg length: "));

		byte[] rawMsgBytes = new byte[rawMsgLength];
		System.arraycopy(raw, 4, rawMsgBytes, 0, rawMsgLength);
		String rawMsg = new String(rawMsgBytes);
		LogFacade.debug("Soter", "parsed rawMsg: " + rawMsg);

		// The message must be followed by another 4-byte length; with rawMsgLength 10 the blob
		// needs at least 18 bytes here.
		if (raw.length < 4 + rawMsgLength + 4) {
			LogFacade.error("Soter.SoterCoreBaseImpl", "soter: length not correct 2");
			return parsed;
		}

		byte[] rawLengthBytes = new byte[4];
		System.arraycopy(raw, 4 + rawMsgLength, rawLengthBytes, 0, 4);
		int rawJsonLength = ByteUtils.bytesToInt(rawLengthBytes);

		LogFacade.debug("Soter", Builders.prefixed(rawJsonLength, "parsed raw length: "));
		// The JSON length is capped at 1 MiB (1048576 bytes) before a buffer is allocated for it.
		if (rawJsonLength > 1024 * 1024) {
			LogFacade.error("Soter.SoterCoreBaseImpl", "soter: too large signature result!");
			return parsed;
		}

		if (raw.length < Builders.sum(rawJsonLength, 4, 4, rawMsgLength)) {
			LogFacade.error("Soter.SoterCoreBaseImpl", "soter: length not correct 3");
			return parsed;
		}

		byte[] rawJson = new byte[rawJsonLength];
		// The JSON starts after both prefixes and the message: with a 10-byte message it is read
		// from offset 18.
		System.arraycopy(raw, 4 + 4 + rawMsgLength, rawJson, 0, rawJsonLength);

		String keyName = op.getKeyName();
		String jsonString = new String(rawJson);
		try {
			JSONObject jsonObj = new JSONObject(jsonString);
			SoterSignatureResult result = new SoterSignatureResult();
			result.j = jsonString;
			result.a_4 = jsonObj.optString("raw");
			result.b = jsonObj.optString("fid");
			result.c = jsonObj.optLong("counter");
			result.d = jsonObj.optString("tee_n");
			result.e = jsonObj.optString("tee_v");
			result.f = jsonObj.optString("fp_n");
			result.g = jsonObj.optString("fp_v");
			result.h = jsonObj.optString("cpu_id");

			// rsa_pss_saltlen falls back to 20 when the JSON lacks it.
			int saltLen = jsonObj.optInt("rsa_pss_saltlen", 20);
			result.k.setSaltLen(saltLen);
			result.k.setRawMessage(rawMsg);
			result.l = keyName;
			parsed = result;
		} catch (JSONException e) {
			LogFacade.error("Soter.SoterSignatureResult", Builders.builder("soter: convert from json failed.").append(e.toString()).toString());
		}

		// Bytes past the JSON are the signature: a 300-byte blob with a 10-byte message and
		// 200-byte JSON leaves 82 signature bytes. A blob ending right after the JSON yields a
		// result with no signature or key model.
		if (raw.length > 4 + 4 + rawMsgLength + rawJsonLength) {
			int signatureLength = raw.length - (4 + 4 + rawMsgLength + rawJsonLength);
			LogFacade.debug("Soter.SoterCoreBaseImpl", Builders.prefixed(signatureLength, "soter: signature length: "));
			byte[] signature = new byte[signatureLength];
			System.arraycopy(raw, 8 + rawJsonLength + rawMsgLength, signature, 0, signatureLength);
			if (parsed != null) {
				// Flag 2 is Base64.NO_WRAP, so the encoded string has no line breaks; signature
				// and key model are attached only if the JSON parsed.
				parsed.m = Base64.encodeToString(signature, 2);
				parsed.i = (SoterPubKeyModel) getAuthKeyModel(op.getKeyName());
			}
		}

		return parsed;
	}

	public final SoterPubKeyModel parseSoterPubKey(String keyName, boolean isAsk, byte[] raw) {
		if (raw == null) {
			LogFacade.error("Soter.SoterCoreBaseImpl", "soter: raw data is null");
			return null;
		}

		if (raw.length < 4) {
			LogFacade.error("Soter.SoterCoreBaseImpl", "soter: raw data length smaller than RAW_LENGTH_PREFIX");
			return null;
		}

		byte[] prefix = new byte[4];
		System.arraycopy(raw, 0, prefix, 0, 4);
		int rawLength = ByteUtils.bytesToInt(prefix);
		LogFacade.debug("Soter.SoterCoreBaseImpl", Builders.prefixed(rawLength, "soter: parsed raw length: "));

		// Same 1 MiB cap as the signature JSON.
		if (rawLength > 1024 * 1024) {
			LogFacade.error("Soter.SoterCoreBaseImpl", "soter: too large json result!");
			return null;
		}

		// With rawLength 200 the blob needs at least 204 bytes.
		if (raw.length < 4 + rawLength) {
			LogFacade.error("Soter.SoterCoreBaseImpl", "length not correct 2");
			return null;
		}

		byte[] rawJson = new byte[rawLength];
		System.arraycopy(raw, 4, rawJson, 0, rawLength);
		String jsonString = new String(rawJson);

		SoterPubKeyModel pubKey;
		try {
			// isAsk selects the SOTER_ASK type with a null third argument; otherwise SOTER_AUTHK
			// with the Singleton's default value.
			if (isAsk) {
				pubKey = new SoterPubKeyModel(keyName, AttestablePubKeyModel.KeyType.SOTER_ASK, null, jsonString, "");
			} else {
				pubKey = new SoterPubKeyModel(keyName, AttestablePubKeyModel.KeyType.SOTER_AUTHK, Singleton.getInstance().defaultValue, jsonString, "");
			}
		} catch (InvalidKeyException e) {
			LogFacade.error("Soter.SoterCoreBaseImpl", "failed to construct a soter pub key");
			return null;
		}

		// Any bytes after the JSON become the Base64 signature; with none the key is returned
		// without one.
		if (raw.length > 4 + rawLength) {
			int signatureLength = raw.length - (4 + rawLength);
			LogFacade.debug("Soter.SoterCoreBaseImpl", Builders.prefixed(signatureLength, "soter: signature length: "));
			byte[] signature = new byte[signatureLength];
			System.arraycopy(raw, 4 + rawLength, signature, 0, signatureLength);
			pubKey.setSignature(Base64.encodeToString(signature, 2));
		}

		return pubKey;
	}

}
