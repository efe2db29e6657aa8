/*
 * Models the result of an upgrade check, with every subtype sharing the url field. Mandatory and
 * Optional each carry a URL supplied by the caller. Updated is one shared instance whose URL is
 * null, so getUrl on it returns null.
 */
package dt.ote.poc.data.entity.middleware.common;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UpgradeStatus {
    private final String url;

    public static final class Mandatory extends UpgradeStatus {
        public Mandatory(String url) {
            super(url, null);
        }
    }

    public static final class Optional extends UpgradeStatus {
        public Optional(String url) {
            super(url, null);
        }
    }

    public static final class Updated extends UpgradeStatus {
        /**
         * The private constructor keeps this the only Updated object, so code can compare against
         * it by reference.
         */
        public static final Updated INSTANCE = new Updated();

        private Updated() {
            super(null, null);
        }
    }

    private UpgradeStatus(String str) {
        this.url = str;
    }

    /**
     * Subclasses pass a null marker; the extra parameter only keeps this signature apart from the
     * private constructor.
     */
    public UpgradeStatus(String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(str);
    }

    public final String getUrl() {
        return this.url;
    }
}
