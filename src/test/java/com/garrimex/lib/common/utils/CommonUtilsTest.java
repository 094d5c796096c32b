package com.garrimex.lib.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CommonUtilsTest {

    @Test
    public void md5IsLowerHexOfUtf8() {
        // This is the known MD5 digest of "abc", in lower-case hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.encode("abc"));
    }

    @Test
    public void aesDecodesTextUnderItsKeyRule() throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key's UTF-8 bytes are zero-padded or cut to 16. "YOUR_AES_KEY" is 12 bytes, so 4
        // zeros follow, giving AES-128.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf("YOUR_AES_KEY".getBytes(StandardCharsets.UTF_8), 16), "AES"));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal("http://127.0.0.1:18780".getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        assertEquals("http://127.0.0.1:18780", AESUtils.decodeData(hex.toString(), "YOUR_AES_KEY"));
        // A wrong key, or text that is not hex, gives "" instead of an exception.
        assertEquals("", AESUtils.decodeData(hex.toString(), "ANOTHER_KEY"));
        assertEquals("", AESUtils.decodeData("not hex", "YOUR_AES_KEY"));
    }

    @Test
    public void rsaTextOpensWithThePrivateKey() throws Exception {
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String text = RSAUtil.encode(Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()), "red#lefttop#1000#k#1");
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertEquals("red#lefttop#1000#k#1", new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8));
    }
}
