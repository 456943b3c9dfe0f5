/*
 * Checks the two Unity bridges, which turn each account or Facebook result into a call on a named
 * Unity game object, recorded in the Unity log as Object.method(payload). The account bridge is
 * first initialised with the activity and game id and then given the object name. The Facebook
 * bridge only needs the object name after a Facebook login made through the account layer.
 * Asynchronous bridge calls are awaited on the log before their payloads are compared, while the
 * others are checked at once.
 */
package com.obterex.account;

import static com.obterex.testing.Wait.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obterex.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityBridgesTest extends AccountTestBase {
    /** Waits for the one message Unity must get. */
    private static void awaitUnity(final String message) {
        Wait.until(() -> logged("Unity", message) == 1);
    }

    private static String login(int state) {
        // Builds the expected payload for a logged-in result: the state number, error 0, and the
        // current fpid and session key read back from the helper, ending with the closing
        // parenthesis of the logged call. State 0 follows the guest login and state 1 follows the
        // bind below.
        return "{\"state\":" + state + ",\"error\":0,\"fpid\":\"" + FPAHelper.INSTANCE.retrieveFPID()
                + "\",\"sessionkey\":\"" + FPAHelper.INSTANCE.retrieveSessionKey() + "\"})";
    }

    @Test
    public void accountBridgeSendsEachResultToTheGameObject() {
        ObterexAccountBridge4Unity.init(activity, FPAController.INSTANCE.getGameId());
        ObterexAccountBridge4Unity.setGameObjectName("Account");
        ObterexAccountBridge4Unity.loginWithoutUI(0, "xiyou");
        // Waits on the method prefix alone, since the fpid is only known once the login finishes.
        // The full payload is compared on the next line.
        Wait.until(() -> logged("Unity", "Account.onLoginWithoutUIFinished(") == 1);
        assertEquals(1, logged("Unity", "Account.onLoginWithoutUIFinished(" + login(0)));
        ObterexAccountBridge4Unity.getLoginState();
        assertEquals(1, logged("Unity", "Account.onGetLoginStateFinished(" + login(0)));
        ObterexAccountBridge4Unity.bindAccountWithoutUI(1);
        Wait.until(() -> logged("Unity", "Account.onBindAccountWithoutUIFinished(") == 1);
        assertEquals(1, logged("Unity", "Account.onBindAccountWithoutUIFinished(" + login(1)));
        ObterexAccountBridge4Unity.login();
        assertEquals(1, logged("Unity", "Account.onLoginFinished(" + login(1)));

        ObterexAccountBridge4Unity.logout();
        // After logout the result arrives through the login callback with state 3 and no fpid or
        // session key.
        assertEquals(1, logged("Unity", "Account.onLoginFinished({\"state\":3,\"error\":0})"));
        ObterexAccountBridge4Unity.showAccountInfo("s1", "role-7", "3");
        // Asked while logged out, the account info call answers with state 5 and error 2001.
        assertEquals(1, logged("Unity", "Account.onShowAccountInfoFinished({\"state\":5,\"error\":2001})"));
    }

    @Test
    public void facebookBridgeSendsEachResultToTheGameObject() throws Exception {
        answer(() -> ObterexAccount.loginWithoutUI(FPAccountType.FACEBOOK, handler));
        ObterexFBServiceBridge4Unity.setGameObjectName("FB");
        assertTrue(ObterexFBServiceBridge4Unity.isLoggedIn());
        assertFalse(ObterexFBServiceBridge4Unity.hasFriendsPermission());
        String token = ObterexFBServiceBridge4Unity.getAccessToken();
        assertEquals(ObterexFacebookService.getAccessToken(), token);

        ObterexFBServiceBridge4Unity.askFriendsPermission();
        assertEquals(1, logged("Unity", "FB.onAskFriendsPermission(true)"));
        ObterexFBServiceBridge4Unity.getUserData();
        // The JSON encoder escapes each forward slash with a backslash, so the token is escaped
        // the same way before it is compared.
        assertEquals(1, logged("Unity", "FB.onGetUserDataFinished({\"uid\":\"100001\",\"name\":\"Sun Wukong\","
                + "\"email\":\"wukong@example.com\",\"pic\":\"https:\\/\\/graph.facebook.example\\/100001\\/picture\","
                + "\"gender\":\"male\",\"accessToken\":\"" + token.replace("/", "\\/") + "\"})"));
        ObterexFBServiceBridge4Unity.getGameFriends();
        // The friends array is checked in two pieces: the opening of the first entry and the start
        // of the second.
        assertEquals(1, logged("Unity", "FB.onGetGameFriendsFinished([{\"uid\":\"100002\",\"name\":\"Zhu Bajie\","));
        assertEquals(1, logged("Unity", "{\"uid\":\"100003\",\"name\":\"Sha Wujing\",\"email\":\"wujing@example.com\","));
        ObterexFBServiceBridge4Unity.shareFeeds("Victory", "I won", "https://game.example/", "https://game.example/p.png");
        assertEquals(1, logged("Unity", "FB.onShareFeedsFinished(true)"));
        ObterexFBServiceBridge4Unity.sendRequest("100003", "Join me");
        assertEquals(1, logged("Unity", "FB.onSendRequestFinished(true)"));
    }
}
