/*
 * Unlike Android, which keeps keys in its keystore service and enforces the spec's purposes, modes
 * and paddings, these are plain JDK keys in a static map that any operation may use.
 */
package standin;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for Android's "AndroidKeyStore" security provider, which Robolectric does not have:
 * the KeyStore of that name, its AES KeyGenerator and its RSA and EC KeyPairGenerators. A key
 * generated with a KeyGenParameterSpec is kept under the spec's alias for the life of the process,
 * as the device keeps it across app restarts; the ciphers are the JDK's own. A key pair's
 * certificate only carries its public key.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    static final Map<String, Object> KEYS = new ConcurrentHashMap<>();

    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "AndroidKeyStore stand-in");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyPairGenerator.RSA", PairGenerator.Rsa.class.getName());
        put("KeyPairGenerator.EC", PairGenerator.Ec.class.getName());
    }

    /** Installs the provider once. */
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private final SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("a KeyGenParameterSpec is required");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("a KeyGenParameterSpec is required");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // The key is always 256 bits whatever the spec's key size, while Android honours
            // setKeySize and defaults to 128.
            byte[] bytes = new byte[32];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            KEYS.put(alias, key);
            return key;
        }
    }

    public abstract static class PairGenerator extends KeyPairGeneratorSpi {
        private final String algorithm;
        private KeyGenParameterSpec spec;

        PairGenerator(String algorithm) {
            this.algorithm = algorithm;
        }

        public static final class Rsa extends PairGenerator {
            public Rsa() {
                super("RSA");
            }
        }

        public static final class Ec extends PairGenerator {
            public Ec() {
                super("EC");
            }
        }

        @Override
        public void initialize(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("a KeyGenParameterSpec is required");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
                if (spec.getAlgorithmParameterSpec() != null) {
                    generator.initialize(spec.getAlgorithmParameterSpec());
                } else if (spec.getKeySize() > 0) {
                    generator.initialize(spec.getKeySize());
                }
                // The private key here can be exported with its encoded bytes, while Android's
                // keystore private keys give null from getEncoded.
                KeyPair pair = generator.generateKeyPair();
                KEYS.put(spec.getKeystoreAlias(), pair);
                return pair;
            } catch (GeneralSecurityException e) {
                throw new ProviderException(e);
            }
        }
    }

    /** The certificate of a stored key pair: its public key, encoded as X.509 SubjectPublicKeyInfo. */
    static final class PublicKeyCertificate extends Certificate {
        private final PublicKey key;

        PublicKeyCertificate(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        @Override
        public byte[] getEncoded() {
            return key.getEncoded();
        }

        /**
         * Android gives an X509Certificate that verify can check, while this plain Certificate
         * cannot be cast to one and every verify fails.
         */
        @Override
        public void verify(PublicKey key) throws SignatureException {
            throw new SignatureException("not signed");
        }

        @Override
        public void verify(PublicKey key, String sigProvider) throws SignatureException {
            verify(key);
        }

        @Override
        public String toString() {
            return "PublicKeyCertificate(" + key.getAlgorithm() + ")";
        }

        @Override
        public PublicKey getPublicKey() {
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Object key = KEYS.get(alias);
            return key instanceof KeyPair ? ((KeyPair) key).getPrivate() : (Key) key;
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            Object key = KEYS.get(alias);
            if (key instanceof KeyPair) {
                return new KeyStore.PrivateKeyEntry(((KeyPair) key).getPrivate(), engineGetCertificateChain(alias));
            }
            return key == null ? null : new KeyStore.SecretKeyEntry((SecretKey) key);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            return certificate == null ? null : new Certificate[]{certificate};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Object key = KEYS.get(alias);
            return key instanceof KeyPair ? new PublicKeyCertificate(((KeyPair) key).getPublic()) : null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Android reports the entry's creation date, while this stub gives null.
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Only secret keys are accepted: a PrivateKey fails the cast, whereas Android also
            // imports private keys with a certificate chain.
            KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            // Android stores trusted certificate entries, while this stub throws.
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
