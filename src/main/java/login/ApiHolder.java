/*
 * Holds an AccountService in a public field for other code to read.
 */
package login;

import app.account.AccountService;

public class ApiHolder {

    public AccountService api;

    public ApiHolder(final AccountService api) {
        this.api = api;
    }
}
