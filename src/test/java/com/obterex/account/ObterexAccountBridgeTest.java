/*
 * Checks that ObterexAccountBridge answers its caller through native response methods. A
 * Robolectric shadow, NativeSide, replaces each of those methods and records every call as "method
 * pointer data" in a static list. Each bridge call passes a callback pointer. The tests check
 * which response that pointer comes back through and its JSON or boolean payload. Calls made with
 * a zero pointer record nothing.
 */
package com.obterex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obterex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.obterex.account.ObterexAccountBridge", shadows = ObterexAccountBridgeTest.NativeSide.class)
public class ObterexAccountBridgeTest extends AccountTestBase {
    /** The engine's native side: records each response as "method pointer data". */
    @Implements(ObterexAccountBridge.class)
    public static class NativeSide {
        /**
         * Static, so the tests can read what the shadow records; clearResponses empties it before
         * each test.
         */
        static final List<String> responses = new ArrayList<String>();

        private static long record(String method, long ptrToCallback, Object data) {
            responses.add(method + " " + ptrToCallback + " " + data);
            // Returns the pointer it was given, matching the long result of the methods it
            // replaces.
            return ptrToCallback;
        }

        @Implementation
        protected long onGetUserDataResponse(long ptrToCallback, String retData) {
            return record("userData", ptrToCallback, retData);
        }

        @Implementation
        protected long onGetFriendsResponse(long ptrToCallback, String retData) {
            return record("friends", ptrToCallback, retData);
        }

        @Implementation
        protected long onLoginResponse(long ptrToCallback, String retData) {
            return record("login", ptrToCallback, retData);
        }

        @Implementation
        protected long onShareResponse(long ptrToCallback, boolean success) {
            return record("share", ptrToCallback, success);
        }

        @Implementation
        protected long onRequestResponse(long ptrToCallback, boolean success) {
            return record("request", ptrToCallback, success);
        }

        @Implementation
        protected long onAskPermissionResponse(long ptrToCallback, boolean success) {
            return record("permission", ptrToCallback, success);
        }
    }

    @Before
    public void clearResponses() {
        NativeSide.responses.clear();
    }

    private static String last() {
        return NativeSide.responses.get(NativeSide.responses.size() - 1);
    }

    /**
     * Waits for at least count entries in all, not count new ones, so callers pass the running
     * total.
     */
    private static void await(final int count) {
        Wait.until(() -> NativeSide.responses.size() >= count);
    }

    private static String login(int state) {
        // The JSON a login response carries: the state number, error 0, and the fpid and session
        // key the account helper holds when this is called.
        return "{\"state\":" + state + ",\"errorCode\":0,\"fpid\":\"" + FPAHelper.INSTANCE.retrieveFPID()
                + "\",\"sessionKey\":\"" + FPAHelper.INSTANCE.retrieveSessionKey() + "\"}";
    }

    @Test
    public void accountCallsAnswerThroughTheLoginResponse() {
        // Calls that reach the server are awaited; getLoginState, and login with a live session,
        // answer before returning, so last() is read at once.
        ObterexAccountBridge.loginWithoutUI(0, "xiyou", 11);
        await(1);
        assertEquals("login 11 " + login(0), last());
        ObterexAccountBridge.getLoginState(12);
        assertEquals("login 12 " + login(0), last());
        // Binding with type 1 makes later login responses carry state 1 instead of 0.
        ObterexAccountBridge.bindAccountWithoutUI(1, 13);
        await(3);
        assertEquals("login 13 " + login(1), last());
        ObterexAccountBridge.login(14);
        assertEquals("login 14 " + login(1), last());
        ObterexAccountBridge.showAccountInfo(15);
        ObterexAccountBridge.showAccountInfo("s1", "role-7", "3", 16);
        ObterexAccountBridge.logout();
        // Neither showAccountInfo call answers by itself; logout answers through the last pointer
        // passed, 16, with state 3 and no ids.
        assertEquals("login 16 {\"state\":3,\"errorCode\":0}", last());
        ObterexAccountBridge.showAccountInfo(0);
        ObterexAccountBridge.getLoginState(0);
        // The zero-pointer calls add nothing, leaving the five responses for pointers 11, 12, 13,
        // 14 and 16.
        assertEquals(5, NativeSide.responses.size());

        // The overload with a group id logs in with type 1 and answers with state 1.
        ObterexAccountBridge.loginWithoutUI(1, "xiyou", 18, "700001");
        await(6);
        assertEquals("login 18 " + login(1), last());
    }

    @Test
    public void facebookCallsAnswerThroughTheirResponses() {
        answer(() -> ObterexAccount.loginWithoutUI(FPAccountType.FACEBOOK, handler));
        // Right after login the friends permission is missing; both permission requests then
        // answer true, and publish permission is held afterwards.
        assertEquals(false, ObterexAccountBridge.hasFriendsPermission());
        ObterexAccountBridge.askFriendsPermission(21);
        ObterexAccountBridge.askPublishPermission(22);
        assertEquals(true, ObterexAccountBridge.hasPublishPermission() && ObterexAccountBridge.getIsLoggedIn());
        ObterexAccountBridge.getUserData(23);
        ObterexAccountBridge.getGameFriends(24);
        ObterexAccountBridge.share("Victory", "I won", "https://game.example/", "https://game.example/p.png", 25);
        ObterexAccountBridge.publishOpenGraph("xiyou", "defeat", "monster", "Boss", "Beat the boss",
                "https://game.example/boss", "https://game.example/boss.png", true, 27);
        ObterexAccountBridge.sendRequest("100002", "Join me", 28);
        // The first three responses are the two permission answers, then user data as JSON with
        // slashes escaped as \/ and the current access token.
        assertEquals("[permission 21 true, permission 22 true, userData 23 {\"platformId\":\"100001\","
                + "\"platformName\":\"Sun Wukong\",\"platformEmail\":\"wukong@example.com\",\"platformPic\":"
                + "\"https:\\/\\/graph.facebook.example\\/100001\\/picture\",\"platformGender\":\"male\","
                + "\"platformAccessToken\":\"" + ObterexFacebookService.getAccessToken() + "\"}]",
                NativeSide.responses.subList(0, 3).toString());
        // The friends response lists 100002 first, followed by 100003.
        assertTrue(NativeSide.responses.get(3).startsWith("friends 24 [{\"platformId\":\"100002\",\"platformName\":\"Zhu Bajie\""));
        assertTrue(NativeSide.responses.get(3).contains("},{\"platformId\":\"100003\","));
        // Share, the Open Graph publish and the request each answer true through their own
        // pointers.
        assertEquals("[share 25 true, share 27 true, request 28 true]",
                NativeSide.responses.subList(4, 7).toString());

        // a zero pointer: the call is made, nothing is sent back
        ObterexAccountBridge.getUserData(0);
        assertEquals(7, NativeSide.responses.size());
    }
}
