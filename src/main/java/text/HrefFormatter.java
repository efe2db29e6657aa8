/*
 * Appends the container's string form, then the text, to the caller's builder, and returns its
 * whole contents.
 */
package text;

import dt.ote.poc.data.entity.middleware.HrefContainer;

public abstract class HrefFormatter {

    public static String appendHref(StringBuilder hrefTextFormat,HrefContainer hrefContainer, String hrefText) {
        hrefTextFormat.append(hrefContainer);
        hrefTextFormat.append(hrefText);
        return hrefTextFormat.toString();
    }
}
