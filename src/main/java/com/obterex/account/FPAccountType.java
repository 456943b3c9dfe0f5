/*
 * Account kinds used for login and binding; each passes a private Category to a constructor that
 * stores nothing, so only the constant itself is used.
 */
package com.obterex.account;

public enum FPAccountType {
    EXPRESS(Category.express_CATEGORY),
    FACEBOOK(Category.facebook_CATEGORY),
    EMAIL(Category.email_CATEGORY),
    UNKOWN(Category.unkown_CATEGORY);

    private enum Category {
        express_CATEGORY,
        email_CATEGORY,
        facebook_CATEGORY,
        unkown_CATEGORY
    }

    FPAccountType(Category category) {
    }
}
