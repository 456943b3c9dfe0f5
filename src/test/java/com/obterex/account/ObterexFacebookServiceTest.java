/*
 * Drives the Facebook service through its static calls, before and after a Facebook login, and
 * checks what each call reports back. Every result handler appends its outcome to one shared list.
 * Each test therefore ends by comparing that list's string form against the expected outcomes in
 * call order. Share, photo, Open Graph and request calls are also checked through the entries they
 * write to the Facebook log, each expected exactly once.
 */
package com.obterex.account;

import static com.obterex.testing.Wait.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ObterexFacebookServiceTest extends AccountTestBase {
    /** Results the service's handlers gave, in order. */
    private final List<Object> results = new ArrayList<Object>();

    private final ObterexFacebookService.ShareResultHandler shared = new ObterexFacebookService.ShareResultHandler() {
        @Override
        public void handle(boolean isSuccess) {
            results.add(isSuccess);
        }
    };

    private final ObterexFacebookService.RequestResultHandler requested = new ObterexFacebookService.RequestResultHandler() {
        @Override
        public void handle(boolean isSuccess) {
            results.add(isSuccess);
        }
    };

    private final ObterexFacebookService.AskPermissionResultHandler granted = new ObterexFacebookService.AskPermissionResultHandler() {
        @Override
        public void handle(boolean isSuccess) {
            results.add(isSuccess);
        }
    };

    private final ObterexFacebookService.UserDataHandler userData = new ObterexFacebookService.UserDataHandler() {
        @Override
        public void handle(ObterexFacebookUser user) {
            // A missing user is stored as null, which prints as null in the list. Otherwise the
            // uid, name, email and gender are joined by spaces into one entry.
            results.add(user == null ? null : user.getUid() + " " + user.getName() + " " + user.getEmail() + " " + user.getGender());
        }
    };

    @Test
    public void loginPermissionsTokenUserDataAndFriends() {
        // Before any login the service has no session and no token. The two calls that follow add
        // null and false to the results.
        assertFalse(ObterexFacebookService.getIsLoggedIn());
        assertNull(ObterexFacebookService.getAccessToken());
        ObterexFacebookService.getUserData(userData);
        ObterexFacebookService.share("t", "m", "l", "p", shared);

        // The Facebook login goes through the account layer. From here on the service reports a
        // session and a token.
        answer(() -> ObterexAccount.loginWithoutUI(FPAccountType.FACEBOOK, handler));
        assertTrue(ObterexFacebookService.getIsLoggedIn());
        assertNotNull(ObterexFacebookService.getAccessToken());
        // Permissions start ungranted after login. Each ask call turns its check to true and
        // reports true.
        assertFalse(ObterexFacebookService.hasFriendsPermission());
        ObterexFacebookService.askFriendsPermission(granted);
        assertTrue(ObterexFacebookService.hasFriendsPermission());
        assertFalse(ObterexFacebookService.hasPublishPermission());
        ObterexFacebookService.askPublishPermission(granted);
        assertTrue(ObterexFacebookService.hasPublishPermission());
        ObterexFacebookService.getUserData(userData);
        ObterexFacebookService.getGameFriends(new ObterexFacebookService.FriendsDataHandler() {
            @Override
            public void handle(List<ObterexFacebookUser> data) {
                results.add(data.toString());
            }
        });
        // Traced in call order: null and false from the two calls made before login, then true for
        // each permission ask, then the user entry, then the friends list, whose entries print as
        // uid and name only.
        assertEquals("[null, false, true, true, 100001 Sun Wukong wukong@example.com male, "
                + "[100002 Zhu Bajie, 100003 Sha Wujing]]", results.toString());

        // logging out of the account ends the Facebook session too
        ObterexAccount.logout();
        assertFalse(ObterexFacebookService.getIsLoggedIn());
    }

    @Test
    public void shareImageOpenGraphAndRequests() throws Exception {
        answer(() -> ObterexAccount.loginWithoutUI(FPAccountType.FACEBOOK, handler));
        ObterexFacebookService.share("Victory", "I won", "https://game.example/", "https://game.example/p.png", shared);
        // A feed share logs the title, message and link. The picture URL is not part of the entry.
        assertEquals(1, logged("Facebook", "feed Victory: I won https://game.example/"));

        File image = new File(activity.getCacheDir(), "shot.png");
        FileOutputStream out = new FileOutputStream(image);
        // The image holds 123 zero bytes, so the photo entry can be checked by its byte count.
        out.write(new byte[123]);
        out.close();
        ObterexFacebookService.shareImage("My shot", image.getPath(), "https://game.example/", shared);
        assertEquals(1, logged("Facebook", "photo 123 bytes: My shot https://game.example/"));
        // A path that does not exist makes this share report false, which is the third entry of
        // the final results.
        ObterexFacebookService.shareImage("My shot", image.getPath() + ".missing", "", shared);

        ObterexFacebookService.PublishOpenGraphResultHandler published = new ObterexFacebookService.PublishOpenGraphResultHandler() {
            @Override
            public void handle(boolean isSuccess) {
                results.add(isSuccess);
            }
        };
        ObterexFacebookService.publishOpenGraph("xiyou", "defeat", "monster", "Boss", "Beat the boss",
                "https://game.example/boss", "https://game.example/boss.png", true, published);
        // With the flag true the post goes out as a namespace:action entry that lists message and
        // the object type.
        assertEquals(1, logged("Facebook", "action xiyou:defeat [message, monster]: Beat the boss"));
        ObterexFacebookService.publishOpenGraph("xiyou", "defeat", "monster", "Boss", "Beat the boss",
                "https://game.example/boss", "https://game.example/boss.png", false, published);
        // With the flag false the same content is posted as a plain feed entry of title,
        // description and URL.
        assertEquals(1, logged("Facebook", "feed Boss: Beat the boss https://game.example/boss"));

        ObterexFacebookService.sendRequest("100002", "Join me", requested);
        // This id is not one of the game friends listed in the other test, and the request reports
        // false, the last entry below.
        ObterexFacebookService.sendRequest("100009", "Join me", requested);
        assertEquals(1, logged("Facebook", "apprequests to 100002: Join me"));
        // In order: share, photo, missing photo, Open Graph action, feed fallback, request to a
        // friend, request to the unknown id.
        assertEquals("[true, true, false, true, true, true, false]", results.toString());
    }
}
