package app.account;

import login.TokenStorage;

import logging2.StringUtils;

public abstract class GuidUtils {

    /**
     * Returns true if the guid of the session's token does not have a value.
     *
     * @param session the current session
     * @return true if the guid is null or empty
     */
    public static boolean hasGuid(TokenStorage session) {
        // session must be non-null, because it is dereferenced before any check.
        return StringUtils.isNullOrEmpty(session.getYoloToken().getGuid());
    }

}
