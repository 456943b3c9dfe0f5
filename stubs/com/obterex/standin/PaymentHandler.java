// Stand-in for the game's third-party payment server (not rebuilt): the gateways and packages of each payment
// app id from payments.json beside it (/payment/local_packages/), one page per gateway that takes the order and
// links to the server's return address (/payment/gateways/<gateway>), and that return address (/payment/return).
package com.obterex.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PaymentHandler implements HttpHandler {
    /** The server's state: the gateways of each payment app id (tests may change it). */
    public static JSONObject apps;
    /** While true the server is down and answers 503 to every request. */
    public static boolean down = false;

    static {
        try {
            apps = new JSONObject(new String(GameServer.readAll(PaymentHandler.class.getResourceAsStream("payments.json")), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("payments.json", e);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = GameServer.form(exchange);
        if (down) {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        } else if (path.startsWith("/payment/local_packages/")) {
            Object gateways = apps.opt(String.valueOf(query.get("appid")));
            Map<String, Object> answer = new HashMap<String, Object>();
            answer.put("status", gateways == null ? 0 : 1);
            answer.put("data", gateways);
            send(exchange, "application/json; charset=utf-8", new JSONObject(answer).toString().replace("${server}", GameServer.start()).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/payment/return")) {
            send(exchange, "text/html; charset=utf-8", page("Payment complete", "Order " + query.get("through_cargo") + " is paid."));
        } else if (path.endsWith("/logo.png") && gateway(path.split("/")[3]) != null) {
            send(exchange, "image/png", GameServer.readAll(PaymentHandler.class.getResourceAsStream("gateway_logo.png")));
        } else {
            JSONObject gateway = gateway(path.substring("/payment/gateways/".length()));
            JSONArray packages = gateway == null ? null : gateway.optJSONArray("packages");
            JSONObject pack = null;
            for (int i = 0; packages != null && i < packages.length(); i++) {
                if (String.valueOf(packages.optJSONObject(i).optInt("id")).equals(query.get("package_id"))) {
                    pack = packages.optJSONObject(i);
                }
            }
            if (gateway == null || (packages != null && pack == null)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            String what = pack == null ? "your order" : pack.optString("virtual") + " for " + pack.optString("real") + " " + pack.optString("currency");
            String link = "/payment/return?through_cargo=" + URLEncoder.encode(String.valueOf(query.get("through_cargo")), "UTF-8");
            send(exchange, "text/html; charset=utf-8", page(gateway.optString("name"), "Pay " + what + " as " + query.get("uid")
                    + ". <a id=\"pay\" href=\"" + link + "\">Pay</a>"));
        }
    }

    /** The gateway of that name in any app, or null. */
    private static JSONObject gateway(String name) {
        for (Iterator<String> appids = apps.keys(); appids.hasNext(); ) {
            JSONArray gateways = apps.optJSONArray(appids.next());
            for (int i = 0; gateways != null && i < gateways.length(); i++) {
                if (gateways.optJSONObject(i).optString("gateway").equals(name)) {
                    return gateways.optJSONObject(i);
                }
            }
        }
        return null;
    }

    private static byte[] page(String title, String body) {
        return ("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + body + "</p></body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
