/*
 * Shared singleton that turns an exception into a user-facing title or body string. messageFor
 * tests the exception type in a fixed order and reads string resources from the given context. For
 * MissingDataException it looks up a resource named after the error code, with "_title" added for
 * titles. When no text is found it falls back to genericMessage. isAccountBlocked checks whether a
 * MissingDataException code is one of logoutCodes.
 */
package app.associations;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

import dt.ote.poc.data.exception.ConcurrencyException;
import dt.ote.poc.data.exception.InternalException;
import dt.ote.poc.data.exception.MissingDataException;
import dt.ote.poc.data.exception.NotEnoughSpaceException;
import dt.ote.poc.data.exception.WebViewException;

import gr.dorvovik.cosmotetv.android.R;

import java.io.IOException;

import ui.insets.PreconditionsKt;

/**
 * Utility object for errors.
 */
public final class ErrorMessages {
public static final ErrorMessages instance = new ErrorMessages();

/**
 * Returns the generic title, or else the generic body; a non-null rawExceptionMessage is appended
 * in parentheses, e.g. body "X" with "E42" gives "X (E42)".
 */
public final String genericMessage(Context context, boolean getTitle, String rawExceptionMessage) {
    if (getTitle) {
        String string = context.getString(R.string.gen_error_title);
        PreconditionsKt.checkNotNullMessage(string, "context.getString(R.string.gen_error_title)");
        return string;
    }
    String string2 = context.getString(R.string.errorMessage_generic_error);
    PreconditionsKt.checkNotNullMessage(string2, "context.getString(R.stri\u2026rorMessage_generic_error)");
    return rawExceptionMessage != null ? string2 + " (" + rawExceptionMessage + ')' : string2;
}

public final String messageFor(Context context, Throwable exception, boolean getTitle) {
    PreconditionsKt.checkParameterNotNull(context, "context");
    PreconditionsKt.checkParameterNotNull(exception, "exception");
    // The first matching branch wins. InternalException supplies its own title and description, so
    // no resource is read for it.
    if (exception instanceof InternalException) {
        return getTitle ? ((InternalException) exception).getTitle() : ((InternalException) exception).getDescription();
    }
    if (exception instanceof ConcurrencyException) {
        if (getTitle) {
            String string = context.getString(R.string.concurrency_error_title);
            PreconditionsKt.checkNotNullMessage(string, "context.getString(R.stri\u2026.concurrency_error_title)");
            return string;
        }
        String string2 = context.getString(R.string.concurrency_error_msg);
        PreconditionsKt.checkNotNullMessage(string2, "context.getString(R.string.concurrency_error_msg)");
        return string2;
    }
    if (exception instanceof NotEnoughSpaceException) {
        if (getTitle) {
            String string3 = context.getString(R.string.vd_not_enough_space);
            PreconditionsKt.checkNotNullMessage(string3, "context.getString(R.string.vd_not_enough_space)");
            return string3;
        }
        // The body fills the not_enough_space_message format with three arguments in order: the
        // first fixed fragment, the exception's own message, then the second fragment.
        String string4 = context.getString(R.string.not_enough_space_message, context.getString(R.string.vd_not_enough_space_message_first), exception.getMessage(), context.getString(R.string.vd_not_enough_space_message_second));
        PreconditionsKt.checkNotNullMessage(string4, "context.getString(R.stri\u2026gh_space_message_second))");
        return string4;
    }
    // Any IOException subclass and WebViewException share the same network title and no-connection
    // body.
    if (exception instanceof IOException ? true : exception instanceof WebViewException) {
        if (getTitle) {
            String string5 = context.getString(R.string.network_error);
            PreconditionsKt.checkNotNullMessage(string5, "context.getString(R.string.network_error)");
            return string5;
        }
        String string6 = context.getString(R.string.exception_message_no_connection);
        PreconditionsKt.checkNotNullMessage(string6, "context.getString(R.stri\u2026on_message_no_connection)");
        return string6;
    }
    String code = null;
    // Every remaining type except MissingDataException gets the generic text with no code
    // appended.
    if (!(exception instanceof MissingDataException)) {
        return genericMessage(context, getTitle, null);
    }
    // For a title the resource name is the code plus "_title", e.g. "DeletedProfile" looks up
    // "DeletedProfile_title"; a null code leaves the name null.
    if (getTitle) {
        String code2 = ((MissingDataException) exception).getCode();
        if (code2 != null) {
            code = Intrinsics.stringPlus(code2, "_title");
        }
    } else {
        code = ((MissingDataException) exception).getCode();
    }
    // The name is null only when getCode() is null, so the generic text here never gets a
    // parenthesised suffix.
    if (code == null) {
        return genericMessage(context, getTitle, ((MissingDataException) exception).getCode());
    }
    // Look up a string resource named after the error code
    String stringByIdentifier;
    try {
        // getIdentifier returns 0 for an unknown name, and getString(0) throws
        // Resources.NotFoundException, which the catch turns into an empty string.
        stringByIdentifier = context.getString(context.getResources().getIdentifier(code, "string", context.getPackageName()));
        PreconditionsKt.checkNotNullMessage(stringByIdentifier, "getString(identifier)");
    } catch (Resources.NotFoundException e) {
        stringByIdentifier = "";
    }
    // An empty result, from a missing resource or from a resource that is itself empty, falls back
    // to the generic text with the code appended.
    if (stringByIdentifier.length() == 0) {
        stringByIdentifier = genericMessage(context, getTitle, ((MissingDataException) exception).getCode());
    }
    return stringByIdentifier;
}

public static final String[] silentCodes = {"ExceedRentalLimit"};

public static final String[] logoutCodes = {"DeletedProfile", "SuspendedSubscription"};

/**
 * True only for a MissingDataException whose code equals an entry of logoutCodes; a null code
 * matches none.
 */
public final boolean isAccountBlocked(Throwable exception) {
    return (exception instanceof MissingDataException) && ArraysKt.contains(logoutCodes, ((MissingDataException) exception).getCode());
}
}
