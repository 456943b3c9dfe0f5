// Stand-in for the payment server's Google-billing receipt check (part of the game server stand-in):
// POST appid, uid, product_id, signature, signed_data, through_cargo to /payment/google/<game id>.
// It verifies the store's signature of the purchase data with the public key of that game's payment
// config (the store stand-in's key) and answers {"status":1} or {"status":0,"reason":...}.
package com.obterex.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;

class GoogleReceiptHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = GameServer.form(exchange);
        String path = exchange.getRequestURI().getPath();
        JSONObject payment = GameServer.config(path.substring(path.lastIndexOf('/') + 1), "payment");
        String reason = null;
        try {
            if (payment == null || !payment.getString("payment_app_id").equals(form.get("appid"))) {
                reason = "unknown app";
            } else if (!verify(payment.getString("base64_encoded_public_key"), form.get("signed_data"), form.get("signature"))
                    || !new JSONObject(form.get("signed_data")).getString("productId").equals(form.get("product_id"))) {
                reason = "invalid receipt";
            } else if (form.get("uid") == null || form.get("uid").isEmpty()) {
                reason = "no user to credit";
            }
        } catch (Exception e) {
            reason = "invalid receipt";
        }
        JSONObject answer = new JSONObject();
        try {
            answer.put("status", reason == null ? 1 : 0);
            if (reason != null) {
                answer.put("reason", reason);
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        GameServer.reply(exchange, answer.toString());
    }

    private static boolean verify(String publicKey, String signedData, String signature) throws Exception {
        Signature verifier = Signature.getInstance("SHA1withRSA");
        verifier.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))));
        verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
        return verifier.verify(Base64.getDecoder().decode(signature));
    }
}
