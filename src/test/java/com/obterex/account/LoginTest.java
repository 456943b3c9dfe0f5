package com.obterex.account;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccountTestBase {
    @Test
    public void expressLoginFromTheWindow() {
        ObterexAccount.login(handler);
        idle(250);
        click(R.id.fp__account_express_login_button);
        awaitAnswers(1);
        assertEquals("LOGGED_IN_EXPRESS None", answers.get(0));
    }
}
