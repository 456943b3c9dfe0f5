// Stand-in for the game's passport server (account server, not rebuilt): POST /client_api.php with the form
// the SDK's Passport sends; keeps accounts and sessions in memory and answers {"status":1,"data":{...}} or
// {"status":0,"error":<code of com.obterex.account.ObterexError>}. Each game_id has its own accounts; the
// signature "s" is not checked.
package com.obterex.standin;

import android.util.Log;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PassportHandler implements HttpHandler {
    private static final String TAG = "PassportServer";
    private static final long SESSION_EXPIRE_IN = 3600;

    /** One account of a game: its fpid and what is bound to it (any may be null). */
    static class Account {
        String game, fpid, guid, email, password, platformId;
    }

    private final List<Account> accounts = new ArrayList<Account>();
    private String game;
    private final Map<String, String> sessions = new HashMap<String, String>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = GameServer.form(exchange);
        String method = String.valueOf(form.get("method"));
        Log.i(TAG, method);
        JSONObject answer = new JSONObject();
        try {
            synchronized (this) {
                Object result = answer(method, form);
                if (result instanceof Integer) {
                    answer.put("status", 0).put("error", result);
                } else {
                    answer.put("status", 1).put("data", result);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, method + ": " + e);
        }
        GameServer.reply(exchange, answer.toString());
    }

    /** The data of a method's answer, or the error code. */
    private Object answer(String method, Map<String, String> form) throws Exception {
        game = String.valueOf(form.get("game_id"));
        String email = form.get("email");
        String password = form.get("password");
        Account bound = form.containsKey("fpid") ? find("fpid", form.get("fpid")) : null;
        if (form.containsKey("fpid") && bound == null) {
            return 1118;
        }
        if (method.equals("express_signin")) {
            Account account = find("guid", form.get("guid"));
            if (account == null) {
                account = create();
                account.guid = form.get("guid");
            }
            return signIn(account);
        } else if (method.equals("signup")) {
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return 1104;
            } else if (password == null || password.length() < 6) {
                return 1112;
            } else if (find("email", email) != null) {
                return 1107;
            } else if (bound != null && bound.email != null) {
                return 1109;
            }
            Account account = bound == null ? create() : bound;
            account.email = email;
            account.password = password;
            return signIn(account);
        } else if (method.equals("signin")) {
            Account account = find("email", email);
            if (account == null) {
                return 1110;
            }
            return account.password.equals(password) ? signIn(account) : (Object) 1105;
        } else if (method.equals("login_with_sns")) {
            String platformId = form.get("platform_id");
            if (platformId == null || !platformId.startsWith("fb:")) {
                return 1123;
            } else if (form.get("access_token") == null || form.get("access_token").length() == 0) {
                return 1133;
            }
            Account account = find("platformId", platformId);
            if (bound != null && ((account != null && account != bound) || (bound.platformId != null && !platformId.equals(bound.platformId)))) {
                return 1109;
            }
            if (account == null) {
                account = bound == null ? create() : bound;
                account.platformId = platformId;
            }
            return signIn(account);
        } else if (method.equals("change_password")) {
            if (bound == null || !bound.fpid.equals(sessions.get(form.get("session_key")))) {
                return 1128;
            } else if (bound.password == null || !bound.password.equals(form.get("old_password"))) {
                return 1105;
            } else if (form.get("new_password") == null || form.get("new_password").length() < 6) {
                return 1112;
            } else if (bound.password.equals(form.get("new_password"))) {
                return 1116;
            }
            bound.password = form.get("new_password");
            return new JSONObject().put("fpid", bound.fpid);
        } else if (method.equals("reset_password")) {
            Account account = find("email", email);
            if (account == null) {
                return 1110;
            }
            Log.i(TAG, "reset mail sent to " + email);
            return new JSONObject().put("fpid", account.fpid);
        }
        return 1204;
    }

    private Account find(String field, String value) throws Exception {
        for (Account account : accounts) {
            if (value != null && game.equals(account.game) && value.equals(Account.class.getDeclaredField(field).get(account))) {
                return account;
            }
        }
        return null;
    }

    private Account create() {
        Account account = new Account();
        account.game = game;
        account.fpid = String.valueOf(1000001 + accounts.size());
        accounts.add(account);
        return account;
    }

    private JSONObject signIn(Account account) throws Exception {
        String sessionKey = UUID.randomUUID().toString();
        sessions.put(sessionKey, account.fpid);
        return new JSONObject().put("fpid", account.fpid).put("session_key", sessionKey)
                .put("session_expire_in", SESSION_EXPIRE_IN);
    }
}
